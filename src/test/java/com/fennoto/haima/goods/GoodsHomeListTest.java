/*
 * Robolectric tests of the mall home and the goods list check both the screen and the requests the
 * app sends. listed runs a step and reads back, from the server log, the query of the newest goods
 * list request. It wraps that query so each parameter can be matched as "&name=value&". names and
 * text read what the screen shows.
 */
package com.fennoto.haima.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.fennoto.haima.R;
import com.fennoto.haima.support.AppDriver;
import com.youth.banner.Banner;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The mall home and the goods list with its sorting, search and filter drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class GoodsHomeListTest {

  /** The text of the view with that id, or null while none shows (a loading box covers the page). */
  static String text(AppDriver app, String id) {
    TextView v = (TextView) app.find(id);
    return v == null ? null : String.valueOf(v.getText());
  }

  @Test
  public void mallHomeShowsBannersBeansCartAndSectionsAndLeadsOn() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mall.open(app);
      assertEquals(2, ((Banner<?, ?>) app.find("banner")).getRealCount());
      assertEquals("当前可用马豆 1860", text(app, "tv_pot_count"));
      assertEquals("1", text(app, "tv_cart_num"));
      assertNotNull(app.find("热门兑换"));
      assertNotNull(app.find("车载吸尘器"));

      app.tap("搜索商品").until("the goods list", () -> app.find("tv_select_num") != null);
      app.back().until("the mall home", () -> app.find("tv_pot_count") != null);
      app.tap("llAction").until("the cart", () -> app.find("tv_select_all") != null);
      app.back().until("the mall home", () -> app.find("tv_pot_count") != null);
      app.tap("tv_action_order").until("the orders", () -> app.fragment().contains("GoodsOrderRootFragment"));
      app.back().until("the mall home", () -> app.find("tv_pot_count") != null);

      // The banner page is reached as the grandparent of its title text, so that its background
      // image can be tapped.
      View page = (View) app.find("马豆兑好礼").getParent().getParent();
      String q = listed(app, () -> app.tap(page.findViewById(R.id.iv_banner_bg)));
      assertTrue(q, q.contains("&category=11&"));
      assertEquals(Arrays.asList("车载吸尘器", "便携充气泵"), names(app));
    }
  }

  @Test
  public void aMallBannerForATestDriveOpensTheTestDrive() throws Exception {
    try (AppDriver app = new AppDriver()) {
      app.server.edit(db -> db.getAsJsonArray("banners").forEach(b -> {
        // Only banner 5 is changed; the others keep their links.
        if (!b.getAsJsonObject().get("id").getAsString().equals("5")) return;
        b.getAsJsonObject().addProperty("linkAction", 7); // 预约试驾, in the city its carId names
        b.getAsJsonObject().getAsJsonObject("linkParam").addProperty("carId", "460100");
      }));
      Mall.open(app);
      View page = (View) app.find("马豆兑好礼").getParent().getParent();
      app.tap(page.findViewById(R.id.iv_banner_bg)).until("the test drive", () -> app.fragment().contains("CarTryFragment"));
    }
  }

  /** Runs a step that asks for the goods list and returns the query of the request it made. */
  static String listed(AppDriver app, Runnable step) {
    // The log size before the step marks where the search starts, so an older list request is
    // never taken for this step's.
    int before = app.server.log().size();
    step.run();
    // settle(200) after the answer gives the page time to update before names() reads it.
    app.until("a goods list answer", () -> last(app, before) != null).settle(200);
    return last(app, before);
  }

  private static String last(AppDriver app, int from) {
    List<String> log = app.server.log();
    // Scans from the newest entry back to index from. It cuts the 16 characters of "GET
    // goods/lists?" and turns " -> " into "&", so "GET goods/lists?page=1&limit=20 -> 200" gives
    // "&page=1&limit=20&200&".
    for (int i = log.size() - 1; i >= from; i--) if (log.get(i).startsWith("GET goods/lists?")) return "&" + log.get(i).substring(16).replace(" -> ", "&") + "&";
    return null;
  }

  static List<String> names(AppDriver app) {
    return Mall.texts(app.activity().getWindow().getDecorView(), R.id.tv_goods_name);
  }

  static void search(AppDriver app, String keyword) {
    EditText input = (EditText) app.find("et_input");
    input.setText(keyword);
    // Fires the keyboard's search action directly on the field, which runs its editor action
    // listener as pressing search would.
    input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
  }

  @Test
  public void goodsListSearchesFiltersAndPagesByTwenty() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mall.open(app);
      String first = listed(app, () -> app.tap("搜索商品"));
      assertTrue(first, first.contains("&limit=20&") && first.contains("&page=1&"));
      assertEquals(7, ((RecyclerView) app.find("recyclerView")).getAdapter().getItemCount());

      String q = listed(app, () -> search(app, "香薰"));
      assertTrue(q, q.contains("keyWord="));
      assertEquals(Arrays.asList("车载香薰"), names(app));
      // The empty search clears the keyword before the filter is tried.
      listed(app, () -> search(app, ""));

      Mall.frames(app.tap("tv_select_more")).tap("车载电器").type("et_min", "100").type("et_max", "1000");
      q = listed(app, () -> app.tap("tv_submit"));
      assertTrue(q, q.contains("&category=11&") && q.contains("&priceMin=100&") && q.contains("&priceMax=1000&"));
      assertEquals(Arrays.asList("便携充气泵"), names(app));
      // Submitting the filter also closes the drawer.
      assertTrue(!((DrawerLayout) Mall.frames(app).find("drawer_layout")).isDrawerOpen(Gravity.RIGHT));
    }
  }

  @Test
  public void sortTabsFollowTheirStateRules() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mall.open(app);
      listed(app, () -> app.tap("搜索商品"));
      String q = listed(app, () -> app.tap("tv_select_num"));
      // Each sort tab sets its own field and zeroes the other two. The first tap on the sales tab
      // sends sortSales=1 with sortPrice and sortEvaluate at 0.
      assertTrue(q, q.contains("&sortSales=1&") && q.contains("&sortPrice=0&") && q.contains("&sortEvaluate=0&"));
      assertEquals("洗车券", names(app).get(0));
      q = listed(app, () -> app.tap("tv_select_num"));
      // A second tap flips sales to 2, and a third flips it back to 1.
      assertTrue(q, q.contains("&sortSales=2&"));
      assertEquals("基础保养券", names(app).get(0));
      assertTrue(listed(app, () -> app.tap("tv_select_num")).contains("&sortSales=1&"));

      // The price tab starts at 2 rather than 1, then flips to 1.
      q = listed(app, () -> app.tap("tv_select_price"));
      assertTrue(q, q.contains("&sortPrice=2&") && q.contains("&sortSales=0&"));
      assertEquals("洗车券", names(app).get(0));
      q = listed(app, () -> app.tap("tv_select_price"));
      assertTrue(q, q.contains("&sortPrice=1&"));
      assertEquals("基础保养券", names(app).get(0));

      q = listed(app, () -> app.tap("tv_select_good"));
      assertTrue(q, q.contains("&sortEvaluate=1&") && q.contains("&sortPrice=0&") && q.contains("&sortSales=0&"));
      assertEquals("车载香薰", names(app).get(0));
      // The rating tab has a single state: tapping it again still sends sortEvaluate=1.
      assertTrue(listed(app, () -> app.tap("tv_select_good")).contains("&sortEvaluate=1&"));
      q = listed(app, () -> app.tap("tv_select_num"));
      assertTrue(q, q.contains("&sortSales=1&") && q.contains("&sortEvaluate=0&"));
    }
  }
}
