/*
 * Drives the coupon screens of the Me tab through an AppDriver against a seeded server, starting
 * each test from the seeded user logged in. The first test checks the three tab labels with their
 * counts, one coupon's detail, that copying puts its code on the system clipboard, and that its
 * store list loads. The second test marks every seeded coupon unused and gives each batch a new
 * end time on the server, then opens each kind in turn and compares its description.
 */
package com.fennoto.haima.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import com.fennoto.haima.support.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Coupons: the three tabs with their counts, the detail's text for each kind, its code and its stores. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CouponTest {

  @Test
  public void tabsCountTheCouponsAndADetailCopiesItsCodeAndListsItsStores() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, Mine.SEEDED);
      Mine.open(app, "ll_user_card", "CardListFragment").until("the tabs", () -> app.find("待使用1") != null);
      assertTrue(app.find("已使用1") != null && app.find("已失效1") != null);
      // The description is the wait's condition, so the code check below runs only after the
      // detail has loaded.
      Mine.open(app, "购车定金抵扣券", "CardDetailFragment").until("the detail", () -> Mine.text(app, "tv_desc").equals("满1000减500元"));
      assertEquals("580012345678", Mine.text(app, "tv_code_content"));
      app.tap("tv_copy");
      // Reads the clipboard from the application's system service: the first item of the primary
      // clip must hold the same code the detail shows.
      ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
      assertEquals("580012345678", clip.getPrimaryClip().getItemAt(0).getText().toString());
      Mine.open(app, "ll_action_store_list", "CardStoreListFragment");
      app.until("the dealers", () -> app.find("tv_distance") != null);
    }
  }

  @Test
  public void eachKindOfCouponHasItsText() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, Mine.SEEDED);
      // all three coupons usable: full reduction, exchange voucher, discount
      app.server.edit(db -> {
        db.getAsJsonArray("memberCoupons").forEach(c -> c.getAsJsonObject().addProperty("used", 0));
        // With every coupon unused and each batch given the same validityEnd, the list is expected
        // to count all three under 待使用, which the next wait checks as 待使用3.
        db.getAsJsonArray("couponBatches").forEach(b -> b.getAsJsonObject().addProperty("validityEnd", "4102444800"));
      });
      Mine.open(app, "ll_user_card", "CardListFragment").until("the tabs", () -> app.find("待使用3") != null);
      String[][] kinds = {{"购车定金抵扣券", "满1000减500元"}, {"洗车券", ""}, {"精品九折券", "支付订单金额90%"}};
      for (String[] k : kinds) {
        // Waits on the code rather than on the description because the exchange voucher's expected
        // description is empty, so an empty tv_desc would not prove that the detail had loaded.
        Mine.open(app, k[0], "CardDetailFragment").until("the detail of " + k[0], () -> !Mine.text(app, "tv_code_content").isEmpty());
        assertEquals(k[1], Mine.text(app, "tv_desc"));
        // Each round must be back on the list with the coupon's row found before the next coupon
        // is tapped.
        app.back().until("the list", () -> Mine.shows(app, "CardListFragment") && app.find(k[0]) != null);
      }
    }
  }
}
