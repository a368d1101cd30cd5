/*
 * Checks three ways the main screen's start-up requests can fail, each reached by agreeing to the
 * terms and entering from the welcome screen. A 400 answer to the version check must show the
 * server's message as a toast. A stopped server must show the network-failure toast while the main
 * screen stays. A stored token the server refuses must be emptied, and the login screen must open.
 */
package com.fennoto.haima.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.fennoto.haima.app.helper.user.UserInfoHelper;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.ui.activity.WelcomeActivity;
import com.fennoto.haima.widget.dialog.AgreeOnDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** How the shared request code reports failures to the screens, through MainActivity's start-up requests. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class RequestErrorTest {

  /**
   * Used by the first test only; the other tests repeat these steps because they act between them
   * or wait for another screen at the end.
   */
  private static void toMainScreen(AppDriver app) {
    app.launch().until("the agreement dialog", () -> app.dialog() instanceof AgreeOnDialog);
    app.tap("tvAgree").until("the welcome screen", () -> app.activity() instanceof WelcomeActivity);
    app.tap("tv_enter").until("the main screen", () -> app.fragment().startsWith("MainFragment"));
  }

  @Test
  public void aServerErrorShowsTheServersMessage() throws Exception {
    try (AppDriver app = new AppDriver()) {
      app.server.edit(db -> db.getAsJsonArray("versions").remove(1)); // no Android version: the check fails
      toMainScreen(app);
      // The wait ends on the server's log line, and settle then gives the error time to reach the
      // screen as a toast.
      app.until("the version error", () -> app.server.log().contains("GET common/version?type=2 -> 400"));
      app.settle(300);
      assertTrue(ShadowToast.showedToast("暂无版本信息"));
    }
  }

  @Test
  public void aFailedRequestReachesTheScreensErrorPath() throws Exception {
    try (AppDriver app = new AppDriver()) {
      app.launch().until("the agreement dialog", () -> app.dialog() instanceof AgreeOnDialog);
      app.tap("tvAgree").until("the welcome screen", () -> app.activity() instanceof WelcomeActivity);
      // Stopping the server only after the welcome screen lets the earlier requests succeed, so
      // only the main screen's requests fail.
      app.server.stop();
      app.tap("tv_enter").until("the error toast", () -> ShadowToast.showedToast("网络连接失败，请检查网络"));
      assertEquals("MainFragment", app.fragment().split(" ")[0]);
    }
  }

  @Test
  public void anExpiredSessionLogsOutAndOpensLogin() throws Exception {
    try (AppDriver app = new AppDriver()) {
      // a token left by an earlier run that the server no longer knows
      RuntimeEnvironment.getApplication().getSharedPreferences("sp_extend", Context.MODE_PRIVATE)
          .edit().putString("USER_TOKEN", "expired-token").commit();
      // The token was written under USER_TOKEN, in the preferences file the app reads, before
      // launch, so the start-up requests already carry it.
      app.launch().until("the agreement dialog", () -> app.dialog() instanceof AgreeOnDialog);
      app.tap("tvAgree").until("the welcome screen", () -> app.activity() instanceof WelcomeActivity);
      app.tap("tv_enter").until("the login screen", () -> app.fragment().endsWith("LoginFragment"));
      // Both the code-14 answer in the log and the emptied token are checked, tying the login
      // screen to the dropped session.
      assertTrue(app.server.log().stream().anyMatch(l -> l.endsWith("-> 14")));
      assertEquals("", UserInfoHelper.Companion.getUserToken());
    }
  }
}
