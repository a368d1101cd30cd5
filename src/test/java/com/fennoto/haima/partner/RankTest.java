/*
 * Checks the partner ranking: the podium of the first three, the list rows below it, the user's
 * own rank, a like, and switching to the other board. The test waits for the board's first name
 * before reading anything, because the fragment shows before its data arrives. All the reads go
 * through the RankTotalFragment's view, which is looked up again for each wait.
 */
package com.fennoto.haima.partner;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.ui.partner.rank.RankTotalFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ranking: podium, rows numbered from 4 after it, the own rank, a like, the other board. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class RankTest {

  @Test
  public void podiumRowsOwnRankAndLike() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Partner.start(app, "13800000001");
      Partner.openHome(app);
      Partner.tap(app, Partner.entry(app, "tv_action_rank"));
      app.until("the ranking", () -> app.fragment().contains("RankTotalFragment"));
      // The fragment can show before the board is filled, so the wait is on the first place's
      // name.
      app.until("the board", () -> Partner.text(Partner.fragmentView(app, RankTotalFragment.class), "tv_one_name").equals("王海"));
      View total = Partner.fragmentView(app, RankTotalFragment.class);
      assertEquals("刘洋", Partner.text(total, "tv_two_name"));
      assertEquals("张工", Partner.text(total, "tv_three_name"));
      assertEquals("1辆", Partner.text(total, "tv_one_car"));
      // The user's own rank and car count in the footer match the first place: the account is
      // first with 1 car.
      assertEquals("第1名", Partner.text(total, "tv_rank_num"));
      assertEquals("1辆", Partner.text(total, "tv_user_car_num"));

      // the header holds the podium; the rows after it start at the 4th place
      View fourth = Partner.row(app, total, "recyclerView", 1);
      // Ranks are written two digits wide, so 4 shows as 04.
      assertEquals("04", Partner.text(fourth, "tv_rank"));
      assertEquals("陈晨", Partner.text(fourth, "tv_item_name"));
      // Tapping the like count on a row sends the like, and the row's count then shows 1.
      Partner.tap(app, Partner.view(fourth, "tv_zan_num"));
      app.until("the like", () -> Partner.rowText(total, "recyclerView", 1, "tv_zan_num").equals("1"));

      Partner.tap(app, Partner.view(total, "tv_select_type"));
      // On 先锋榜 the figures count people instead of cars, so the unit changes from 辆 to 人.
      Partner.pickOption(app, "先锋榜");
      app.until("the other board", () -> Partner.text(total, "tv_one_car").equals("3人"));
      assertEquals("3人", Partner.text(total, "tv_user_car_num"));
    }
  }
}
