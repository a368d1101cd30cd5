/*
 * Follows a logged-in user from the car shop's buy button through the choice of model and options,
 * the buyer form with its dealer and coupon pickers, and on into the cashier. configure is the
 * common entry. The tests check several things. Prices and selection marks must follow the model
 * and colour. The form's field checks must run in a fixed order. A coupon must lower the deposit,
 * and the order must reach the server. A car with nothing to configure gets a dialog. The coupon
 * list must survive a rotation.
 */
package com.fennoto.haima.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.ui.root.StoreSelectActivity;
import com.fennoto.haima.ui.shop.buy.CarSkuFragment;
import com.fennoto.haima.ui.shop.buy.CarSkuInfoFragment;
import com.fennoto.haima.ui.shop.pay.CarPayFragment;
import com.fennoto.haima.widget.dialog.Tip2Dialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Configure a car, the buyer form with its dealer picker and coupons, into the cashier. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CarBuyTest {

  /** The car shop's bottom panel 立即购买, into the configuration of its car. */
  private static AppDriver configure(AppDriver app) {
    Shop.carShop(Shop.loggedIn(app)).tap("tv_car_info_car_btn2");
    // An empty price means the models have not answered yet, and reading the screen before then
    // would find empty texts.
    return Shop.until(app, CarSkuFragment.class).until("the models", () -> !Shop.text(app, "tvMoney").isEmpty());
  }

  @Test
  public void aConfiguredCarGoesIntoTheBuyerFormWithItsModelAndOptions() throws Exception {
    try (AppDriver app = new AppDriver()) {
      configure(app);
      assertEquals("海马启航 S", Shop.text(app, "tv_title"));
      assertEquals("¥9.98", Shop.text(app, "tvMoney"));
      assertTrue(app.screen(), app.find("选择车身颜色") != null);
      // each option group starts on its first option
      assertEquals(View.VISIBLE, ((View) app.find("星空白").getParent()).findViewById(com.fennoto.haima.R.id.iv_bg).getVisibility());
      // the second model, another colour
      ViewPager models = (ViewPager) app.find("vp_pager");
      // Switching the pager switches the model; settle lets the price follow before it is read
      // (9.98 for the first model, 11.58 for the second).
      models.setCurrentItem(1);
      app.settle(300);
      assertEquals("¥11.58", Shop.text(app, "tvMoney"));
      app.tap("海湾蓝");
      // The selection mark is the iv_bg beside each option. It is VISIBLE on the chosen colour and
      // INVISIBLE, not GONE, on the other options of its group.
      assertEquals(View.VISIBLE, ((View) app.find("海湾蓝").getParent()).findViewById(com.fennoto.haima.R.id.iv_bg).getVisibility());
      assertEquals(View.INVISIBLE, ((View) app.find("星空白").getParent()).findViewById(com.fennoto.haima.R.id.iv_bg).getVisibility());

      app.tap("tv_action_next");
      Shop.until(app, CarSkuInfoFragment.class);
      // The form title joins car name and model name with two spaces, and the type line begins
      // with the chosen colour.
      assertEquals("海马启航 S  1.5T 自动智享型", Shop.text(app, "tv_car_name"));
      assertTrue(Shop.text(app, "tv_car_type"), Shop.text(app, "tv_car_type").startsWith("海湾蓝"));
      // The deposit here is before any coupon, which the later test takes from 2000 to 1500.
      assertEquals("¥2000", Shop.text(app, "tv_deposit"));
    }
  }

  @Test
  public void aCarWithNothingToConfigureSaysSoAndGoesBack() throws Exception {
    try (AppDriver app = new AppDriver()) {
      app.server.edit(db -> {
        JsonArray cars = db.getAsJsonArray("cars");
        // Car 1 gets an empty configure list, so its buy button shows the tip dialog instead of
        // the configuration screen, and confirming it returns to the car shop.
        for (int i = 0; i < cars.size(); i++) if ("1".equals(cars.get(i).getAsJsonObject().get("id").getAsString())) cars.get(i).getAsJsonObject().add("configure", new JsonArray());
      });
      Shop.carShop(Shop.loggedIn(app)).tap("tv_car_info_car_btn2");
      app.until("the dialog", () -> app.dialog() instanceof Tip2Dialog);
      assertEquals("该车暂无配置可选，不支持订购", Shop.text(app, "tv_info"));
      app.tap("tv_submit");
      app.until("the car shop", () -> app.fragment().endsWith("CarShopFragment"));
    }
  }

  @Test
  public void theBuyerFormChecksItsFieldsPicksADealerAndACouponAndSubmitsTheDeposit() throws Exception {
    try (AppDriver app = new AppDriver()) {
      configure(app).tap("tv_action_next");
      Shop.until(app, CarSkuInfoFragment.class);
      // The phone field starts filled with the logged-in user's number.
      assertEquals("13800000001", Shop.text(app, "et_phone")); // the user's own phone
      // the checks, in order, one at a time
      app.type("et_name", "");
      // Each round fixes one field and breaks the next, so each toast belongs to one check: an
      // empty name, then a 14-digit ID number (the 18-digit one passes), then a 7-digit phone,
      // then no dealer.
      app.tap("tv_submit");
      assertEquals("请输入真实姓名", Shop.toast());
      app.type("et_name", "王海").type("et_code", "46010019880618");
      app.tap("tv_submit");
      assertEquals("请输入身份证号", Shop.toast());
      app.type("et_code", "460100198806180012").type("et_phone", "1380000");
      app.tap("tv_submit");
      assertEquals("请输入正确手机号", Shop.toast());
      app.type("et_phone", "13800000001");
      app.tap("tv_submit");
      assertEquals("请选择经销商", Shop.toast());
      // Before a dealer is chosen, the coupon entry gives the same dealer prompt instead of
      // opening.
      app.tap("ll_dialog_card"); // no coupons before a dealer
      assertEquals("请选择经销商", Shop.toast());

      // the city picker, then the dealer picker of that city
      app.tap("tv_select_city").tap("海南省").until("its cities", () -> app.find("海口市") != null).tap("海口市").tap("确定");
      // Province, then city: the city list only loads after the province tap, hence the wait
      // between them.
      assertEquals("海口市", Shop.text(app, "tv_select_city"));
      app.tap("tv_select_store").until("the store picker", () -> app.activity() instanceof StoreSelectActivity && app.find("海口美兰汽车销售服务店") != null);
      assertEquals("共1家门店", Shop.text(app, "tv_num"));
      // A store picker opened for a given city lists only that city's stores and hides its city
      // switch.
      assertEquals(View.GONE, app.find("ll_select").getVisibility()); // no city switch when the city is given
      app.tap("海口美兰汽车销售服务店");
      // Back from the store picker, the form loads the coupons for that store; the wait ends when
      // the count reads one usable coupon.
      app.until("the buyer form", () -> !(app.activity() instanceof StoreSelectActivity) && "1张可用".equals(Shop.text(app, "tv_card_num")));
      assertEquals("海口美兰汽车销售服务店", Shop.text(app, "tv_select_store"));

      // the coupon lowers the deposit
      app.tap("ll_dialog_card").until("the coupons", () -> app.find("购车定金抵扣券") != null);
      assertTrue(app.screen(), app.screen().contains("可用优惠券(1)") && app.screen().contains("不可用优惠券(0)"));
      app.tap("购车定金抵扣券");
      // The coupon takes 500 off the 2000 deposit: 2000 − 500 = 1500, shown on the submit button
      // and later in the cashier.
      app.until("the new deposit", () -> "实付订金 ¥1500.00".equals(Shop.text(app, "tv_submit")));
      assertEquals("- ¥500.00", Shop.text(app, "tv_card"));

      app.tap("tv_submit");
      Shop.until(app, CarPayFragment.class);
      assertEquals("¥1500.00", Shop.text(app, "tv_money"));
      JsonObject order = null;
      // The new order is found by the ID number typed and status 1, and it must hold the paid
      // 1500.00, the picked store 304 and the second model 11.
      for (com.google.gson.JsonElement e : Shop.all(app, "carOrders")) if ("460100198806180012".equals(e.getAsJsonObject().get("cardNumber").getAsString()) && e.getAsJsonObject().get("status").getAsInt() == 1) order = e.getAsJsonObject();
      assertEquals("1500.00", order.get("payAmount").getAsString());
      assertEquals("304", order.get("storeId").getAsString());
      assertEquals("11", order.get("carModelId").getAsString());
    }
  }

  @Test
  public void theCouponsStayShownWhenThePhoneTurns() throws Exception {
    try (AppDriver app = new AppDriver()) {
      configure(app).tap("tv_action_next");
      Shop.until(app, CarSkuInfoFragment.class);
      // the store picker of the city the form starts on
      app.tap("tv_select_store").until("the store picker", () -> app.find("北京朝阳汽车销售服务店") != null).tap("北京朝阳汽车销售服务店");
      // With no city picked, the store picker opens on the form's starting city.
      app.until("the buyer form", () -> Shop.text(app, "tv_card_num").endsWith("张可用"));
      app.tap("ll_dialog_card").until("the coupons", () -> app.screen().contains("不可用优惠券("));
      // Rotation recreates the activity, and the wait checks that the coupon list shows again
      // after it.
      app.rotate().until("the coupons again", () -> app.screen().contains("不可用优惠券("));
    }
  }
}
