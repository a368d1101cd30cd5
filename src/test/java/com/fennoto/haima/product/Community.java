package com.fennoto.haima.product;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.support.Login;
import com.fennoto.haima.ui.activity.WelcomeActivity;
import com.fennoto.haima.widget.dialog.AgreeOnDialog;

/** The way into the community tab for this area's tests: the launcher's first start, optionally a login. */
final class Community {
  static final String USER = "13800000001"; // 海风车主 (10001) in the stand-in's seed

  private Community() { }

  /** First start: agreement, welcome, then the main screen on its first tab, the community tab. */
  static AppDriver open(AppDriver app) {
    app.launch().until("the agreement dialog", () -> app.dialog() instanceof AgreeOnDialog);
    app.tap("tvAgree").until("the welcome screen", () -> app.activity() instanceof WelcomeActivity);
    return app.tap("tv_enter").until("the community tab", () -> app.fragment().startsWith("MainFragment > ProductFragment"));
  }

  /** First start, login through the Me tab, back on the community tab. */
  static AppDriver loggedIn(AppDriver app) {
    open(app);
    Login.fromMeTab(app, USER);
    return app.tap("社区").until("the community tab", () -> app.fragment().startsWith("MainFragment > ProductFragment"));
  }

  /** A sub-tab of the community tab by its title. */
  static AppDriver tab(AppDriver app, String title, String fragment) {
    return app.tap(title).until(fragment, () -> app.fragment().startsWith("MainFragment > ProductFragment > " + fragment));
  }

  /** Whether a server log line since the given line count starts with the request. */
  static boolean requested(AppDriver app, int since, String request) {
    java.util.List<String> log = app.server.log();
    for (int i = since; i < log.size(); i++) if (log.get(i).startsWith(request)) return true;
    return false;
  }

  /** The shown text view whose text contains the part, or null. */
  static TextView textWith(View v, String part) {
    if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return null;
    if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(part)) return (TextView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        TextView found = textWith(((ViewGroup) v).getChildAt(i), part);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static void lists(View v, java.util.List<RecyclerView> out) {
    if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
    if (v instanceof RecyclerView) out.add((RecyclerView) v);
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
  }

  /** Scrolls the shown lists (as a finger does) until a text containing the part shows; returns that list row. */
  static View row(AppDriver app, String part) {
    View root = app.dialog() != null ? app.dialog().getWindow().getDecorView() : app.activity().getWindow().getDecorView();
    java.util.List<RecyclerView> shown = new java.util.ArrayList<>();
    lists(root, shown);
    for (RecyclerView list : shown) {
      for (int i = 0; i < 30; i++) {
        TextView t = textWith(list, part);
        if (t != null) {
          View v = t;
          while (v.getParent() != list) v = (View) v.getParent();
          return v;
        }
        if (!list.canScrollVertically(1) && !list.canScrollHorizontally(1)) break;
        list.scrollBy(list.canScrollHorizontally(1) ? list.getWidth() / 2 : 0, list.canScrollVertically(1) ? list.getHeight() / 2 : 0);
        app.settle(100);
      }
    }
    throw new AssertionError("no list row shows " + part + "\n" + app.screen());
  }

  /** Taps the view with that id inside the list row that shows the text. */
  static AppDriver tapIn(AppDriver app, String rowText, String id) {
    View row = row(app, rowText);
    int res = app.activity().getResources().getIdentifier(id, "id", "com.fennoto.haima");
    View v = row.findViewById(res);
    if (v == null) throw new AssertionError("the row of " + rowText + " has no " + id + "\n" + app.screen());
    return app.tap(v);
  }

  /** The text of the view with that id inside the list row that shows the text. */
  static String textIn(AppDriver app, String rowText, String id) {
    View row = row(app, rowText);
    return String.valueOf(((TextView) row.findViewById(app.activity().getResources().getIdentifier(id, "id", "com.fennoto.haima"))).getText());
  }
}
