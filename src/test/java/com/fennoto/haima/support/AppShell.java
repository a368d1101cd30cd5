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
 * (screen, tap, type, enter, back, shot, quit; type takes a field's id or hint). Not a test; JUnitCore runs its one session.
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
            case "shot": app.shot(w[1]); System.out.println("wrote " + w[1]); break;
            case "": break;
            default: System.out.println("commands: screen, tap <id or text>, type <id> <text>, enter <id>, back, shot <file.png>, quit");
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
}
