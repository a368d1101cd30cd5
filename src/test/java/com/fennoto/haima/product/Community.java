package com.fennoto.haima.product;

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
}
