/*
 * Robolectric test of the "+" menu's 加好友 screen. It searches for a person, which must narrow the
 * suggestion list down to that one match, then follows him, checking the toast and the button
 * text, and opens his user page from the avatar.
 */
package com.fennoto.haima.product;

import static org.junit.Assert.assertEquals;

import com.fennoto.haima.support.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Finding friends from the "+" menu (a club's members: ClubTest). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class FriendTest {

  @Test
  public void peopleOfInterestAndSearchedPeopleCanBeFollowedAndVisited() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.loggedIn(app);
      app.tap("rlRight").tap("加好友").until("people to follow", () -> app.fragment().equals("FriendAddFragment") && app.find("静静的路") != null);
      // The search counts as done only when 晨光 is found and the other suggested person, 静静的路, has
      // gone from the list.
      app.type("et_input", "晨光").enter("et_input").until("the person found", () -> app.find("晨光") != null && app.find("静静的路") == null);
      Community.tapIn(app, "晨光", "tv_follow").until("the follow", () -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
      assertEquals("已关注", Community.textIn(app, "晨光", "tv_follow"));
      // Tapping the avatar opens UserCenterFragment, and the wait also checks that his name is
      // shown there.
      Community.tapIn(app, "晨光", "iv_head").until("his page", () -> app.fragment().equals("UserCenterFragment") && app.find("晨光") != null);
    }
  }
}
