/*
 * Robolectric test of the partner's customer list, opened from the partner home's dashboard. The
 * filter panel is a popup window whose date rows open date dialogs; a start date later than the
 * end date is refused and cleared, and a missing start date blocks the time filter. A status
 * filter then narrows the list, and the first row opens that customer's detail with its timeline.
 */
package com.fennoto.haima.partner;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.widget.from.HaiMaFrom;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The customers, filtered by a date range (start not after end) and status, and one's timeline. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PartnerCustomerTest {

  @Test
  public void filtersByDateRangeAndStatusThenShowsTimeline() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Partner.start(app, "13800000001");
      Partner.openHome(app);
      Partner.tap(app, Partner.entry(app, "rl_customer"));
      View screen = app.activity().getWindow().getDecorView();
      // Without a filter, this partner has four customers.
      app.until("the customers", () -> Partner.rows(screen, "recyclerView") == 4);

      app.tap("tv_select");
      View panel = Partner.popup();
      Calendar today = Calendar.getInstance();
      // The end date is set to today, and a start date on 1 January of next year is then refused
      // with a toast and left empty.
      Partner.tap(app, Partner.view(panel, "tv_time_end"));
      Partner.pickDate(app, today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
      Partner.tap(app, Partner.view(panel, "tv_time_start"));
      Partner.pickDate(app, today.get(Calendar.YEAR) + 1, 1, 1);
      assertEquals("开始时间不能大于结束时间", Partner.toast());
      assertEquals("", Partner.text(panel, "tv_time_start"));
      Partner.tap(app, Partner.view(panel, "tv_time_submit"));
      // Confirming the time filter with only an end date asks for the start date.
      assertEquals("请选择开始时间", Partner.toast());
      Partner.tap(app, Partner.view(panel, "tv_time_start"));
      // pickDate takes a 1-based month, so 2019, 1, 1 shows as "2019.01.01".
      Partner.pickDate(app, 2019, 1, 1);
      assertEquals("2019.01.01", Partner.text(panel, "tv_time_start"));
      Partner.tap(app, Partner.view(panel, "tv_time_submit"));
      // Status 3 keeps only the customers who bought, two rows, and the first is labeled 已成交.
      Partner.tap(app, Partner.view(panel, "tv_status_3"));
      Partner.tap(app, Partner.view(panel, "tv_submit"));
      app.until("the customers who bought", () -> Partner.rows(screen, "recyclerView") == 2);
      assertEquals("已成交", Partner.text(Partner.row(app, screen, "recyclerView", 0), "tv_status"));

      Partner.tap(app, Partner.view(Partner.row(app, screen, "recyclerView", 0), "rl_action"));
      app.until("the customer", () -> app.fragment().endsWith("PartnerCustomerDetailFragment"));
      // The detail's timeline has two entries, one child view each.
      app.until("the timeline", () -> ((LinearLayout) app.find("ll_schedule")).getChildCount() == 2);
      assertEquals("孙先生", ((HaiMaFrom) app.find("from_name")).getText());
    }
  }
}
