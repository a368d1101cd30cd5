/*
 * Checks the car orders of the logged-in user. Shop.carOrder adds orders in given states to the
 * server data before the list opens. buttons reads each row's bottom button, scrolling to every
 * position because rows far off screen have no views. The first test checks the button for each
 * state, a refund that needs a reason, the refund detail, and deleting the refunded order. The
 * second test evaluates the seeded delivered order, then checks the reward dialog and the stored
 * evaluation.
 */
package com.fennoto.haima.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.fennoto.haima.R;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.ui.shop.evaluate.CarEvaluateFragment;
import com.fennoto.haima.ui.shop.order.CarOrderListFragment;
import com.fennoto.haima.ui.shop.order.CarOrderRefundDialog;
import com.fennoto.haima.ui.shop.order.CarRefundDetailFragment;
import com.fennoto.haima.widget.dialog.HaveDialog;
import com.fennoto.haima.widget.dialog.TipDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The car orders with their button per state, the refund (a reason is required) and its detail, deleting, evaluating. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CarOrderListTest {

  private static AppDriver orders(AppDriver app) {
    app.tap("menu_user").tap("action_order_car");
    // A bottom button being found means the first rows of the list are bound.
    return Shop.until(app, CarOrderListFragment.class).until("the orders", () -> app.find("tv_status_bottom") != null);
  }

  /** Each row's bottom button, top to bottom (scrolling the list as a person does). */
  private static List<String> buttons(AppDriver app) {
    RecyclerView list = (RecyclerView) app.find("recyclerView");
    List<String> out = new ArrayList<>();
    // Each row is scrolled to and given 100 ms to bind before its holder is read, with a hidden
    // button counted as ""; the list ends back at the top so that later taps by text find the
    // first rows.
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      app.settle(100);
      View row = list.findViewHolderForAdapterPosition(i).itemView;
      TextView button = row.findViewById(R.id.tv_status_bottom);
      out.add(button.getVisibility() == View.VISIBLE ? String.valueOf(button.getText()) : "");
    }
    list.scrollToPosition(0);
    app.settle(100);
    return out;
  }

  @Test
  public void eachOrderStateHasItsButtonAndARefundNeedsAReason() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Shop.carOrder(app, "11", 1); // unpaid
      Shop.carOrder(app, "13", 4).add("refund", JsonParser.parseString("{\"reason\":\"不想要了\",\"timeline\":\"1700000000\"}")); // refund asked
      Shop.carOrder(app, "14", 5); // refunded
      Shop.carOrder(app, "15", 6).add("evaluation", JsonParser.parseString("{\"content\":\"很好\"}")); // delivered and evaluated
      orders(Shop.loggedIn(app)); // newest first; the seed's paid order (refunded below) and delivered one are the oldest
      // Six rows, newest first: the four added orders, then the seed's paid and delivered ones.
      assertEquals(Arrays.asList("立即支付", "退款详情", "删除订单", "查看评价", "申请退款", "我要评价"), buttons(app));
      assertEquals("1.5T 自动智享型 | 星空白 | 经典黑", Shop.text(app, "tv_config")); // the chosen model and options

      RecyclerView list = (RecyclerView) app.find("recyclerView");
      // Position 4, the fifth row, is the seed's paid order and the one with the refund button.
      list.scrollToPosition(4);
      app.settle(100).tap("申请退款");
      app.until("the refund dialog", () -> app.dialog() instanceof CarOrderRefundDialog);
      // An empty reason keeps the dialog open and shows a prompt instead of sending.
      app.tap("tv_submit");
      assertEquals("请输入退款原因", Shop.toast());
      assertTrue(app.dialog() instanceof CarOrderRefundDialog);
      app.type("et_input", "计划有变").tap("tv_submit");
      // After the refund is sent, the fifth row's button turns to refund detail.
      app.until("the list again", () -> app.dialog() == null && buttons(app).get(4).equals("退款详情"));

      list.scrollToPosition(4);
      app.settle(100).tap(list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_status_bottom)); // the order just refunded
      // The detail shows the reason just typed and a pending result.
      Shop.until(app, CarRefundDetailFragment.class).until("the refund", () -> "计划有变".equals(Shop.text(app, "tv_reason")));
      assertEquals("审核中", Shop.text(app, "tv_result"));
      app.back();

      Shop.until(app, CarOrderListFragment.class);
      // Only the refunded order, added with id 14, has a delete button; once confirmed, the list
      // is down to five rows and the server no longer holds id 14.
      app.tap("删除订单").until("the question", () -> app.dialog() instanceof TipDialog);
      app.tap("tv_submit");
      app.until("the row gone", () -> buttons(app).size() == 5);
      for (JsonElement e : Shop.all(app, "carOrders")) assertTrue(!"14".equals(e.getAsJsonObject().get("id").getAsString()));
    }
  }

  @Test
  public void aDeliveredOrderIsEvaluatedWithLabelsRatingsAndText() throws Exception {
    try (AppDriver app = new AppDriver()) {
      // No orders are added here, so the seed's delivered order has the only evaluate button.
      orders(Shop.loggedIn(app)).tap("我要评价");
      Shop.until(app, CarEvaluateFragment.class).until("the labels", () -> app.find("交车准时") != null);
      assertEquals("启航 S 1.5T 自动智享型", Shop.text(app, "tv_store_name"));
      app.type("et_input", "交车很准时，顾问很专业");
      // The eleven characters typed give 11/200.
      assertEquals("11/200", Shop.text(app, "tv_num"));
      app.tap("tv_submit");
      // the reward dialog closes by itself, then the screen goes back
      Shop.until(app, CarOrderListFragment.class).until("the evaluated order", () -> app.find("查看评价") != null);
      // The reward dialog closes by itself, so it is looked up among every dialog shown during the
      // test instead of as the current one.
      HaveDialog reward = null;
      for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof HaveDialog) reward = (HaveDialog) d;
      assertTrue("no reward shown", reward != null);
      assertEquals("20", ((TextView) reward.findViewById(R.id.tv_num_2)).getText().toString());
      JsonObject evaluation = null;
      // Order "1" is the seeded delivered order; its labelIds list every label the screen showed.
      for (JsonElement e : Shop.all(app, "carOrders")) if ("1".equals(e.getAsJsonObject().get("id").getAsString())) evaluation = e.getAsJsonObject().getAsJsonObject("evaluation");
      assertEquals("交车很准时，顾问很专业", evaluation.get("content").getAsString());
      assertEquals("11,12,13,14", evaluation.get("labelIds").getAsString()); // the screen sends every label it shows
    }
  }
}
