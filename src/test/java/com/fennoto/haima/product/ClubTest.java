/*
 * Checks the clubs under the community tab's 圈子 sub-tab: the full list, its region and model tabs,
 * a club's page, leaving the club and its member list. The test logs in first and then moves from
 * the list to the club page and on to its members, waiting at each step for the page's text before
 * acting.
 */
package com.fennoto.haima.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.fennoto.haima.support.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The club list by city and by kind, a club's page, its members. (Select mode: PublishTest.) */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ClubTest {

  @Test
  public void clubsAreListedByCityAndKindAndAClubPageFollowsAndShowsItsMembers() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.loggedIn(app);
      Community.tab(app, "圈子", "HomeDynamicFragment").until("the clubs", () -> app.find("全部车友会") != null);
      app.tap("全部车友会").until("the club list", () -> app.fragment().startsWith("ClubRootFragment") && app.find("海口车友会") != null);
      String screen = app.screen();
      // The letters B, G and H are the list's alphabetical group headers between the city clubs.
      for (String s : new String[] {"全部车友圈", "我的车友圈", "地区", "车型", "兴趣", "GPS定位", "B", "北京车友会", "G", "广州车友会", "H"}) assertTrue(s + "\n" + screen, screen.contains("] " + s));
      // The model tab swaps the city clubs for clubs named after car models.
      app.tap("车型").until("the model clubs", () -> app.find("启航 S 车主俱乐部") != null);
      app.tap("地区").until("the city clubs", () -> app.find("海口车友会") != null);
      app.tap("海口车友会").until("the club page", () -> app.fragment().startsWith("TopicDetailFragment") && app.find("tv_club_title") != null
          && "海口车友会".equals(((TextView) app.find("tv_club_title")).getText().toString()));
      // The club page shows 2 members.
      assertEquals("2", ((TextView) app.find("tv_club_number")).getText().toString());
      // The logged-in user is a member, so tapping the status leaves the club and shows the 已退出
      // toast.
      app.tap("tv_club_status").until("leaving the club", () -> "已退出".equals(ShadowToast.getTextOfLatestToast()));
      // The member link opens a friend list page that shows the member 洋洋.
      app.tap("rl_more_person").until("the members", () -> app.fragment().equals("FriendAddFragment") && app.find("洋洋") != null);
    }
  }
}
