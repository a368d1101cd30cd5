package com.fennoto.haima.support;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: the app in Robolectric against the backend stand-in, driven by typed commands
 * (screen, tap, type, enter, back, pull, shot, quit). Not a test; JUnitCore runs its one session.
 *   mvn -q test-compile exec:java@start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppShell {
  public static void main(String[] args) {
    System.setProperty("robolectric.usePreinstrumentedJars", "false");
    boolean ok = new JUnitCore().run(AppShell.class).wasSuccessful();
    System.exit(ok ? 0 : 1);
  }

  @Test
  public void session() throws Exception {
    try (AppDriver app = new AppDriver()) {
      System.out.println(app.launch().screen());
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      System.out.print("> ");
      System.out.flush();
      for (String line; (line = in.readLine()) != null; ) {
        String[] w = line.trim().split("\\s+", 3);
        try {
          switch (w[0]) {
            case "quit": return;
            case "screen": { // draws a few frames too: a drawer slides only as it is drawn
              android.graphics.Canvas c = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
              for (int i = 0; i < 6; i++) { app.activity().getWindow().getDecorView().draw(c); app.settle(50); }
              break;
            }
            case "tap": app.tap(line.trim().substring(4).trim()); break;
            case "type": app.type(w[1], w.length > 2 ? w[2] : ""); break;
            case "enter": app.enter(w[1]); break;
            case "back": app.back(); break;
            case "pull": pull(app, w.length > 1 ? w[1] : "refresh_layout"); break;
            case "shot": app.shot(w[1]); System.out.println("wrote " + w[1]); break;
            case "": break;
            default: System.out.println("commands: screen, tap <id or text>, type <id or hint> <text>, enter <id>, back, pull [id], shot <file.png>, quit");
          }
          if (app.exitStatus != null) {
            System.out.println("the app ended (exit " + app.exitStatus + ")");
            return;
          }
          if (!w[0].equals("shot") && !w[0].isEmpty()) System.out.println(app.screen());
        } catch (RuntimeException | AssertionError e) {
          System.out.println("error: " + e.getMessage());
        }
        System.out.print("> ");
        System.out.flush();
      }
    }
  }

  /** Pulls the shown view with that id (a refresh layout) down, as a finger does to refresh a list. */
  private static void pull(AppDriver app, String id) {
    android.view.View v = shown(app.activity().getWindow().getDecorView(), app.activity().getResources().getIdentifier(id, "id", "com.fennoto.haima"));
    if (v == null) throw new AssertionError("nothing to pull: " + id);
    long t = android.os.SystemClock.uptimeMillis();
    float x = v.getWidth() / 2f;
    v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 50, 0));
    v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, x, 400, 0));
    v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x, 400, 0));
    app.settle(1000);
  }

  private static android.view.View shown(android.view.View v, int id) {
    if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) return null;
    if (v.getId() == id) return v;
    if (!(v instanceof android.view.ViewGroup)) return null;
    for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
      android.view.View found = shown(((android.view.ViewGroup) v).getChildAt(i), id);
      if (found != null) return found;
    }
    return null;
  }
}
