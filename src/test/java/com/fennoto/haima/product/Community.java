package com.fennoto.haima.product;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.support.Login;

/** The way into the community tab for this area's tests: the launcher's first start, optionally a login. */
final class Community {
  static final String USER = "13800000001"; // 海风车主 (10001) in the stand-in's seed

  private Community() { }

  /** First start: agreement, welcome, then the main screen on its first tab, the community tab. */
  static AppDriver open(AppDriver app) {
    return app.firstStart();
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
    return textWith(v, part, 0);
  }

  /** The same, among the text views with that id (0: any). */
  static TextView textWith(View v, String part, int id) {
    if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return null;
    if (v instanceof TextView && (id == 0 || v.getId() == id) && String.valueOf(((TextView) v).getText()).contains(part)) return (TextView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        TextView found = textWith(((ViewGroup) v).getChildAt(i), part, id);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The shown view with that id name (of the page on screen, not of a page beside it), or null. */
  static View shown(AppDriver app, String id) {
    View root = app.dialog() != null ? app.dialog().getWindow().getDecorView() : app.activity().getWindow().getDecorView();
    return shown(root, app.activity().getResources().getIdentifier(id, "id", "com.fennoto.haima"));
  }

  private static View shown(View v, int id) {
    if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return null;
    if (v.getId() == id) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = shown(((ViewGroup) v).getChildAt(i), id);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Pulls the shown list of the page down, as a finger does to refresh it. */
  static AppDriver pullDown(AppDriver app) {
    pull(app);
    return app.settle(300);
  }

  /** The finger's pull alone: the list asks again, and its answer is not shown yet. */
  static void pull(AppDriver app) {
    View layout = shown(app, "refresh_layout");
    if (layout == null) throw new AssertionError("nothing to pull\n" + app.screen());
    long t = android.os.SystemClock.uptimeMillis();
    float x = layout.getWidth() / 2f;
    layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 50, 0));
    layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, x, 400, 0));
    layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x, 400, 0));
  }

  private static void lists(View v, java.util.List<RecyclerView> out) {
    if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
    if (v instanceof RecyclerView && !(v.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) out.add((RecyclerView) v); // a pager's own list is no list of rows
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
  }

  /** Scrolls the shown lists (as a finger does) until a text containing the part shows; returns its list row. */
  static View row(AppDriver app, String part) {
    return row(app, part, null);
  }

  /** The same, for a text in the view with that id name (a row's name field, say). */
  static View row(AppDriver app, String part, String textId) {
    View root = app.dialog() != null ? app.dialog().getWindow().getDecorView() : app.activity().getWindow().getDecorView();
    int id = textId == null ? 0 : app.activity().getResources().getIdentifier(textId, "id", "com.fennoto.haima");
    java.util.List<RecyclerView> shown = new java.util.ArrayList<>();
    lists(root, shown);
    for (RecyclerView list : shown) {
      for (int i = 0; i < 30 && list.canScrollVertically(-1); i++) list.scrollBy(0, -list.getHeight());
      app.settle(100);
      for (int i = 0; i < 30; i++) {
        TextView t = textWith(list, part, id);
        if (t != null) {
          View v = t;
          while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
          return v;
        }
        boolean down = list.canScrollVertically(1), right = list.canScrollHorizontally(1);
        if (!down && !right) break;
        list.scrollBy(right && !down ? list.getWidth() / 2 : 0, down ? list.getHeight() / 2 : 0);
        app.settle(100);
      }
    }
    throw new AssertionError("no list row shows " + part + "\n" + app.screen());
  }

  /** Taps the view with that id inside the list row that shows the text. */
  static AppDriver tapIn(AppDriver app, String rowText, String id) {
    return tapIn(app, rowText, null, id);
  }

  /** The same, the row found by the text in its view with id textId. */
  static AppDriver tapIn(AppDriver app, String rowText, String textId, String id) {
    return app.tap(in(app, row(app, rowText, textId), rowText, id));
  }

  /** The text of the view with that id inside the list row that shows the text. */
  static String textIn(AppDriver app, String rowText, String id) {
    return textIn(app, rowText, null, id);
  }

  static String textIn(AppDriver app, String rowText, String textId, String id) {
    return String.valueOf(((TextView) in(app, row(app, rowText, textId), rowText, id)).getText());
  }

  private static View in(AppDriver app, View row, String rowText, String id) {
    View v = row.findViewById(app.activity().getResources().getIdentifier(id, "id", "com.fennoto.haima"));
    if (v == null) throw new AssertionError("the row of " + rowText + " has no " + id + "\n" + app.screen());
    return v;
  }
}
