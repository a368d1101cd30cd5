/*
 * Drives the app's launch inside Robolectric through AppDriver and checks which screens follow on
 * a first start, a later start, a skipped advert and a declined agreement. Each test opens its own
 * AppDriver in try-with-resources, so close() destroys the activities, stops the server and
 * removes the exit hook. The shared firstStart waits at each step with until, which fails after 20
 * s of the app's clock and prints the screen. Tests of a second launch clear app.started after
 * firstStart, so the list compares only that launch.
 */
package com.fennoto.haima.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.ui.activity.MainActivity;
import com.fennoto.haima.ui.activity.SplashActivity;
import com.fennoto.haima.ui.activity.WelcomeActivity;
import com.fennoto.haima.ui.activity.advert.AdvertActivity;
import com.fennoto.haima.widget.dialog.AgreeOnDialog;
import com.google.gson.JsonElement;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** The launcher's start: agreement, welcome, advert and the main screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartTest {

  /** First run: agreement dialog, agree, welcome screen, enter, the main screen with its four tabs. */
  private static void firstStart(AppDriver app) {
    app.launch().until("the agreement dialog", () -> app.dialog() instanceof AgreeOnDialog);
    app.tap("tvAgree").until("the welcome screen", () -> app.activity() instanceof WelcomeActivity);
    // ProductFragment is the main screen's first tab, named through its nav host in fragment().
    app.tap("tv_enter").until("the main screen", () -> app.fragment().startsWith("MainFragment > ProductFragment"));
  }

  @Test
  public void firstStartGoesThroughAgreementAndWelcomeIntoTheMainScreen() throws Exception {
    try (AppDriver app = new AppDriver()) {
      firstStart(app);
      String screen = app.screen();
      // screen() writes each shown text as "[id] text", so the "] " prefix matches a view whose
      // text begins with the tab label, not the label inside longer text.
      for (String tab : new String[] {"社区", "服务", "购车", "我的"}) assertTrue(screen, screen.contains("] " + tab));
      app.tap("服务").until("the service tab", () -> app.fragment().startsWith("MainFragment > ServerFragment"));
      app.tap("我的").until("the me tab", () -> app.fragment().startsWith("MainFragment > UserFragment"));
      // The server logs each request as "METHOD path -> status"; these two show the main screen's
      // startup calls succeeded.
      assertTrue(app.server.log().contains("GET common/customerPhone -> 200"));
      assertTrue(app.server.log().contains("GET common/version?type=2 -> 200"));
      // This first call returns every toast shown since the driver began.
      java.util.List<String> toasts = app.newToasts();
      assertTrue(toasts.toString(), toasts.isEmpty()); // no UMeng message: its asms companion and a share SDK it works with are there
    }
  }

  @Test
  public void aStartWithAStoredAdvertGoesThroughTheAdvertScreen() throws Exception {
    try (AppDriver app = new AppDriver()) {
      firstStart(app); // stores the server's launch advert (category 11)
      // Without this the list would also hold the first start's activities.
      app.started.clear();
      app.launch().until("the main screen", () -> app.activity() instanceof MainActivity);
      assertEquals(Arrays.asList(SplashActivity.class, AdvertActivity.class, MainActivity.class), app.started);
    }
  }

  @Test
  public void skippingTheAdvertOpensTheMainScreenOnce() throws Exception {
    ShadowChoreographer.setPaused(true); // the display's frames (and so the advert's timer) follow the clock, not run ahead at once
    try (AppDriver app = new AppDriver()) {
      firstStart(app);
      app.started.clear();
      app.launch().until("the advert", () -> app.activity() instanceof AdvertActivity);
      app.tap("tv_jump").settle(1500); // past the advert's 1 s timer
      // MainActivity appears once, though both the skip tap and the advert's timer can open it.
      assertEquals(Arrays.asList(SplashActivity.class, AdvertActivity.class, MainActivity.class), app.started);
    }
  }

  @Test
  public void aLaterStartGoesStraightIntoTheMainScreen() throws Exception {
    try (AppDriver app = new AppDriver()) {
      // Deleting every category "11" banner before the first start leaves no advert to store, so
      // the second launch skips AdvertActivity. The iterator's own remove keeps the loop valid
      // while the array shrinks.
      app.server.edit(db -> {
        java.util.Iterator<JsonElement> it = db.getAsJsonArray("banners").iterator();
        while (it.hasNext()) if (it.next().getAsJsonObject().get("categoryId").getAsString().equals("11")) it.remove();
      });
      firstStart(app);
      app.started.clear();
      app.launch().until("the main screen", () -> app.activity() instanceof MainActivity);
      assertEquals(Arrays.asList(SplashActivity.class, MainActivity.class), app.started);
    }
  }

  @Test
  public void decliningTheAgreementEndsTheApp() throws Exception {
    try (AppDriver app = new AppDriver()) {
      app.launch().until("the agreement dialog", () -> app.dialog() instanceof AgreeOnDialog);
      app.tap("tvCancel");
      // The driver's SecurityManager turns System.exit into an Exit that tap catches and stores
      // here.
      assertEquals(Integer.valueOf(0), app.exitStatus);
    }
  }
}
