package com.fennoto.haima.shop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.fennoto.haima.R;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.support.Login;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.robolectric.shadows.ShadowToast;

/** Steps the car shop's tests share: reaching its screens as a person does, and reading them. */
final class Shop {
  /** The seed's user 10001 (Haikou): one delivered car order, one finished test drive, a default address. */
  static final String PHONE = "13800000001";

  private Shop() { }

  /** From the launcher to the main screen: the agreement and the welcome page of a first start. */
  static AppDriver main(AppDriver app) {
    return app.firstStart();
  }

  /** The main screen with the seed's user logged in through the login screen. */
  static AppDriver loggedIn(AppDriver app) {
    return Login.fromMeTab(main(app), PHONE);
  }

  /** The car shop tab, once the mall page and its nearest store have come in. */
  static AppDriver carShop(AppDriver app) {
    app.tap("menu_shop");
    return app.until("the car shop", () -> app.fragment().endsWith("CarShopFragment") && !text(app, "tv_map_title").isEmpty());
  }

  /** The screen shown in the nav host. */
  static Fragment shown(AppDriver app) {
    Fragment host = ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentById(R.id.haima);
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  static AppDriver until(AppDriver app, Class<? extends Fragment> screen) {
    return app.until(screen.getSimpleName(), () -> app.dialog() == null && screen.isInstance(shown(app)) && shown(app).isResumed());
  }

  static String text(AppDriver app, String id) {
    return app.text(id);
  }

  static String toast() {
    return ShadowToast.getTextOfLatestToast();
  }

  /** Taps the view with that id inside the list row that shows the text. */
  static AppDriver tapInRow(AppDriver app, String rowText, String id) {
    View shown = app.find(rowText);
    if (shown == null) throw new AssertionError("no row shows " + rowText + "\n" + app.screen());
    int viewId = app.activity().getResources().getIdentifier(id, "id", app.activity().getPackageName());
    for (View v = shown; v.getParent() instanceof View; v = (View) v.getParent()) {
      View found = v.findViewById(viewId);
      if (found != null && found.isShown()) return app.tap(found);
    }
    throw new AssertionError("the row of " + rowText + " has no " + id + "\n" + app.screen());
  }

  /** Scrolls the list that shows the text to its last row (or back to its first). */
  static AppDriver scroll(AppDriver app, String shownText, boolean toEnd) {
    View v = app.find(shownText);
    if (v == null) throw new AssertionError("nothing shows " + shownText + "\n" + app.screen());
    while (!(v instanceof RecyclerView)) v = (View) v.getParent();
    RecyclerView list = (RecyclerView) v;
    list.scrollToPosition(toEnd ? list.getAdapter().getItemCount() - 1 : 0);
    return app.settle(200);
  }

  /** The texts of the views with that id that show in the window, top to bottom. */
  static java.util.List<String> texts(AppDriver app, String id) {
    java.util.List<String> out = new java.util.ArrayList<>();
    int viewId = app.activity().getResources().getIdentifier(id, "id", app.activity().getPackageName());
    View root = app.dialog() != null ? app.dialog().getWindow().getDecorView() : app.activity().getWindow().getDecorView();
    collect(root, viewId, out);
    return out;
  }

  private static void collect(View v, int id, java.util.List<String> out) {
    if (!v.isShown()) return;
    if (v.getId() == id && v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()));
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
  }

  /** A deposit order of the seed's user for car 1, model 12, at the Haikou dealer, in the given server state. */
  static JsonObject carOrder(AppDriver app, String id, int status) {
    JsonObject o = JsonParser.parseString("{\"id\":\"" + id + "\",\"orderSn\":\"20240101000000" + id + "\",\"accountId\":\"10001\",\"carId\":\"1\","
        + "\"carModelId\":\"12\",\"optionIds\":[\"211\",\"221\"],\"provinceCode\":\"460000\",\"cityCode\":\"460100\",\"storeId\":\"304\",\"name\":\"王海\","
        + "\"phone\":\"13800000001\",\"cardNumber\":\"460100198806180012\",\"gender\":1,\"couponId\":\"\",\"price\":\"11.58\",\"deposit\":\"2000.00\","
        + "\"payAmount\":\"2000.00\",\"status\":" + status + ",\"paidAt\":\"0\",\"timeline\":\"" + (System.currentTimeMillis() / 1000 - Integer.parseInt(id)) + "\",\"expireTime\":\"0\"}")
        .getAsJsonObject();
    app.server.edit(db -> db.getAsJsonArray("carOrders").add(o));
    return o;
  }

  static JsonArray all(AppDriver app, String collection) {
    JsonArray[] out = new JsonArray[1];
    app.server.edit(db -> out[0] = db.getAsJsonArray(collection).deepCopy());
    return out[0];
  }
}
