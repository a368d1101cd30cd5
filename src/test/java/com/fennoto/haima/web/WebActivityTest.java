/*
 * Covers two ways into the web activity: the agreement dialog's user-agreement link and an order's
 * refund link. url reads the page's address from the web view held as the first child of the
 * web_view container. refund writes an after-sale request in a given audit state onto order 1's
 * first line in the server's data. refundPage walks from the order list to that line's refund
 * page. The refund test does both twice: once for a waiting request, which it withdraws, and once
 * for a refused one, which it asks for again.
 */
package com.fennoto.haima.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import com.fennoto.haima.app.helper.user.UserInfoHelper;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.ui.goods.refund.GoodsRefundActivity;
import com.fennoto.haima.ui.web.WebActivity;
import com.fennoto.haima.widget.dialog.AgreeOnDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The web activity: the agreement's pages, and the refund page with its bottom action. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class WebActivityTest {

  static String url(AppDriver app) {
    // The activity's web view sits inside the web_view container, so its first child is read, not
    // web_view itself.
    WebView page = (WebView) ((ViewGroup) app.find("web_view")).getChildAt(0);
    return shadowOf(page).getLastLoadedUrl();
  }

  @Test
  public void theAgreementsLinkShowsTheAgreementPage() throws Exception {
    try (AppDriver app = new AppDriver()) {
      app.launch().until("the agreement dialog", () -> app.dialog() instanceof AgreeOnDialog);
      app.tap("《用户协议》").until("the web page", () -> app.activity() instanceof WebActivity);
      assertEquals("用户协议", Web.text(app, "tv_title"));
      // No one is logged in here, so the address ends in an empty token.
      assertEquals(Web.root() + "page?id=12&night=0&token=", url(app));
      app.back().until("the agreement dialog", () -> app.dialog() instanceof AgreeOnDialog);
    }
  }

  /** Sets the after-sale request of order 1's line (the 保温杯) to that audit state, as the shop's staff would. */
  static void refund(AppDriver app, int audit) {
    app.server.edit(db -> {
      for (JsonElement o : db.getAsJsonArray("goodsOrders")) {
        if (!o.getAsJsonObject().get("id").getAsString().equals("1")) continue;
        JsonObject refund = new JsonObject();
        refund.addProperty("type", 0);
        refund.addProperty("quantity", 1);
        refund.addProperty("reasons", "不想要了");
        // The refund test passes 1 and then 3, and the page's bottom button text follows the
        // value: withdraw for 1, ask again for 3.
        refund.addProperty("audit", audit);
        // Seconds since the epoch, as a string.
        refund.addProperty("timeline", String.valueOf(System.currentTimeMillis() / 1000));
        o.getAsJsonObject().getAsJsonArray("lines").get(0).getAsJsonObject().add("refund", refund);
      }
    });
  }

  /** The user's orders, then order 1's refund link: its refund page. */
  static AppDriver refundPage(AppDriver app) {
    app.tap("tv_action_order").until("the orders", () -> app.find("查看退款") != null);
    // "X 1" is the quantity text of order 1's line; tapIn climbs from that text to the row that
    // holds tv_look_refund.
    Web.tapIn(app, "X 1", "tv_look_refund").until("the refund page", () -> app.activity() instanceof WebActivity);
    return app.until("the refund's action", () -> app.find("tv_goods_refund_submit").isShown());
  }

  @Test
  public void refundPageCancelsAWaitingRequestAndAsksAgainAfterARefusal() throws Exception {
    try (AppDriver app = new AppDriver()) {
      refund(app, 1);
      refundPage(Web.mall(app));
      // Reached through the mall, the user is logged in, so the token is the stored user token.
      assertEquals(Web.root() + "goodsRefundDetail?orderId=1&id=1&night=0&token=" + UserInfoHelper.Companion.getUserToken(), url(app));
      assertEquals("撤销申请", Web.text(app, "tv_goods_refund_submit"));
      app.tap("撤销申请").until("the page to close", () -> !(app.activity() instanceof WebActivity));
      assertEquals("撤销申请成功", Web.toast());

      // The state changes while the page is closed, so the refund page reopened below reads audit
      // 3.
      refund(app, 3);
      app.back().until("the mall home", () -> app.find("tv_pot_count") != null);
      refundPage(app);
      assertEquals("再次申请", Web.text(app, "tv_goods_refund_submit"));
      app.tap("再次申请").until("the after-sale form", () -> app.activity() instanceof GoodsRefundActivity);
    }
  }
}
