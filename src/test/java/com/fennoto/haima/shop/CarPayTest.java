package com.fennoto.haima.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.ui.shop.order.CarOrderListFragment;
import com.fennoto.haima.ui.shop.pay.CarPayFragment;
import com.fennoto.haima.ui.shop.pay.CarPayResultFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cashier (the payment app must be installed; the stand-in leaves every payment unpaid) and the result screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CarPayTest {

  /** The Me tab's car orders, then the pay button of the unpaid order. */
  private static AppDriver cashier(AppDriver app) {
    app.tap("menu_user").tap("action_order_car");
    Shop.until(app, CarOrderListFragment.class).until("the unpaid order", () -> app.find("立即支付") != null);
    app.tap("立即支付");
    return Shop.until(app, CarPayFragment.class);
  }

  @Test
  public void aPaymentThroughAnInstalledAppStaysUnpaidAndTheResultLeadsBackToTheCarOrders() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Shop.carOrder(app, "7", 1);
      cashier(Shop.loggedIn(app));
      assertEquals("¥2000.00", Shop.text(app, "tv_money"));
      app.tap("tv_submit"); // WeChat is the default
      assertEquals("请先安装微信", Shop.toast());
      app.tap("ll_ali").tap("tv_submit");
      assertEquals("请先安装支付宝", Shop.toast());

      app.installPaymentApps();
      app.tap("tv_submit");
      Shop.until(app, CarPayResultFragment.class);
      assertEquals("支付失败", Shop.text(app, "tv_pay_status"));
      assertEquals("请前往“车辆订单”中重新支付", Shop.text(app, "tv_pay_flag"));
      assertTrue(app.server.log().toString(), app.server.log().stream().anyMatch(l -> l.contains("via Alipay awaits the payer")));
      assertTrue(app.server.log().contains("GET mall/carPayResult?orderSn=202401010000007 -> 200"));

      app.tap("tv_action_top"); // home on the Me tab, then the car orders, where it is still to pay
      Shop.until(app, CarOrderListFragment.class).until("the order", () -> app.find("立即支付") != null);
      assertEquals("待付款", Shop.texts(app, "tv_status").get(0));
    }
  }

  @Test
  public void aZeroAmountDepositSkipsThePaymentApp() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Shop.carOrder(app, "8", 1).addProperty("payAmount", "0.00");
      app.installPaymentApps();
      cashier(Shop.loggedIn(app)).tap("tv_submit");
      Shop.until(app, CarPayResultFragment.class);
      assertEquals("支付成功！", Shop.text(app, "tv_pay_status"));
      assertTrue(app.server.log().stream().noneMatch(l -> l.contains("awaits the payer")));
      app.tap("tv_action_bottom"); // 去首页逛逛: home on its first tab
      app.until("home", () -> app.fragment().startsWith("MainFragment > ProductFragment"));
    }
  }
}
