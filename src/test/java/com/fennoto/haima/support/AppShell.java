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
 * (screen, tap, type, enter, back, pull, pick, js, restart, wait, shot, quit), and the phone's own part: its toasts, its
 * permission prompts (allowed), its gallery, and WeChat and Alipay installed. Not a test; JUnitCore runs its one session.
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
      System.out.println(show(app.installPaymentApps().launch()));
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      System.out.print("> ");
      System.out.flush();
      for (String line; (line = in.readLine()) != null; ) {
        int opened = app.started.size();
        String[] w = line.trim().split("\\s+", 3);
        try {
          switch (w[0]) {
            case "quit": return;
            case "screen": { // draws a few frames too: a drawer slides only as it is drawn
              android.graphics.Canvas c = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
              for (int i = 0; i < 6; i++) { app.activity().getWindow().getDecorView().draw(c); app.settle(50); }
              break;
            }
            case "tap": {
              String[] t = line.trim().substring(4).trim().split(" ");
              if (t.length == 2 && t[1].matches("[1-9][0-9]*") && app.find(t[0]) != null) app.tap(t[0], Integer.parseInt(t[1]));
              else app.tap(line.trim().substring(4).trim());
              break;
            }
            case "type": app.type(w[1], w.length > 2 ? w[2] : ""); break;
            case "enter": app.enter(w[1]); break;
            case "back": app.back(); break;
            case "pull": pull(app, w.length > 1 ? w[1] : "refresh_layout"); break;
            case "pick": pick(app, line.trim().substring(5).trim().split("\\s+")); break;
            case "js": app.js(w[1], w.length > 2 ? w[2] : "{\"parameters\":{}}"); break;
            case "restart": app.restart(); break;
            case "wait": app.settle((long) (Double.parseDouble(w[1]) * 1000)); break;
            case "shot": app.shot(w[1]); System.out.println("wrote " + w[1]); break;
            case "": break;
            default: System.out.println("commands: screen, tap <id or text> | <id> <n>, type <id or hint> <text>, enter <id>, back, pull [id], "
                + "pick <file> [file...] [<seconds>s], js <method> [json], restart, wait <seconds>, shot <file.png>, quit");
          }
          if (app.exitStatus != null) {
            System.out.println("the app ended (exit " + app.exitStatus + ")");
            return;
          }
          // pages that opened and closed within the command (the advert page of a later start) are named
          if (app.started.size() > opened) System.out.println("opened: " + app.started.subList(opened, app.started.size()).stream().map(Class::getSimpleName).collect(java.util.stream.Collectors.joining(", ")));
          if (!w[0].equals("shot") && !w[0].isEmpty()) System.out.println(show(app));
        } catch (RuntimeException | AssertionError e) {
          System.out.println("error: " + e.getMessage());
        }
        System.out.print("> ");
        System.out.flush();
      }
    }
  }

  /** The screen after the phone's part: a permission prompt answered Allow, and the toasts shown since the last command. */
  private static String show(AppDriver app) {
    String[] allowed = app.allowAsked();
    StringBuilder out = new StringBuilder(app.screen());
    if (allowed != null) out.append("\nallowed: ").append(String.join(", ", allowed));
    for (String t : app.newToasts()) out.append("\ntoast: ").append(t);
    return out.toString();
  }

  /** Pulls the shown view with that id (a refresh layout) down, as a finger does to refresh a list. */
  private static void pull(AppDriver app, String id) {
    java.util.List<android.view.View> shown = app.shown(id);
    if (shown.isEmpty()) throw new AssertionError("nothing to pull: " + id);
    android.view.View v = shown.get(0);
    long t = android.os.SystemClock.uptimeMillis();
    float x = v.getWidth() / 2f;
    v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 50, 0));
    v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, x, 400, 0));
    v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x, 400, 0));
    app.settle(1000);
  }

  /** Answers the open gallery with files of this machine; a video's length is read from its file, else given as <seconds>s. */
  private static void pick(AppDriver app, String[] args) throws java.io.IOException {
    long given = args[args.length - 1].matches("[0-9.]+s") ? (long) (Double.parseDouble(args[args.length - 1].replace("s", "")) * 1000) : -1;
    java.util.List<com.luck.picture.lib.entity.LocalMedia> chosen = new java.util.ArrayList<>();
    for (String a : args) {
      if (a.matches("[0-9.]+s")) continue;
      java.io.File f = new java.io.File(a).getAbsoluteFile();
      if (!f.isFile()) throw new AssertionError("no file " + f);
      long millis = given >= 0 || !a.toLowerCase().endsWith(".mp4") ? Math.max(given, 0) : mp4Millis(f);
      if (millis < 0) throw new AssertionError("the length of " + a + " cannot be read: give it as pick " + a + " <seconds>s");
      chosen.add(AppDriver.media(f.getPath(), millis));
    }
    if (app.activity() instanceof com.luck.picture.lib.PictureBaseActivity) { // no more than its taps could select
      com.luck.picture.lib.config.PictureSelectionConfig config = org.robolectric.util.ReflectionHelpers.getField(app.activity(), "config");
      int max = config.selectionMode == com.luck.picture.lib.config.PictureConfig.SINGLE ? 1 : config.maxSelectNum;
      if (chosen.size() > max) System.out.println("error: the gallery takes at most " + max + ": the first " + max + " are picked");
      chosen = chosen.subList(0, Math.min(max, chosen.size()));
    }
    app.pick(chosen.toArray(new com.luck.picture.lib.entity.LocalMedia[0]));
  }

  /** An mp4's length from its movie header (moov/mvhd: time scale and duration), or -1. */
  private static long mp4Millis(java.io.File f) throws java.io.IOException {
    java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(java.nio.file.Files.readAllBytes(f.toPath()));
    for (int end = b.limit(); b.position() + 8 <= end; ) {
      int at = b.position();
      long size = b.getInt() & 0xffffffffL;
      String type = new String(new byte[] {b.get(), b.get(), b.get(), b.get()}, java.nio.charset.StandardCharsets.ISO_8859_1);
      if (size == 1) size = b.getLong();
      if (type.equals("moov")) { end = (int) (at + size); continue; } // look inside it
      if (type.equals("mvhd")) {
        int version = b.get();
        b.position(b.position() + 3 + (version == 1 ? 16 : 8));
        long scale = b.getInt() & 0xffffffffL, duration = version == 1 ? b.getLong() : b.getInt() & 0xffffffffL;
        return scale == 0 ? -1 : duration * 1000 / scale;
      }
      if (size < 8) return -1;
      b.position((int) (at + size));
    }
    return -1;
  }
}
