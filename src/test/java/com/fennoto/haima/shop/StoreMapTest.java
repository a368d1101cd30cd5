/*
 * Drives the stores map screen and the store detail. markers counts the map's markers through
 * BaiduMap's private markers list, and dialed clicks a call view and reads the dial intent
 * Robolectric recorded. The first test lists a city's stores and switches city, checking the list
 * and the marker count. It then opens the call dialog and the test drive form from a row. The
 * second test opens the rescue variant from the service tab and checks that both call dialogs dial
 * the hotline. The third seeds a second review and covers the detail's like, follow, tabs and
 * label filter.
 */
package com.fennoto.haima.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.ui.shop.drive.CarTryFragment;
import com.fennoto.haima.ui.shop.store.MapFragment;
import com.fennoto.haima.ui.shop.store.StoreRootFragment;
import com.fennoto.haima.widget.dialog.CallMoreDialog;
import com.fennoto.haima.widget.dialog.CallOnePhoneDialog;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The stores map (list, markers, city picker, call, navigate, test drive, detail; the rescue variant) and the store detail tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StoreMapTest {

  /** How many markers the map stand-in holds. */
  private static int markers(AppDriver app) throws Exception {
    // mapView is looked up on the current screen, so this works only while MapFragment is shown.
    BaiduMap map = ((MapView) app.find("mapView")).getMap();
    // markers is a private field of BaiduMap here, so it is reached by reflection and made
    // accessible before get.
    Field f = BaiduMap.class.getDeclaredField("markers");
    f.setAccessible(true);
    return ((List<?>) f.get(map)).size();
  }

  @Test
  public void theMapListsTheStoresOfACityAndLeadsToTestDrive() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Shop.carShop(Shop.main(app)).tap("rl_map_all");
      Shop.until(app, MapFragment.class).until("the stores", () -> app.find("北京朝阳汽车销售服务店") != null);
      assertEquals("优选网点", Shop.text(app, "tv_title"));
      assertTrue(app.screen(), app.find("北京海淀汽车销售服务店") != null);
      // The marker count follows the listed stores: 2 here, 1 after the switch to the other city.
      assertEquals(2, markers(app));

      app.tap("rl_select_city").tap("上海市").until("its cities", () -> app.find("上海市") != null).tap("确定");
      // Both conditions are needed: the new city's store present and the old city's gone, so a
      // half-updated list is not accepted.
      app.until("the other city's stores", () -> app.find("上海浦东汽车销售服务店") != null && app.find("北京朝阳汽车销售服务店") == null);
      assertEquals("上海", Shop.text(app, "tv_select_city"));
      assertEquals(1, markers(app));

      // Rows repeat the same ids, so the button is looked for inside the named store's row.
      Shop.tapInRow(app, "上海浦东汽车销售服务店", "rl_btn2");
      assertTrue(String.valueOf(app.dialog()), app.dialog() instanceof CallMoreDialog);
      app.back();
      Shop.tapInRow(app, "上海浦东汽车销售服务店", "rl_btn3");
      Shop.until(app, CarTryFragment.class);
      assertEquals("上海浦东汽车销售服务店", Shop.text(app, "tv_name")); // the store comes along
      assertEquals(View.VISIBLE, app.find("ll_address").getVisibility());
    }
  }

  @Test
  public void theRescueMapListsServiceStationsToCall() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Shop.loggedIn(app).tap("menu_server").until("the service tab", () -> app.find("iv_server_rescue") != null);
      app.tap("iv_server_rescue");
      Shop.until(app, MapFragment.class).until("the stations", () -> app.find("tvName") != null);
      assertEquals("一键救援", Shop.text(app, "tv_title"));
      // allMatch is also true on an empty list; the wait above ensures at least one station name
      // is shown.
      assertTrue(Shop.texts(app, "tvName").stream().allMatch(t -> t.contains("服务站")));
      app.tap("rlCall");
      assertTrue(String.valueOf(app.dialog()), app.dialog() instanceof CallMoreDialog);
      assertEquals("官方热线  400-800-6666", Shop.text(app, "tv_phone_1"));
      assertEquals("tel:400-800-6666", dialed(app, "tv_phone_1"));
      app.tap("iv_call_phone").until("the hotline dialog", () -> app.dialog() instanceof CallOnePhoneDialog);
      assertEquals("欢迎拨打\"400-800-6666\"", Shop.text(app, "tv_phone"));
      assertEquals("tel:400-800-6666", dialed(app, "tv_submit"));
    }
  }

  /** Taps that view of the call dialog and returns the number handed to the dialer (which is not run). */
  private static String dialed(AppDriver app, String id) {
    app.find(id).performClick();
    // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees only its
    // own click's intent; if nothing started it returns null and getAction throws.
    Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    return dial.getDataString();
  }

  @Test
  public void theStoreDetailShowsItsDynamicsActivitiesAndReviewsByLabel() throws Exception {
    try (AppDriver app = new AppDriver()) {
      // a second review of the store, with another label
      app.server.edit(db -> db.getAsJsonArray("driveEvaluations").add(com.google.gson.JsonParser.parseString("{\"id\":\"2\",\"orderId\":\"2\","
          + "\"accountId\":\"10003\",\"storeId\":\"301\",\"type\":1,\"serviceScore\":\"4\",\"productScore\":\"4\",\"labelIds\":[\"8\"],"
          + "\"photo\":\"\",\"content\":\"店里环境很舒服。\",\"timeline\":\"1700000000\"}")));
      Shop.carShop(Shop.loggedIn(app)).tap("rl_map_all");
      Shop.until(app, MapFragment.class).until("the stores", () -> app.find("北京朝阳汽车销售服务店") != null).tap("北京朝阳汽车销售服务店");
      Shop.until(app, StoreRootFragment.class).until("the store", () -> "北京朝阳汽车销售服务店".equals(Shop.text(app, "tv_name")));
      assertEquals("010-65550001", Shop.text(app, "tv_call"));
      assertEquals("营业时间：08:30-18:00", Shop.text(app, "tv_time"));

      // dynamics: like one, follow its author
      app.until("the dynamics", () -> app.find("tv_bottom_love") != null);
      String likes = Shop.text(app, "tv_bottom_love");
      // The count text is captured first and the wait is for any change, not for a particular
      // number.
      app.tap("tv_bottom_love").until("the like", () -> !likes.equals(Shop.text(app, "tv_bottom_love")));
      app.tap("tv_follow");
      // The latest toast is null until one appears, so it is checked before contains.
      app.until("the follow", () -> Shop.toast() != null && Shop.toast().contains("关注"));

      app.tap("活动").until("the activities", () -> app.find("新春试驾会") != null);
      app.tap("评论").until("the first review", () -> app.find("顾问讲解很细致，试驾路线也不错。") != null);
      // The second review lies below the first, so the list is scrolled to its end to find it;
      // scrolling back to the first row brings the label chips in reach again.
      Shop.scroll(app, "顾问讲解很细致，试驾路线也不错。", true).until("the second review", () -> app.find("店里环境很舒服。") != null);
      Shop.scroll(app, "店里环境很舒服。", false).tap("环境舒适").until("only the review with that label", () -> app.find("顾问讲解很细致，试驾路线也不错。") == null && app.find("店里环境很舒服。") != null);
      app.tap("全部").until("the first review again", () -> app.find("顾问讲解很细致，试驾路线也不错。") != null);
      Shop.scroll(app, "顾问讲解很细致，试驾路线也不错。", true).until("and the second", () -> app.find("店里环境很舒服。") != null);
    }
  }
}
