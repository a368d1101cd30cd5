/*
 * Exercises sign-in from the logged-out Me tab, where the dynamics entry leads to LoginFragment.
 * The tests cover the client-side input checks and their toasts, and the SMS code countdown under
 * simulated time. They also cover a successful login and the screen it returns to, the WeChat and
 * QQ buttons with and without their apps, and WeChat phone binding. Another test covers a login
 * the server has ended and that the app detects on a later request. The last test uses no
 * AppDriver: it builds the one-tap login activity directly and checks what it prints.
 */
package com.fennoto.haima.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.fennoto.haima.app.app.App;
import com.fennoto.haima.app.helper.AppHelperKt;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.support.Login;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sign-in by SMS code against the stand-in, its checks, third-party buttons, and the expired-login rule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LoginTest {

  /**
   * First start, then the Me tab, then the dynamics entry, which lands on LoginFragment because no
   * one is logged in.
   */
  private static AppDriver loginScreen(AppDriver app) {
    Mine.open(Mine.start(app), "我的", "UserFragment");
    return Mine.open(app, "action_dynamic", "LoginFragment");
  }

  @Test
  public void phoneCodeAndAgreementAreCheckedBeforeAnyRequest() throws Exception {
    try (AppDriver app = new AppDriver()) {
      loginScreen(app);
      // The checks are met in a fixed order: phone empty, phone format, code empty, agreement.
      // Each is proved by the latest toast before the next field is filled.
      app.tap("tv_code");
      assertEquals("手机号不能为空", Mine.toast());
      // Ten digits, so the format check rejects it on both the code button and the login button.
      Login.hinted(app, "请输入手机号").setText("2380000000");
      app.tap("tv_code");
      assertEquals("请输入正确手机号", Mine.toast());
      app.tap("btn_login");
      assertEquals("请输入正确手机号", Mine.toast());
      Login.hinted(app, "请输入手机号").setText("13900000021");
      app.tap("btn_login");
      assertEquals("验证码不能为空", Mine.toast());
      Login.hinted(app, "请输入验证码").setText("123456");
      app.tap("btn_login");
      assertEquals("请同意用户协议及隐私政策", Mine.toast());
      // Neither a code request nor a login request may reach the server while any check fails.
      assertFalse(String.join("\n", app.server.log()).contains("smsCode"));
      assertFalse(String.join("\n", app.server.log()).contains("appLogin"));
    }
  }

  @Test
  public void theCodeStartsA60SecondCountdownAndAWrongCodeShowsTheServersMessage() throws Exception {
    try (AppDriver app = new AppDriver()) {
      loginScreen(app);
      Login.hinted(app, "请输入手机号").setText("13900000022");
      // Waits for a code issued to this phone since time 0 and for the loading dialog to close,
      // because the toast and the countdown follow the answer.
      app.tap("tv_code").until("the code", () -> Login.codeSince(app, "13900000022", 0) != null && app.dialog() == null);
      TextView code = (TextView) app.find("tv_code");
      assertEquals("验证码发送成功", Mine.toast());
      assertEquals("60s", code.getText().toString());
      assertFalse(code.isEnabled());
      // One simulated second moves the label from 60s to 59s.
      app.settle(1000);
      assertEquals("59s", code.getText().toString());
      String right = Login.codeSince(app, "13900000022", 0);
      // Types a code that always differs from the issued one, so the server must answer with its
      // wrong-code message.
      Login.hinted(app, "请输入验证码").setText(right.equals("000000") ? "111111" : "000000");
      app.tap("tv_agree").tap("btn_login").until("the answer", () -> String.join("\n", app.server.log()).contains("auth/appLogin"));
      app.until("the message", () -> Mine.toast().equals("验证码错误"));
      assertTrue(Mine.shows(app, "LoginFragment"));
      // The remaining 59 seconds end the countdown (1 + 59 = 60), so the button reads and works as
      // it did at the start.
      app.settle(59000);
      assertEquals("获取验证码", code.getText().toString());
      assertTrue(code.isEnabled());
    }
  }

  @Test
  public void loggingInGoesBackToTheScreenThatAskedForIt() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Login.on(loginScreen(app), "13900000023");
      app.until("the me tab", () -> app.fragment().equals("MainFragment > UserFragment"));
      assertEquals("登录成功", Mine.toast());
      // The expected default name ends in the phone's last four digits: 0023 from 13900000023.
      app.until("the new user's name", () -> Mine.text(app, "tv_user_name").equals("车友0023"));
    }
  }

  @Test
  public void weChatAndQqSignInNeedTheAgreementAndTheirApps() throws Exception {
    try (AppDriver app = new AppDriver()) {
      loginScreen(app);
      app.tap("iv_wx");
      assertEquals("请同意用户协议及隐私政策", Mine.toast());
      // The agreement stays ticked, so the QQ tap below goes straight to the app check.
      app.tap("tv_agree").tap("iv_wx");
      assertEquals("您还没有安装微信", Mine.toast());
      app.tap("iv_qq");
      assertEquals("您还没有安装QQ", Mine.toast());
      assertTrue(Mine.shows(app, "LoginFragment"));
    }
  }

  @Test
  public void aNewWeChatUserBindsAPhoneAndIsLoggedIn() throws Exception {
    try (AppDriver app = new AppDriver()) {
      // With installPaymentApps the WeChat tap gets past the not-installed toast, and a new user
      // is sent to phone binding.
      loginScreen(app).installPaymentApps();
      app.tap("tv_agree").tap("iv_wx").until("the phone binding", () -> Mine.shows(app, "UploadPhoneFragment"));
      app.type("et_phone", "13900000025");
      app.tap("tv_code").until("the code", () -> Login.codeSince(app, "13900000025", 0) != null && app.dialog() == null);
      app.type("et_code", Login.codeSince(app, "13900000025", 0));
      // The test ends when the app's login flag turns true after the bound phone and its code are
      // submitted.
      app.tap("tv_submit").until("logged in", AppHelperKt::isLogin);
    }
  }

  @Test
  public void anExpiredLoginOnAnyRequestLogsOutAndOpensLogin() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, "13900000024");
      // the account's login ends on the server, and the app runs again as a new process
      app.server.edit(db -> db.getAsJsonArray("users").forEach(u -> {
        if (u.getAsJsonObject().get("phone").getAsString().equals("13900000024")) u.getAsJsonObject().addProperty("accountId", "-1");
      }));
      App.Companion.setReLogin(false);
      App.Companion.setCurrentErrorTime(0);
      Mine.open(app, "action_dynamic", "LoginFragment");
      // The dynamics request is logged with the answer 14, and after it the app counts as logged
      // out.
      assertTrue(String.join("\n", app.server.log()).contains("GET member/memberCircle?page=1&limit=10 -> 14"));
      assertFalse(AppHelperKt.isLogin());
      // Back leaves LoginFragment for the dynamics screen that opened it, then returns to the Me
      // tab, which shows the logged-out name.
      app.back().until("my dynamics", () -> app.fragment().equals("MineDynamicFragment"));
      app.back().until("the me tab", () -> app.fragment().equals("MainFragment > UserFragment"));
      assertEquals("未登录", Mine.text(app, "tv_user_name"));
    }
  }

  @Test
  public void theCarrierOneTapScreenIsInTheManifestAndRunsWhenStarted() throws Exception {
    android.content.Context ctx = org.robolectric.RuntimeEnvironment.getApplication();
    // getActivityInfo throws if the activity is not declared in the manifest, and that exception
    // fails the test.
    ctx.getPackageManager().getActivityInfo(new android.content.ComponentName(ctx, com.fennoto.haima.ui.mine.login.LoginZWActivity.class), 0);
    java.io.PrintStream out = System.out;
    java.io.ByteArrayOutputStream seen = new java.io.ByteArrayOutputStream();
    // Captures standard output as UTF-8 while the activity starts; the finally restores the old
    // stream even if setup throws.
    System.setOut(new java.io.PrintStream(seen, true, "UTF-8"));
    try {
      // nothing in the app starts it: started here as another app would
      org.robolectric.Robolectric.buildActivity(com.fennoto.haima.ui.mine.login.LoginZWActivity.class).setup();
    } finally {
      System.setOut(out);
    }
    // Passes only if the activity's setup printed that line to standard output.
    assertTrue(seen.toString("UTF-8").contains("初始化 --> 0"));
  }
}
