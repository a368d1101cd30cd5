/*
 * Robolectric tests drive the app through AppDriver on a fixed 360x720dp screen, fill the cart
 * with goods/cartAdd calls and read the totals shown in tv_price. A total shows a plain number, a
 * ￥ amount, or both joined with " + ". The helpers find a cart line by its goods name, tap its
 * select mark, or swipe it open. confirmChair leads to the confirm screen with 户外折叠椅 selected.
 */
package com.fennoto.haima.goods;

import static com.fennoto.haima.goods.GoodsHomeListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import androidx.recyclerview.widget.RecyclerView;
import com.fennoto.haima.R;
import com.fennoto.haima.support.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cart (selection, quantity, swipe delete, mixing rules, totals) and the order confirm screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class GoodsCartConfirmTest {

  static AppDriver openCart(AppDriver app) {
    // openCart waits for the 户外折叠椅 line, so each test that calls it needs that line in the cart.
    return app.tap("llAction").until("the cart lines", () -> app.find("户外折叠椅") != null);
  }

  static View line(AppDriver app, String name) {
    View row = Mall.row(app.activity().getWindow().getDecorView(), name);
    // The screen dump in the message shows what was listed instead.
    if (row == null) throw new AssertionError("no cart line " + name + "\n" + app.screen());
    return row;
  }

  /** Taps the select mark of a cart line, then waits out the total's update. */
  static AppDriver select(AppDriver app, String name) {
    return app.tap(line(app, name).findViewById(R.id.iv_select));
  }

  /** Drags a row to the left across the list, as a finger does. */
  static void swipeLeft(AppDriver app, View row) {
    RecyclerView list = (RecyclerView) row.getParent();
    // The finger starts 20px inside the right edge at the row's middle height. Ten moves of 30px,
    // 10ms apart, carry it 300px left, and the up lands at that same point.
    float y = row.getY() + row.getHeight() / 2f, x = row.getWidth() - 20;
    long t = SystemClock.uptimeMillis();
    list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; i <= 10; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 30, y, 0));
    list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - 300, y, 0));
    app.settle(400);
  }

  @Test
  public void cartSelectsChangesQuantitySwipeDeletesAndSettles() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mall.open(app);
      Mall.call(app, "goods/cartAdd", "goodsId", "6", "quantity", "1");
      openCart(app);
      select(app, "户外折叠椅");
      assertEquals("800", text(app, "tv_price"));
      select(app, "便携充气泵");
      // A second line adds ￥159.00 beside the 800, so a mixed total shows both parts joined by " +
      // ".
      assertEquals("800 + ￥159.00", text(app, "tv_price"));
      app.tap("tv_select_all"); // every line is selected: select-all clears them
      assertEquals("0", text(app, "tv_price"));
      app.tap("tv_select_all");
      assertEquals("800 + ￥159.00", text(app, "tv_price"));
      // One step up doubles the pump's amount: 2 × 159.00 = 318.00.
      app.tap(line(app, "便携充气泵").findViewById(R.id.rl_up))
          .until("the new total", () -> "800 + ￥318.00".equals(text(app, "tv_price")));

      View pump = line(app, "便携充气泵");
      swipeLeft(app, pump);
      assertTrue(pump.getScrollX() > 0);
      // Waits until no dialog is open and the line is gone, so the delete has finished before the
      // total is read.
      app.tap(pump.findViewById(R.id.ll_delete)).until("the line to go", () -> app.dialog() == null && app.find("便携充气泵") == null);
      assertEquals("800", text(app, "tv_price"));

      app.tap("tv_submit").until("the order confirm screen", () -> app.fragment().contains("GoodsConfirmFragment"));
    }
  }

  @Test
  public void cartMixingRulesAndTotals() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mall.open(app);
      Mall.call(app, "goods/cartAdd", "goodsId", "1", "quantity", "1");
      Mall.call(app, "goods/cartAdd", "goodsId", "6", "quantity", "1");
      Mall.call(app, "goods/cartAdd", "goodsId", "4", "quantity", "1");
      openCart(app);
      assertEquals("0", text(app, "tv_price"));
      select(app, "车载吸尘器");
      assertEquals("1200", text(app, "tv_price"));
      // Beside 车载吸尘器 the pump is refused with a toast and the total stays 1200; later, beside
      // 户外折叠椅 alone, it is accepted.
      select(app, "便携充气泵");
      assertEquals("存在不同兑换方式的商品，请分批购买", Mall.toast());
      assertEquals("1200", text(app, "tv_price"));
      select(app, "户外折叠椅");
      assertEquals("2000", text(app, "tv_price"));
      select(app, "基础保养券");
      // 基础保养券 is refused beside other goods, and select-all then gets the same toast.
      assertEquals("电子券请与其他商品分开购买", Mall.toast());
      assertEquals("2000", text(app, "tv_price"));
      app.tap("tv_select_all");
      assertEquals("电子券请与其他商品分开购买", Mall.toast());

      // Tapping a selected line deselects it: 2000 - 1200 = 800.
      select(app, "车载吸尘器");
      assertEquals("800", text(app, "tv_price"));
      select(app, "户外折叠椅");
      select(app, "便携充气泵");
      assertEquals("￥159.00", text(app, "tv_price"));
      select(app, "户外折叠椅");
      assertEquals("800 + ￥159.00", text(app, "tv_price"));
    }
  }

  static AppDriver confirmChair(AppDriver app) throws Exception {
    Mall.open(app);
    openCart(app);
    select(app, "户外折叠椅");
    // String.valueOf turns a missing view's null into "null", and the regex "|null" matches only
    // "" or "null", so the wait ends once tv_pay_type2 shows real text.
    return app.tap("tv_submit").until("the order confirm screen", () -> !String.valueOf(text(app, "tv_pay_type2")).matches("|null"));
  }

  @Test
  public void confirmPaysByTypeTakesAnInvoiceAndAddressAndSubmitsToTheCashier() throws Exception {
    try (AppDriver app = new AppDriver()) {
      // The address is added after the confirm screen has loaded, so the default address stays
      // shown until the new one is picked from the list.
      Mall.call(confirmChair(app), "address/addressAdd", "receive", "王海", "phone", Mall.PHONE,
          "provinceCode", "460000", "cityCode", "460100", "areaCode", "460108", "address", "滨海大道1号");
      assertEquals("800 + ￥29.00", text(app, "tv_pay_type2"));
      assertEquals("￥99.00", text(app, "tv_pay_type3"));
      assertEquals("800 + ￥29.00", text(app, "tv_bottom_price"));
      app.tap("tv_pay_type3");
      // Pay type 3 puts 0 in the first part of the bottom total; tapping type 2 restores "800 +
      // ￥29.00".
      assertEquals("0 + ￥99.00", text(app, "tv_bottom_price"));
      app.tap("tv_pay_type2");
      assertEquals("800 + ￥29.00", text(app, "tv_bottom_price"));
      assertTrue(((CompoundButton) app.find("switchBtn")).isChecked());
      assertEquals("海南省海口市美兰区海府路100号", text(app, "tv_address"));

      View root = app.activity().getWindow().getDecorView();
      app.tap("rl_add_address").until("the address list", () -> Mall.row(root, "滨海大道1号") != null);
      app.tap(Mall.row(root, "滨海大道1号"))
          .until("the chosen address", () -> String.valueOf(text(app, "tv_address")).endsWith("滨海大道1号"));

      app.tap("tv_select_bill").tap("tv_organize").type("et_organize_name", "海马科技有限公司").type("et_organize_code", "91460100MA5T12345");
      app.tap("tv_submit");
      // The 17-character tax id is refused; the 18-character one on the next step is accepted, and
      // the dialog closes showing the company invoice.
      assertEquals("请填写正确纳税人识别码", Mall.toast());
      app.type("et_organize_code", "91460100MA5T123456").tap("tv_submit");
      assertNull(app.dialog());
      assertEquals("单位", text(app, "tv_select_bill"));
      assertEquals("91460100MA5T123456", text(app, "tv_organize_code"));

      app.tap("tv_submit").until("the cashier", () -> app.fragment().contains("CarPayFragment"));
      // The order must have reached the server: its log has the integral/buy POST answered with
      // 200.
      assertTrue(app.server.log().stream().anyMatch(l -> l.startsWith("POST integral/buy -> 200")));
    }
  }

  @Test
  public void invoiceDialogChecksCompanyNameAndTaxId() throws Exception {
    try (AppDriver app = new AppDriver()) {
      confirmChair(app).tap("tv_select_bill").tap("tv_organize").tap("tv_submit");
      assertEquals("请填写单位名称", Mall.toast());
      app.type("et_organize_name", "海马科技有限公司").tap("tv_submit");
      assertEquals("请填写正确纳税人识别码", Mall.toast());
      // 19 characters is refused as 17 was, so only 18 passes.
      app.type("et_organize_code", "91460100MA5T1234567").tap("tv_submit");
      assertEquals("请填写正确纳税人识别码", Mall.toast());
      // Switching to the personal type submits without the company checks and closes the dialog.
      app.tap("tv_user").tap("tv_submit");
      assertNull(app.dialog());
      assertEquals("个人", text(app, "tv_select_bill"));
    }
  }
}
