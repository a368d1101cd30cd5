/*
 * Checks the car shop tab's content and its bottom car panel. The first test grants fine location
 * and feeds a GPS fix into the shadow LocationManager before the app starts. It then checks that
 * the tab saves that fix through AddressHelperKt and shows its mall sections. It also checks that
 * the nearest store's distance, phone, detail and all-stores controls open their dialog or screen.
 * The second test seeds twelve extra guide articles so the page scrolls past one screen, then
 * checks the panel's translationY after each settled scroll.
 */
package com.fennoto.haima.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import com.fennoto.haima.app.helper.AddressHelperKt;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.ui.shop.store.MapFragment;
import com.fennoto.haima.ui.shop.store.StoreRootFragment;
import com.fennoto.haima.widget.dialog.CallOnePhoneDialog;
import com.fennoto.haima.widget.dialog.MapDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The car shop tab (mall page, nearest store, its dialogs and routes) and its bottom car panel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CarShopTabTest {

  @Test
  public void theTabShowsTheMallAndTheNearestStoreToTheSavedLocation() throws Exception {
    // the phone knows where it is (Haikou) and may tell the app
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(20.03);
    here.setLongitude(110.33);
    here.setTime(System.currentTimeMillis());
    shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    shadowOf(lm).simulateLocation(here);
    // The location setup runs before AppDriver is created, so the fix is already there when the
    // tab asks for it.
    try (AppDriver app = new AppDriver()) {
      Shop.carShop(Shop.main(app));
      // the fix the tab asked for is saved through the address helper
      app.until("the saved location", () -> AddressHelperKt.getLatitude().startsWith("20.03"));
      // Only the latitude is waited for; once it matches, the longitude is expected to have been
      // saved as text too.
      assertEquals("110.33", AddressHelperKt.getLongitude());
      // banner, finance card, lottery button, guide articles
      assertEquals("预约试驾", Shop.text(app, "tv_button_1"));
      assertEquals("立即购买", Shop.text(app, "tv_button_2"));
      assertEquals(View.VISIBLE, app.find("root_financial").getVisibility());
      assertEquals(View.VISIBLE, app.find("ivLottery").getVisibility());
      // findViewById on the list returns its first matching row, so this checks the first guide
      // article's title.
      assertEquals("购车流程指南", ((android.widget.TextView) app.find("rvArticle").findViewById(com.fennoto.haima.R.id.tv_article_title)).getText().toString());
      assertEquals(View.VISIBLE, app.find("ll_car_info_car").getVisibility());

      app.tap("tv_map_distance");
      // The dialog itself is the assertion message, so a failure shows what was open instead.
      assertTrue(String.valueOf(app.dialog()), app.dialog() instanceof MapDialog);
      app.back();
      app.tap("rl_call_phone");
      assertTrue(String.valueOf(app.dialog()), app.dialog() instanceof CallOnePhoneDialog);
      app.back();

      // The name is read before leaving, so the detail screen can be matched against the store the
      // tab showed.
      String store = Shop.text(app, "tv_map_title");
      app.tap("rl_map_action_detail");
      Shop.until(app, StoreRootFragment.class).until("the store", () -> store.equals(Shop.text(app, "tv_name")));
      app.back();
      app.until("the car shop", () -> app.fragment().endsWith("CarShopFragment"));
      app.tap("rl_map_all");
      Shop.until(app, MapFragment.class);
    }
  }

  @Test
  public void theBottomCarPanelLeavesPastOneScreenOfScrollAndComesBackAtTheTop() throws Exception {
    try (AppDriver app = new AppDriver()) {
      // enough guide articles for the page to scroll well past one screen
      app.server.edit(db -> {
        JsonArray articles = db.getAsJsonArray("articles");
        JsonObject guide = null;
        // guide ends up as the last article whose kind is guide; with none, deepCopy below throws
        // a NullPointerException.
        for (int i = 0; i < articles.size(); i++) if ("guide".equals(articles.get(i).getAsJsonObject().get("kind").getAsString())) guide = articles.get(i).getAsJsonObject();
        for (int i = 0; i < 12; i++) {
          JsonObject more = guide.deepCopy();
          // Ids from 5200 to 5211 keep the twelve copies distinct; each keeps the guide kind.
          more.addProperty("id", String.valueOf(5200 + i));
          articles.add(more);
        }
      });
      Shop.carShop(Shop.main(app));
      View panel = app.find("ll_car_info_car");
      NestedScrollView page = (NestedScrollView) app.find("scrollView");
      // Offsets are in pixels: with a 1440px screen at density 2, the first scroll goes to 1440 +
      // 80 = 1520.
      int screen = com.fennoto.haima.app.helper.CommonHelperKt.getScreenHeight();
      float density = app.activity().getResources().getDisplayMetrics().density;
      assertEquals(View.VISIBLE, panel.getVisibility());
      assertEquals(0f, panel.getTranslationY(), 0.5f);

      page.scrollTo(0, screen + (int) (40 * density)); // past one screen: the panel slides down out of sight
      // settle lets the slide animation finish before translationY is read.
      app.settle(500);
      assertTrue(panel.getHeight() > 0);
      // Hidden means moved down by exactly its own height; the height check above keeps this from
      // passing at 0.
      assertEquals(panel.getHeight(), panel.getTranslationY(), 0.5f);

      page.scrollTo(0, screen); // within 15dp of one screen: it stays as it is
      app.settle(500);
      assertEquals(panel.getHeight(), panel.getTranslationY(), 0.5f);

      page.scrollTo(0, 0); // back near the top: it slides up again
      app.settle(500);
      assertEquals(0f, panel.getTranslationY(), 0.5f);
    }
  }
}
