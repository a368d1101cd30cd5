package com.fennoto.haima.mine;

import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.support.Login;
import com.fennoto.haima.ui.activity.WelcomeActivity;
import com.fennoto.haima.widget.dialog.AgreeOnDialog;
import org.robolectric.shadows.ShadowToast;

/** Ways into the Me tab's screens that the area's tests share. */
final class Mine {
  /** A seeded user with a profile, a bound car, coupons, follows and messages. */
  static final String SEEDED = "13800000001";

  private Mine() { }

  /** The launcher's first start: agreement, welcome, the main screen. */
  static AppDriver start(AppDriver app) {
    app.launch().until("the agreement dialog", () -> app.dialog() instanceof AgreeOnDialog);
    app.tap("tvAgree").until("the welcome screen", () -> app.activity() instanceof WelcomeActivity);
    return app.tap("tv_enter").until("the main screen", () -> app.fragment().startsWith("MainFragment > ProductFragment"));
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

  static String toast() {
    CharSequence t = ShadowToast.getTextOfLatestToast();
    return t == null ? "" : t.toString();
  }

  static String text(AppDriver app, String id) {
    return String.valueOf(((android.widget.TextView) app.find(id)).getText());
  }
}
