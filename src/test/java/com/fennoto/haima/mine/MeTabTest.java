/*
 * Checks the Me tab both logged out and logged in. When logged out, each guarded entry must open
 * LoginFragment, and Back must return to the tab. When logged in as the seeded user, the summary
 * views are compared with that user's record on the server, and each entry is opened and closed in
 * turn. The last test drags the floating lottery button with raw touch events, checks where it
 * comes to rest, and then taps it.
 */
package com.fennoto.haima.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import com.fennoto.haima.support.AppDriver;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Me tab: its login guard, the profile summary from the stand-in, its entries and the lottery button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MeTabTest {

  @Test
  public void loggedOutEveryGuardedEntryOpensLogin() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.open(Mine.start(app), "我的", "UserFragment");
      assertEquals("未登录", Mine.text(app, "tv_user_name"));
      // Mine.open waits for LoginFragment after each of these ids or texts is tapped, so every
      // entry must lead to login.
      for (String entry : new String[] {"civ_user", "tv_user_name", "iv_user_edit", "rl_sign", "ll_user_score", "ll_user_fans",
          "ll_user_follow", "ll_user_card", "action_bind_car", "action_order_car", "action_order_service", "action_order_score",
          "action_order_try", "action_dynamic", "action_common", "action_love", "action_activity", "action_real", "tv_action_online"}) {
        // a loading dialog still open would take the Back press, as on a phone
        Mine.open(app, entry, "LoginFragment").until("no loading dialog", () -> app.dialog() == null);
        app.back().until("the me tab after " + entry, () -> app.fragment().endsWith("UserFragment"));
      }
    }
  }

  @Test
  public void loggedInShowsTheProfileAndEntriesOpenTheirScreens() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, Mine.SEEDED);
      // A one-slot array lets the lambda below hand back the user record it finds.
      JsonObject[] me = new JsonObject[1];
      // The edit only reads: it keeps the live record, so the values compared below are what the
      // server holds.
      app.server.edit(db -> db.getAsJsonArray("users").forEach(u -> {
        if (u.getAsJsonObject().get("phone").getAsString().equals(Mine.SEEDED)) me[0] = u.getAsJsonObject();
      }));
      app.until("the profile", () -> Mine.text(app, "tv_user_name").equals(me[0].get("nickname").getAsString()));
      assertEquals(me[0].get("growth").getAsString(), Mine.text(app, "tv_user_point"));
      assertEquals(me[0].get("integral").getAsString(), Mine.text(app, "tv_user_score"));
      // The grow label carries the growth value after 成长值 and two spaces.
      assertTrue(Mine.text(app, "tv_user_grow").contains("成长值  " + me[0].get("growth").getAsString()));
      assertEquals(View.VISIBLE, app.find("rl_bind_car_info").getVisibility());
      assertTrue(Mine.text(app, "tv_bind_car_time").endsWith("我们关注了彼此"));
      // For the seeded user the coupon count must parse as an integer and be above zero.
      assertTrue(Integer.parseInt(Mine.text(app, "tv_user_card")) > 0);
      View dot = app.find("iv_user_red");
      app.until("the me tab's dot", () -> dot.getVisibility() == View.VISIBLE);
      // Compares the elevation of the dot's grandparent with the bottom bar's elevation.
      assertTrue(((View) dot.getParent().getParent()).getZ() > app.find("main_bottom").getZ()); // drawn above the bar
      String[][] entries = {{"iv_user_edit", "UserInfoFragment"}, {"ll_user_fans", "MineFRootFragment"},
          {"ll_user_follow", "MineFRootFragment"}, {"ll_user_card", "CardListFragment"}, {"action_dynamic", "MineDynamicFragment"},
          {"action_common", "MineCommentRootFragment"}, {"action_love", "MineCollectionRootFragment"},
          {"action_activity", "MineActivityFragment"}, {"rl_bind_car", "MineCarFragment"}, {"tv_user_grow", "GrowthFragment"},
          {"action_online", "SupportMineFragment"}, {"action_setting", "SettingFragment"}};
      // Each entry must open its screen, and Back must return exactly to the Me tab inside
      // MainFragment before the next entry is tried.
      for (String[] e : entries) {
        Mine.open(app, e[0], e[1]);
        app.back().until("the me tab after " + e[0], () -> app.fragment().equals("MainFragment > UserFragment"));
      }
    }
  }

  @Test
  public void theLotteryButtonDragsToAnEdgeAndOpensTheDraw() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, Mine.SEEDED);
      View lottery = app.find("ivLottery");
      app.until("the lottery button", () -> lottery.getVisibility() == View.VISIBLE);
      RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) lottery.getLayoutParams();
      // The parent's width is the range within which the button snaps.
      int width = ((View) lottery.getParent()).getWidth();
      // dragged up and past the middle, it snaps to the right edge
      long t = android.os.SystemClock.uptimeMillis();
      // Each touch point starts 10 px inside the button's top-left corner.
      float x = lottery.getLeft() + 10, y = lottery.getTop() + 10;
      lottery.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
      // A single move event goes half the parent's width to the right and 200 px up.
      lottery.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + width / 2f, y - 200, 0));
      // 300 ms of simulated time pass between the move and the lift, and the gesture ends 400 ms
      // after it began.
      app.settle(300);
      lottery.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x + width / 2f, y - 200, 0));
      app.settle(100);
      // Snapped right means the left margin leaves exactly one button width before the parent's
      // right edge.
      assertEquals(width - lottery.getWidth(), lp.leftMargin);
      app.tap("ivLottery").until("the draw page", () -> app.fragment().endsWith("WebFragment"));
    }
  }
}
