/*
 * Checks the partner's income page and deals page, each with a list, its totals and a popup status
 * filter. The first test walks from the home to the income page, checks its totals, narrows the
 * list by type and then by status, and goes back to the main screen. From there it opens the deals
 * page and filters it the same way. The screen's decor view is looked up once per page and read
 * again inside each until, so every wait sees the rows shown at that moment.
 */
package com.fennoto.haima.partner;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.fennoto.haima.support.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The income with its totals and filter, and the deals (deal rows) with theirs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PartnerIncomeDealTest {

  @Test
  public void incomeAndDealsFilter() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Partner.start(app, "13800000001");
      Partner.openHome(app);
      Partner.tap(app, Partner.entry(app, "rl_mine_income"));
      View screen = app.activity().getWindow().getDecorView();
      app.until("the income", () -> app.fragment().endsWith("PartnerIncomeFragment")
          && Partner.rows(screen, "recyclerView") == 2);
      // The total is the sum of the two parts below it: 1000.00 already settled plus 300.00 still
      // to come gives 1300.00.
      assertEquals("1300.00", Partner.text(screen, "tv_money_total"));
      assertEquals("1000.00", Partner.text(screen, "tv_money_history"));
      assertEquals("300.00", Partner.text(screen, "tv_money_feature"));
      // The first type tab keeps one of the two rows, and the until waits for the list to shrink
      // before that row is read.
      app.tap("rl_type_1").until("the settled income", () -> Partner.rows(screen, "recyclerView") == 1);
      assertEquals("赵先生", Partner.text(Partner.row(app, screen, "recyclerView", 0), "tv_item_name"));
      app.tap("tv_select");
      // The status is picked in a popup window and only applied by its submit button; after status
      // 3 the first row becomes 孙先生's.
      Partner.tap(app, Partner.view(Partner.popup(), "tv_status_3"));
      Partner.tap(app, Partner.view(Partner.popup(), "tv_submit"));
      app.until("the income to come", () -> Partner.rowText(screen, "recyclerView", 0, "tv_item_name").equals("孙先生"));

      // The back press leaves the income page, and the deals page must be opened from the main
      // screen's own entry.
      app.back().until("the main screen", () -> app.fragment().startsWith("MainFragment"));
      Partner.tap(app, Partner.entry(app, "rl_sale_1"));
      View deals = app.activity().getWindow().getDecorView();
      app.until("the deals", () -> app.fragment().endsWith("PartnerDealFragment")
          && Partner.rows(deals, "recycler_view") == 2);
      View first = Partner.row(app, deals, "recycler_view", 0);
      assertEquals("孙先生", Partner.text(first, "tv_item_name"));
      assertEquals("琼A00333", Partner.text(first, "tv_item_order"));
      app.tap("tv_select");
      Partner.tap(app, Partner.view(Partner.popup(), "tv_status_2"));
      Partner.tap(app, Partner.view(Partner.popup(), "tv_submit"));
      // Status 2 leaves one of the two deal rows, 赵先生's, where the unfiltered list began with 孙先生.
      app.until("the own deals", () -> Partner.rows(deals, "recycler_view") == 1);
      assertEquals("赵先生", Partner.text(Partner.row(app, deals, "recycler_view", 0), "tv_item_name"));
    }
  }
}
