/*
 * Robolectric tests of the maintenance booking form, reached from the package screen or from an
 * existing order's edit button. The first test submits again and again and checks that the form
 * names the first missing field each time: dealer, date, time slot, mileage, name, then a valid
 * phone. It then creates the booking and checks the stored order's fields and that the order count
 * went up by one. The second test opens a booked order, checks that the form is filled in from it,
 * changes the time slot, and checks that the same order was updated without a new one being added.
 */
package com.fennoto.haima.service;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.fennoto.haima.R;
import com.fennoto.haima.support.AppDriver;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The booking form: dealer through the store picker, date, time slot, mileage, name, phone; create, or edit an order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class KeepInfoTest {

  /**
   * Taps submit and checks the toast this produces against the expected message.
   */
  static void submitSays(AppDriver app, String toast) {
    app.tap("tv_submit");
    assertEquals(toast, Service.toast());
  }

  @Test
  public void checksInTurnThenCreatesTheBooking() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Service.tile(app, "iv_server_keep", Service.OWNER);
      Service.until(app, "ServerKeepFragment").until("the packages", () -> app.find("基础保养套餐") != null);
      app.tap("基础保养套餐").tap("tv_submit");
      Service.until(app, "KeepInfoFragment");
      assertEquals("王海", Service.text(app, "et_input_name"));
      // The order count is read before any submit, so it can show that exactly one order is added
      // later.
      int before = Service.orderCount(app);

      submitSays(app, "请选择经销商");
      // The time-slot picker will not open before a dealer is chosen, and says so in a toast.
      app.tap("tv_select_hour");
      assertEquals("请先选择经销商", Service.toast());

      // The store picker runs in another activity, so the form is back once app.activity() is the
      // original one again.
      Activity main = app.activity();
      app.tap("tv_select_store").until("the store picker", () -> app.find("北京朝阳服务站") != null);
      app.tap("北京朝阳服务站").until("the form", () -> app.activity() == main);
      assertEquals("北京朝阳服务站", Service.text(app, "tv_select_store"));

      submitSays(app, "请选择时间");
      // Confirming the date picker without changing it sets tomorrow's date, in yyyy-MM-dd format.
      app.tap("tv_select_day").tap("确定");
      Calendar tomorrow = Calendar.getInstance();
      tomorrow.add(Calendar.DAY_OF_YEAR, 1);
      assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(tomorrow.getTime()), Service.text(app, "tv_select_day"));

      submitSays(app, "请选择时间段");
      app.tap("tv_select_hour").tap("10:00-11:30").tap("确定");
      assertEquals("10:00-11:30", Service.text(app, "tv_select_hour"));

      submitSays(app, "请输入里程");
      // The name field is emptied here, so the next submit stops at the name.
      app.type("et_input_distance", "12000").type("et_input_name", "");
      submitSays(app, "请输入姓名");
      // A seven-digit phone number is refused. The eleven-digit one typed next passes.
      app.type("et_input_name", "王海").type("et_input_phone", "1380000");
      submitSays(app, "请输入正确的手机号");
      app.type("et_input_phone", "13800000001");

      app.tap("tv_submit");
      Service.until(app, "CarPayResultFragment");
      assertEquals("提交预约成功！", Service.text(app, "tv_pay_status"));
      assertEquals(before + 1, Service.orderCount(app));
      JsonObject o = Service.lastOrder(app);
      // The stored order has type 2, the chosen package 1 as a JSON array, station 401 for the
      // chosen dealer, the chosen slot, the mileage as typed, and car 1.
      assertEquals(2, o.get("orderType").getAsInt());
      assertEquals("[\"1\"]", o.get("packageIds").toString());
      assertEquals("401", o.get("stationId").getAsString());
      assertEquals("10:00-11:30", o.get("arriveTime").getAsString());
      assertEquals("12000", o.get("miles").getAsString());
      assertEquals("1", o.get("memberCarId").getAsString());
    }
  }

  @Test
  public void editShowsTheOrderAndUpdatesIt() throws Exception {
    try (AppDriver app = new AppDriver()) {
      String id = Service.bookedOrder(app);
      Service.orders(app, Service.OWNER);
      // The order's row is found by its 预约号 text, and the tap goes to that row's tv_submit_blue
      // button.
      app.tap(Service.row(app, "预约号：" + Service.orderSn(id)).findViewById(R.id.tv_submit_blue));
      Service.until(app, "KeepInfoFragment").until("the order", () -> Service.text(app, "tv_select_store").equals("北京朝阳服务站"));
      // The form shows the booked order's own date and slot, not defaults.
      assertEquals("2099-12-31", Service.text(app, "tv_select_day"));
      assertEquals("08:30-10:00", Service.text(app, "tv_select_hour"));
      assertEquals("5000", Service.text(app, "et_input_distance"));
      assertEquals("王海", Service.text(app, "et_input_name"));
      assertEquals("车牌号：琼A12345", Service.text(app, "tv_car_place"));
      int before = Service.orderCount(app);

      app.tap("tv_select_hour").tap("13:30-15:00").tap("确定");
      app.tap("tv_submit");
      Service.until(app, "CarPayResultFragment");
      assertEquals("13:30-15:00", Service.order(app, id).get("arriveTime").getAsString());
      // Unchanged count with the new slot saved: editing updates the order in place.
      assertEquals(before, Service.orderCount(app));
    }
  }
}
