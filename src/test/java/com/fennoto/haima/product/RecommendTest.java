/*
 * Robolectric tests of the 推荐 sub-tab. The first checks its banners and top entries, toggles the
 * like on a post the seed user already likes, and checks activity and guide rows. The second
 * follows a post's author and then uses the feedback dialog, once to hide a post, which calls
 * memberShield and removes the post from the feed, and once to report another, which calls
 * memberComplaint. The two post titles are constants because both tests act on those rows.
 */
package com.fennoto.haima.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.widget.dialog.ConfirmationDialog;
import com.fennoto.haima.widget.dialog.FeedbackDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The recommend sub-tab, its banners and its selected feed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class RecommendTest {

  private static final String WINTER_POST = "冬季用车提醒"; // by 张工说车, liked by the seed user
  private static final String NEW_CAR_POST = "提车啦"; // by 洋洋, who follows the seed user (not followed back)

  @Test
  public void theFeedShowsBannersAndSelectedContentAndALikeCountsUpAndDown() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.loggedIn(app);
      Community.tab(app, "推荐", "HomeRecommendFragment").until("the banners", () -> app.find("车友自驾游报名中") != null);
      assertEquals("冬季用车小贴士", ((TextView) app.find("tv_top_2")).getText().toString());
      assertEquals("晒出你的爱车", ((TextView) app.find("tv_top_3")).getText().toString());
      // The count before the taps is kept, so both directions of the toggle can be compared with
      // it.
      String before = Community.textIn(app, WINTER_POST, "tv_bottom_love");
      // The seed user already likes this post, so the first tap is an unlike. The wait ends as
      // soon as the count text changes.
      Community.tapIn(app, WINTER_POST, "tv_bottom_love").until("the unlike", () -> !Community.textIn(app, WINTER_POST, "tv_bottom_love").equals(before));
      String after = Community.textIn(app, WINTER_POST, "tv_bottom_love");
      // The change is checked as exactly one in either direction: for example, from 12 to 11 gives
      // |11 - 12| = 1.
      assertEquals(1, Math.abs(Integer.parseInt(after) - Integer.parseInt(before)));
      // A second tap likes the post again, and the count must come back to the text it had before.
      Community.tapIn(app, WINTER_POST, "tv_bottom_love").until("the like again", () -> Community.textIn(app, WINTER_POST, "tv_bottom_love").equals(before));
      Community.row(app, "海岛环线自驾游"); // an activity
      Community.row(app, "购车流程指南"); // a guide
    }
  }

  @Test
  public void followAndFeedbackActOnThePostsOfTheFeed() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.loggedIn(app);
      Community.tab(app, "推荐", "HomeRecommendFragment").until("the feed", () -> app.find("车友自驾游报名中") != null);
      // The author already follows the seed user, so following back makes the button read 互相关注
      // instead of a plain followed state.
      Community.tapIn(app, NEW_CAR_POST, "tv_follow").until("the follow", () -> Community.textIn(app, NEW_CAR_POST, "tv_follow").equals("互相关注"));
      assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
      Community.tapIn(app, NEW_CAR_POST, "rl_more_click").until("the feedback dialog", () -> app.dialog() instanceof FeedbackDialog);
      // tv_click_2 in the feedback dialog asks for a ConfirmationDialog before anything is sent.
      app.tap("tv_click_2").until("the confirmation", () -> app.dialog() instanceof ConfirmationDialog);
      // Confirming removes the post: no TextView in the window reads its title any more, and the
      // server logged memberShield.
      app.tap("tv_submit").until("the post to go", () -> Community.textWith(app.activity().getWindow().getDecorView(), NEW_CAR_POST) == null);
      assertTrue(app.server.log().contains("POST moment/memberShield -> 200"));
      Community.tapIn(app, WINTER_POST, "rl_more_click").until("the feedback dialog", () -> app.dialog() instanceof FeedbackDialog);
      // tv_click_3 opens the report reasons, and choosing 广告营销 sends memberComplaint.
      app.tap("tv_click_3").tap("广告营销").until("the report", () -> app.server.log().contains("POST moment/memberComplaint -> 200"));
    }
  }
}
