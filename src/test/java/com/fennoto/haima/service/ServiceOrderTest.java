/*
 * Runs the service-order row actions from the Me tab's order list as the owner. Each row is found
 * by its booking-number text through Service.row, and its two buttons are read by id. The first
 * test adds a booked order to the server data, cancels it, deletes it, and opens the detail of the
 * seeded finished order. The second test evaluates that finished order, then opens its evaluation
 * page. Each step is checked both on screen and in the server data.
 */
package com.fennoto.haima.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import com.fennoto.haima.R;
import com.fennoto.haima.support.AppDriver;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Service orders from the Me tab: the row actions (cancel, delete, evaluate, view the evaluation) and the detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ServiceOrderTest {
  /** The seed's finished maintenance order of user 10001. */
  static final String DONE = "预约号：202401050930000001";

  /**
   * A hidden button reads as the empty string, so a wait can test for a button going away;
   * Service.row throws AssertionError when no shown row has that text.
   */
  static String button(AppDriver app, String row, int id) {
    View b = Service.row(app, row).findViewById(id);
    return b.isShown() ? String.valueOf(((TextView) b).getText()) : "";
  }

  /**
   * Detail lines are item layouts that keep their value in a tvChild text view.
   */
  static String child(AppDriver app, String item) {
    return String.valueOf(((TextView) ((ViewGroup) app.find(item)).findViewById(R.id.tvChild)).getText());
  }

  @Test
  public void cancelThenDeleteABookingAndOpenTheDetail() throws Exception {
    try (AppDriver app = new AppDriver()) {
      // The booked order is added before the list loads, so it is part of the list's first answer.
      String id = Service.bookedOrder(app);
      String booked = "预约号：" + Service.orderSn(id);
      Service.orders(app, Service.OWNER);
      // A booked order shows cancel and change; the finished, unevaluated one shows delete and
      // evaluate.
      assertEquals("取消预约", button(app, booked, R.id.tv_submit_default));
      assertEquals("修改预约", button(app, booked, R.id.tv_submit_blue));
      assertEquals("删除订单", button(app, DONE, R.id.tv_submit_default));
      assertEquals("评价", button(app, DONE, R.id.tv_submit_blue));

      app.tap(Service.row(app, booked).findViewById(R.id.tv_submit_default));
      // Cancelling hides the blue button. The server then holds status 4, and the default button
      // of the same row turns into delete.
      app.until("the cancelled row", () -> button(app, booked, R.id.tv_submit_blue).isEmpty());
      assertEquals("已取消预约", Service.toast());
      assertEquals(4, Service.order(app, id).get("status").getAsInt());
      assertEquals("删除订单", button(app, booked, R.id.tv_submit_default));

      // The same button, now delete, asks for confirmation first; once confirmed, the row leaves
      // the screen and the server no longer has the order.
      app.tap(Service.row(app, booked).findViewById(R.id.tv_submit_default));
      assertEquals("您将删除该订单", Service.text(app, "tv_info"));
      app.tap("tv_submit").until("the row to go", () -> !Service.shows(app.activity().getWindow().getDecorView(), booked));
      assertEquals("删除成功", Service.toast());
      assertNull(Service.order(app, id));

      // Tapping the row itself, not one of its buttons, opens the detail.
      app.tap(Service.row(app, DONE));
      Service.until(app, "ServerDetailFragment").until("the detail", () -> child(app, "tvOrderNo").equals("202401050930000001"));
      assertEquals("海口秀英服务站", child(app, "tvOrderStore"));
      assertEquals("13800000001", child(app, "tvUserPhone"));
      assertTrue(Service.shows(app.find("tvKeepArr"), "基础保养套餐"));
    }
  }

  @Test
  public void evaluateAFinishedOrderThenViewTheEvaluation() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Service.orders(app, Service.OWNER);
      app.tap(Service.row(app, DONE).findViewById(R.id.tv_submit_blue));
      Service.until(app, "ServerEvaluateFragment");
      assertEquals("海口秀英服务站", Service.text(app, "tv_store_name"));

      ((RatingBar) app.find("ratingBar")).setRating(5);
      // The five stars set on the bar are sent as the score, which the server stores as 5.0; the
      // five-character text gives a counter of 5/200.
      app.type("et_input", "师傅很专业");
      assertEquals("5/200", Service.text(app, "tv_num"));
      app.tap("tv_submit");
      // Back on the list, the evaluated row's blue button turns to view-evaluation, and tapping it
      // opens the web page with order id 1.
      Service.until(app, "ServerOrderChildFragment").until("the evaluated row", () -> button(app, DONE, R.id.tv_submit_blue).equals("查看评价"));
      assertEquals("评价成功", Service.toast());
      // Order "1" is the seeded finished order.
      JsonObject evaluation = Service.order(app, "1").getAsJsonObject("evaluation");
      assertEquals("5.0", evaluation.get("serviceScore").getAsString());
      assertEquals("师傅很专业", evaluation.get("content").getAsString());

      app.tap(Service.row(app, DONE).findViewById(R.id.tv_submit_blue));
      Service.until(app, "WebFragment");
      assertTrue(Service.shown(app).requireArguments().getString("url").contains("serverEvaluateDetail?id=1&"));
    }
  }
}
