package com.fennoto.haima.service;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.fennoto.haima.R;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.support.Login;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Steps the service tests share: reaching the service screens as a person does, and reading them. */
final class Service {
  /** The seed's user 10001 (王海): bound car 1 (琼A12345) and a finished maintenance order at 海口秀英服务站. */
  static final String OWNER = "13800000001";
  /** The seed's user 10002: no bound car. */
  static final String NO_CAR = "13800000002";

  private Service() { }

  /** From the launcher to the service tab: the agreement and the welcome page of a first start. */
  static AppDriver tab(AppDriver app) {
    app.firstStart().tap("menu_server");
    return app.until("the service home", () -> app.find("车载吸尘器") != null);
  }

  /** Taps an entry whose login guard opens the login screen, logs in, then taps the entry again. */
  static AppDriver guarded(AppDriver app, String entry, String phone) {
    app.tap(entry);
    Login.on(app, phone);
    return app.tap(entry);
  }

  /** The service tab, then one of its entries behind the login guard. */
  static AppDriver tile(AppDriver app, String tile, String phone) {
    return guarded(tab(app), tile, phone);
  }

  /** The Me tab's service orders, logged in: the order list. */
  static AppDriver orders(AppDriver app, String phone) {
    tab(app).tap("menu_user").until("the me tab", () -> app.find("action_order_service") != null);
    guarded(app, "action_order_service", phone);
    return until(app, "ServerOrderChildFragment").until("the orders", () -> app.find("tvOrderNo") != null);
  }

  static AppDriver until(AppDriver app, String fragment) {
    return app.until(fragment, () -> app.fragment().endsWith(fragment));
  }

  /** The screen the nav host shows. */
  static Fragment shown(AppDriver app) {
    NavHostFragment host = (NavHostFragment) ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentById(R.id.haima);
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** The person allows the file access the photo and video pickers ask for. */
  static void allowFiles() {
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  /** Adds a booked (status 1) maintenance order of user 10001 at 北京朝阳服务站 to the stand-in; returns its id. */
  static String bookedOrder(AppDriver app) {
    String[] id = new String[1];
    app.server.edit(db -> {
      JsonArray orders = db.getAsJsonArray("serviceOrders");
      JsonObject o = orders.get(0).getAsJsonObject().deepCopy();
      id[0] = "9" + orders.size();
      o.addProperty("id", id[0]);
      o.addProperty("orderSn", orderSn(id[0]));
      o.addProperty("status", 1);
      o.addProperty("stationId", "401");
      o.addProperty("arriveDate", "2099-12-31");
      o.addProperty("arriveTime", "08:30-10:00");
      orders.add(o);
    });
    return id[0];
  }

  static String orderSn(String id) {
    return "209912310800000" + id;
  }

  /** The stand-in's order with that id, or null. */
  static JsonObject order(AppDriver app, String id) {
    JsonObject[] found = new JsonObject[1];
    app.server.edit(db -> db.getAsJsonArray("serviceOrders").forEach(e -> {
      if (e.getAsJsonObject().get("id").getAsString().equals(id)) found[0] = e.getAsJsonObject().deepCopy();
    }));
    return found[0];
  }

  /** The stand-in's newest order. */
  static JsonObject lastOrder(AppDriver app) {
    JsonObject[] last = new JsonObject[1];
    app.server.edit(db -> {
      JsonArray orders = db.getAsJsonArray("serviceOrders");
      last[0] = orders.get(orders.size() - 1).getAsJsonObject().deepCopy();
    });
    return last[0];
  }

  static int orderCount(AppDriver app) {
    int[] n = new int[1];
    app.server.edit(db -> n[0] = db.getAsJsonArray("serviceOrders").size());
    return n[0];
  }

  static String toast() {
    return String.valueOf(ShadowToast.getTextOfLatestToast());
  }

  static String text(AppDriver app, String id) {
    return String.valueOf(((TextView) app.find(id)).getText());
  }

  /** The list row (a direct child of a RecyclerView) that shows text. */
  static View row(AppDriver app, String text) {
    View row = row(app.activity().getWindow().getDecorView(), text);
    if (row == null) throw new AssertionError("no row shows " + text + "\n" + app.screen());
    return row;
  }

  private static View row(View v, String text) {
    if (!v.isShown() || !(v instanceof ViewGroup)) return null;
    ViewGroup g = (ViewGroup) v;
    for (int i = 0; i < g.getChildCount(); i++) {
      View c = g.getChildAt(i);
      if (g instanceof RecyclerView && shows(c, text)) return c;
      View found = row(c, text);
      if (found != null) return found;
    }
    return null;
  }

  static boolean shows(View v, String text) {
    if (!v.isShown()) return false;
    if (v instanceof TextView && String.valueOf(((TextView) v).getText()).equals(text)) return true;
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
    return false;
  }

  /** The shown texts with that id under the view, in order. */
  static List<String> texts(View root, int id) {
    List<String> out = new ArrayList<>();
    collect(root, id, out);
    return out;
  }

  static List<String> texts(AppDriver app, int id) {
    return texts(app.activity().getWindow().getDecorView(), id);
  }

  private static void collect(View v, int id, List<String> out) {
    if (!v.isShown()) return;
    if (v.getId() == id && v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()));
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
  }
}
