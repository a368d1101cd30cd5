/*
 * Walks the test-drive booking form from the car shop panel's first button to a stored booking.
 * GPS is turned off before the app starts, so the screen first raises a location dialog;
 * cancelling it goes on to the form. The test changes the car and checks the three submit checks
 * in order (name, phone, store) by their toasts. It then picks a store in StoreSelectActivity and
 * chooses the at-home mode. Last, it reads the newest driveOrders entry to confirm car, store,
 * mode, name and city code.
 */
package com.fennoto.haima.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.ui.root.StoreSelectActivity;
import com.fennoto.haima.ui.shop.drive.CarTryFragment;
import com.fennoto.haima.ui.shop.drive.DriveTryDialog;
import com.fennoto.haima.widget.dialog.Tip2Dialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Booking a test drive (car, city and store pickers, mode, the GPS question, the form checks, the booking dialog). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CarTryTest {

  @Test
  public void aTestDriveIsBookedOnceTheFormIsComplete() throws Exception {
    LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    // Disabling the provider before AppDriver starts is what makes the GPS dialog appear.
    shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    try (AppDriver app = new AppDriver()) {
      Shop.carShop(Shop.loggedIn(app)).tap("tv_car_info_car_btn1");
      // location is off: the screen offers the settings
      app.until("the GPS question", () -> app.dialog() instanceof Tip2Dialog);
      assertEquals("您的定位没有还没有打开哦", Shop.text(app, "tv_info"));
      app.tap("tv_cancel");
      // The wait is on the car label being filled, which shows the car list has loaded.
      Shop.until(app, CarTryFragment.class).until("the cars", () -> "启航 S".equals(Shop.text(app, "tv_select_car")));
      assertEquals("启航 S", Shop.text(app, "tv_top_name")); // the panel's car

      // another car from the car picker
      app.tap("tv_select_car").tap("远途 X").tap("确定");
      assertEquals("远途 X", Shop.text(app, "tv_top_name"));

      // the checks, one at a time
      app.type("et_name", "");
      app.tap("tv_submit");
      assertEquals("请输入用户名", Shop.toast());
      app.type("et_name", "王海").type("et_phone", "");
      app.tap("tv_submit");
      assertEquals("请输入正确手机号", Shop.toast());
      app.type("et_phone", "13800000001");
      app.tap("tv_submit");
      assertEquals("请选择试驾门店", Shop.toast());

      // a store of the city (Beijing, where the phone is taken to be) from the store picker
      app.tap("tv_select_store").until("the store picker", () -> app.activity() instanceof StoreSelectActivity && app.find("北京朝阳汽车销售服务店") != null);
      assertEquals("共2家门店", Shop.text(app, "tv_num"));
      // Picking a row closes the picker activity, so the wait is on that activity leaving rather
      // than on a fragment.
      app.tap("北京朝阳汽车销售服务店").until("the form", () -> !(app.activity() instanceof StoreSelectActivity));
      assertEquals(View.VISIBLE, app.find("ll_address").getVisibility());
      assertEquals("北京朝阳汽车销售服务店", Shop.text(app, "tv_name"));
      app.tap("tv_try_method2"); // at home

      app.tap("tv_submit").until("the booking dialog", () -> app.dialog() instanceof DriveTryDialog);
      assertEquals("010-65550001", Shop.text(app, "tv1"));
      assertEquals("北京市朝阳区东四环中路88号", Shop.text(app, "tv2"));
      // The booking is read only once the dialog is closed and the car shop is back.
      app.tap("iv_close").until("back on the car shop", () -> app.fragment().endsWith("CarShopFragment"));
      JsonArray bookings = Shop.all(app, "driveOrders");
      // The last entry is taken, since the seed already holds a finished test drive for this user.
      JsonObject booking = bookings.get(bookings.size() - 1).getAsJsonObject();
      assertEquals("2", booking.get("carId").getAsString());
      assertEquals("301", booking.get("storeId").getAsString());
      // driveType 2 matches the tv_try_method2 choice made above.
      assertEquals("2", booking.get("driveType").getAsString());
      assertEquals("王海", booking.get("realname").getAsString());
      assertTrue(booking.get("cityCode").getAsString().equals("110100"));
    }
  }
}
