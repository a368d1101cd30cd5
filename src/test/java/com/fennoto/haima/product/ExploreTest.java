package com.fennoto.haima.product;

import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.ui.activity.WelcomeActivity;
import com.fennoto.haima.widget.dialog.AgreeOnDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ExploreTest {
  @Test
  public void explore() throws Exception {
    try (AppDriver app = new AppDriver()) {
      app.launch().until("the agreement dialog", () -> app.dialog() instanceof AgreeOnDialog);
      app.tap("tvAgree").until("the welcome screen", () -> app.activity() instanceof WelcomeActivity);
      app.tap("tv_enter").until("the main screen", () -> app.fragment().startsWith("MainFragment > ProductFragment"));
      app.settle(2000);
      System.out.println("SCREEN1 " + app.screen());
      com.fennoto.haima.support.Login.fromMeTab(app, "13800000001");
      System.out.println("SCREEN2 " + app.screen());
      app.tap("社区").settle(1500);
      System.out.println("SCREEN3 " + app.screen());
      app.tap("rlRight").settle(500);
      System.out.println("SCREEN4 " + app.screen());
      app.tap("rl_send").settle(1500);
      System.out.println("SCREEN5 " + app.screen());
    }
  }
}
