/*
 * Drives the mall's order screens through Robolectric on a fixed 360×720dp xhdpi screen. Helpers
 * place orders through the API, open the orders screen and read a row's two action buttons. The
 * tests then tap those buttons and assert the toasts, status changes and evaluation results. Each
 * test starts its own AppDriver and opens the mall with its login before placing orders, because
 * Mall.call sends the logged-in user's token. Rows are found by the status text they end with, on
 * whichever pager page is shown.
 */
package com.fennoto.haima.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.fennoto.haima.R;
import com.fennoto.haima.support.AppDriver;
import com.google.gson.JsonObject;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The goods orders with their buttons, evaluating an order, and the evaluations of a goods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class GoodsOrderTest {

  /** An order of the user for one goods, as the confirm screen submits it; paid when pay is set. */
  static void order(AppDriver app, String goodsId, String skuId, boolean pay) throws Exception {
    // Places a one-line order of quantity 1, with the goods array passed as a JSON string in a
    // form field. The call fails the test unless the answer's returnCode is 200.
    JsonObject o = Mall.call(app, "integral/buy", "type", "1",
        "goods", "[{\"goodsId\":\"" + goodsId + "\",\"goodsSkuId\":\"" + skuId + "\",\"quantity\":1}]");
    // Payment needs the order number from the buy answer's data object. An unpaid order is
    // expected under 待付款 and a paid one under 待发货, as the first test checks.
    if (pay) Mall.call(app, "pay/hmPay", "orderType", "2", "orderSn", o.getAsJsonObject("data").get("orderSn").getAsString());
  }

  /**
   * Looks only at the shown pager page and returns the first row with a text ending in the status.
   * The error carries the screen dump, so a failed lookup shows what was visible.
   */
  static View orderRow(AppDriver app, String status) {
    View row = Mall.row(Mall.orderPage(app), status);
    if (row == null) throw new AssertionError("no order " + status + "\n" + app.screen());
    return row;
  }

  /** The two buttons of an order row, "-" for a hidden one. */
  static String buttons(AppDriver app, String status) {
    View row = orderRow(app, status);
    return shown(row.findViewById(R.id.tv_cancel)) + " | " + shown(row.findViewById(R.id.tv_other));
  }

  /**
   * INVISIBLE and GONE both read as "-", so the assertions can't tell them apart.
   */
  private static String shown(TextView v) {
    return v.getVisibility() == View.VISIBLE ? String.valueOf(v.getText()) : "-";
  }

  static AppDriver openOrders(AppDriver app) {
    // A 待评价 row is taken as the sign that the list has loaded, so callers need an account that
    // already has an order to evaluate.
    return app.tap("tv_action_order").until("the orders", () -> Mall.row(Mall.orderPage(app), "待评价") != null);
  }

  @Test
  public void orderButtonsFollowTheStatus() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mall.open(app);
      order(app, "7", "701", false);
      order(app, "2", "201", true);
      openOrders(app);
      // Each result lists the cancel slot first, then the other slot; for example, a paid order
      // shows no cancel button, only 提醒发货.
      assertEquals("取消订单 | 立即支付", buttons(app, "待付款"));
      assertEquals("- | 提醒发货", buttons(app, "待发货"));
      assertEquals("查看物流 | 确认收货", buttons(app, "待收货"));
      assertEquals("- | 评价", buttons(app, "待评价"));
    }
  }

  @Test
  public void ordersRemindCancelDeleteAndReceiveWithTheirTips() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mall.open(app);
      order(app, "7", "701", false);
      order(app, "2", "201", true);
      openOrders(app);
      app.tap(orderRow(app, "待发货").findViewById(R.id.tv_other));
      assertEquals("已提醒商家尽快发货", Mall.toast());

      // Cancelling asks for confirmation through tv_submit, and the wait is for the 已取消 row rather
      // than for a toast.
      app.tap(orderRow(app, "待付款").findViewById(R.id.tv_cancel)).tap("tv_submit")
          .until("the cancelled order", () -> Mall.row(Mall.orderPage(app), "已取消") != null);
      assertEquals("删除订单 | -", buttons(app, "已取消"));
      // On a cancelled order the cancel slot holds 删除订单, so the same view deletes it after a
      // second confirmation.
      app.tap(orderRow(app, "已取消").findViewById(R.id.tv_cancel)).tap("tv_submit")
          .until("the deleted order to go", () -> Mall.row(Mall.orderPage(app), "已取消") == null);

      app.tap(orderRow(app, "待收货").findViewById(R.id.tv_other)).tap("tv_submit")
          .until("the received order", () -> Mall.row(Mall.orderPage(app), "待收货") == null);
      assertEquals("已确认收货", Mall.toast());

      // The 待评价 tab should hold two rows: the order received just above and the one the account
      // had before.
      app.tap("待评价").until("the to-evaluate tab", () -> Mall.texts(Mall.orderPage(app), R.id.tv_status).size() == 2);
      assertEquals(Arrays.asList("待评价", "待评价"), Mall.texts(Mall.orderPage(app), R.id.tv_status));
    }
  }

  @Test
  public void evaluatingAnOrderNeedsTextAndRewards() throws Exception {
    try (AppDriver app = new AppDriver()) {
      openOrders(Mall.open(app));
      assertEquals(Arrays.asList("保温杯", "车载香薰"), Mall.texts(Mall.orderPage(app), R.id.tv_good_name));
      app.tap(orderRow(app, "待评价").findViewById(R.id.tv_other))
          .until("the evaluate page", () -> app.find("et_content") != null);
      // Submitting with no text is refused per goods, numbered from 1.
      app.tap("提交评价");
      assertEquals("请输入第1个商品的文字评价", Mall.toast());
      app.type("et_content", "香味很淡雅").tap("质量很好").tap("提交评价")
          .until("the orders again", () -> app.fragment().contains("GoodsOrderRootFragment"));
      assertEquals("评价成功，获得20马豆", Mall.toast());
      // The path carries its query and no form fields, so Mall.call sends a GET. The new text must
      // appear in the label-filtered evaluations of goods 2.
      assertTrue(Mall.call(app, "goods/evaluate?goodsId=2&evaluateLabelId=15").toString().contains("香味很淡雅"));
    }
  }

  /** The web goods detail's evaluations link (the page calls the app) opens the goods' evaluations. */
  @Test
  public void evaluationsOfAGoodsFilterByLabel() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mall.detail(Mall.open(app), "车载香薰");
      // Calls the bridge as the detail page's script would, with empty parameters, which opens the
      // evaluations.
      Mall.page(app).callMobileNative("{\"parameters\":{}}");
      View root = app.activity().getWindow().getDecorView();
      // Mall.texts counts only shown views, so these counts reflect the visible list.
      app.until("the evaluations", () -> Mall.texts(root, R.id.tv_content).size() == 2);
      assertEquals(Arrays.asList("全部", "质量很好", "物流很快", "包装完好"), Mall.texts(root, R.id.tv_label));
      app.tap("物流很快").until("the filtered evaluations", () -> Mall.texts(root, R.id.tv_content).size() == 1);
      assertEquals(Arrays.asList("物流很快。"), Mall.texts(root, R.id.tv_content));
      app.tap("全部").until("every evaluation", () -> Mall.texts(root, R.id.tv_content).size() == 2);
    }
  }
}
