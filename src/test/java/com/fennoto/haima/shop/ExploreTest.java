package com.fennoto.haima.shop;

import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.support.Login;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ExploreTest {
  void step(AppDriver app, String name, Runnable r) {
    try { r.run(); } catch (Throwable t) { System.out.println("FAILSTEP " + name + ": " + t); t.printStackTrace(System.out); }
    System.out.println("SCREEN[" + name + "] " + app.screen());
  }
  @Test public void explore() throws Exception {
    try (AppDriver app = new AppDriver()) {
      app.launch();
      step(app, "agree", () -> { app.until("agree", () -> app.find("tvAgree") != null).tap("tvAgree"); app.until("welcome", () -> app.find("tv_enter") != null).tap("tv_enter"); app.until("main", () -> app.find("menu_shop") != null); });
      step(app, "login", () -> Login.fromMeTab(app, "13800000001"));
      step(app, "shop", () -> app.tap("menu_shop").settle(2000));
      step(app, "buy", () -> app.tap("tv_car_info_car_btn2").settle(2000));
      step(app, "next", () -> app.tap("tv_action_next").settle(2000));
      step(app, "back", () -> app.back().back().settle(500));
      step(app, "try", () -> app.tap("tv_car_info_car_btn1").settle(2000));
      for (String l : app.server.log()) System.out.println("LOG " + l);
    }
  }
}
