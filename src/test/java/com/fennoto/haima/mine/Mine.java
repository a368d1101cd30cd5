package com.fennoto.haima.mine;

import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.support.Login;
import org.robolectric.shadows.ShadowToast;

/** Ways into the Me tab's screens that the area's tests share. */
final class Mine {
  /** A seeded user with a profile, a bound car, coupons, follows and messages. */
  static final String SEEDED = "13800000001";

  private Mine() { }

  /** The launcher's first start: agreement, welcome, the main screen. */
  static AppDriver start(AppDriver app) {
    return app.firstStart();
  }

  /** First start, then logged in as that phone's user from the Me tab, which shows again. */
  static AppDriver loggedIn(AppDriver app, String phone) {
    Login.fromMeTab(start(app), phone);
    return app.until("the me tab", () -> app.fragment().equals("MainFragment > UserFragment"));
  }

  /** Taps and waits until that screen shows. */
  static AppDriver open(AppDriver app, String idOrText, String fragment) {
    return app.tap(idOrText).until(fragment, () -> shows(app, fragment));
  }

  /** The fragment is the nav host's or one of its children shown. */
  static boolean shows(AppDriver app, String fragment) {
    return java.util.Arrays.asList(app.fragment().split(" > ")).contains(fragment);
  }

  /** Taps a view inside another (a form row's field). */
  static AppDriver tapIn(AppDriver app, String parent, String child) throws InterruptedException {
    return click(app, app.find(parent).findViewById(app.find(parent).getResources().getIdentifier(child, "id", "com.fennoto.haima")));
  }

  /** Taps that view, keeping the app's 500 ms gap between taps before and after. */
  static AppDriver click(AppDriver app, android.view.View v) throws InterruptedException {
    Thread.sleep(600);
    v.performClick();
    app.settle(200);
    Thread.sleep(600);
    return app;
  }

  /** The first shown view of that class in the dialog on top (else the activity). */
  static <T extends android.view.View> T view(AppDriver app, Class<T> type) {
    android.app.Dialog d = app.dialog();
    return first(d != null ? d.getWindow().getDecorView() : app.activity().getWindow().getDecorView(), type);
  }

  private static <T extends android.view.View> T first(android.view.View v, Class<T> type) {
    if (!v.isShown()) return null;
    if (type.isInstance(v)) return type.cast(v);
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        T found = first(((android.view.ViewGroup) v).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The seeded or registered user with that phone, as the server holds it now. */
  static com.google.gson.JsonObject user(AppDriver app, String phone) {
    com.google.gson.JsonObject[] found = new com.google.gson.JsonObject[1];
    app.server.edit(db -> db.getAsJsonArray("users").forEach(u -> {
      if (u.getAsJsonObject().get("phone").getAsString().equals(phone)) found[0] = u.getAsJsonObject().deepCopy();
    }));
    return found[0];
  }

  /** How many rows of that collection belong to the account. */
  static int count(AppDriver app, String coll, String accountId) {
    int[] n = {0};
    app.server.edit(db -> db.getAsJsonArray(coll).forEach(p -> {
      if (p.getAsJsonObject().get("accountId").getAsString().equals(accountId)) n[0]++;
    }));
    return n[0];
  }

  static String log(AppDriver app) {
    return String.join("\n", app.server.log());
  }

  /** The screen the nav host shows now. */
  static androidx.fragment.app.Fragment navFragment(AppDriver app) {
    androidx.fragment.app.Fragment host = ((androidx.fragment.app.FragmentActivity) app.activity()).getSupportFragmentManager()
        .findFragmentById(com.fennoto.haima.R.id.haima);
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** How often a dialog of that class was shown (some close by themselves). */
  static long timesShown(Class<? extends android.app.Dialog> type) {
    return org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(type::isInstance).count();
  }

  /** The text of the latest toast (also of one showing its own view, as utilcode's do). */
  static String toast() {
    android.widget.Toast toast = ShadowToast.getLatestToast();
    if (toast == null) return "";
    CharSequence t = ShadowToast.getTextOfLatestToast();
    if (t != null && t.length() > 0) return t.toString();
    return toast.getView() == null ? "" : textOf(toast.getView());
  }

  // a toast's own view is not in a window: its first text, shown or not
  private static String textOf(android.view.View v) {
    if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        String t = textOf(((android.view.ViewGroup) v).getChildAt(i));
        if (!t.isEmpty()) return t;
      }
    }
    return "";
  }

  static void setIn(AppDriver app, String parent, String child, String text) {
    android.view.View p = app.find(parent);
    ((android.widget.TextView) p.findViewById(p.getResources().getIdentifier(child, "id", "com.fennoto.haima"))).setText(text);
  }

  static String textIn(AppDriver app, String parent, String child) {
    android.view.View p = app.find(parent);
    return p == null ? "" : String.valueOf(((android.widget.TextView) p.findViewById(p.getResources().getIdentifier(child, "id", "com.fennoto.haima"))).getText());
  }

  static String text(AppDriver app, String id) {
    return app.text(id);
  }
}
