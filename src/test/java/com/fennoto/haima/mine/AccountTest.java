/*
 * Covers the account settings of a logged-in user: changing the bound phone with an SMS code, and
 * binding WeChat or QQ with and without those apps installed. It also covers deleting the account,
 * both when the server allows it and when it refuses. Most tests log in with a phone number of
 * their own, walk the screens through the Mine helpers, and check toasts, dialogs, the server log
 * and the server's user data.
 */
package com.fennoto.haima.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fennoto.haima.app.helper.AppHelperKt;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.support.Login;
import com.fennoto.haima.widget.dialog.LogoutErrorDialog;
import com.fennoto.haima.widget.dialog.LogoutStartDialog;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The account: change the bound phone, bind QQ/WeChat, delete the account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AccountTest {

  @Test
  public void changingThePhoneNeedsTheCodeSentToTheNewOne() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, "13900000031");
      Mine.open(app, "iv_user_edit", "UserInfoFragment");
      Mine.tapIn(app, "from_phone", "et_right").until("the phone screen", () -> Mine.shows(app, "UploadPhoneFragment"));
      app.type("et_phone", "13900000032");
      // The log size taken before the tap lets codeSince pick only a code sent after this point,
      // not an earlier one for the same number.
      int sent = app.server.log().size();
      // The wait also requires that no dialog is shown before the code is typed.
      app.tap("tv_code").until("the code", () -> Login.codeSince(app, "13900000032", sent) != null && app.dialog() == null);
      // The code goes to the new number, with type 2.
      assertTrue(String.join("\n", app.server.log()).contains("SMS code for 13900000032 (type 2)"));
      app.type("et_code", Login.codeSince(app, "13900000032", sent));
      app.tap("tv_submit").until("the profile", () -> Mine.shows(app, "UserInfoFragment"));
      assertEquals("修改成功", Mine.toast());
      // The profile updates after the toast, so the new number is waited for rather than asserted
      // at once.
      app.until("the new phone", () -> "13900000032".equals(Mine.textIn(app, "from_phone", "et_right")));
      app.back().until("the me tab", () -> app.fragment().equals("MainFragment > UserFragment"));
    }
  }

  @Test
  public void bindingQqOrWeChatNeedsTheirApps() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, "13900000033");
      Mine.open(app, "action_setting", "SettingFragment");
      Mine.open(app, "tv_bind", "BindThreeFragment");
      app.tap("iv_wx_bind");
      assertEquals("您还没有安装微信", Mine.toast());
      app.tap("iv_qq_bind");
      assertEquals("您还没有安装QQ", Mine.toast());
    }
  }

  @Test
  public void weChatIsBoundWhereItsAppIsInstalled() throws Exception {
    try (AppDriver app = new AppDriver()) {
      // Same screens as the previous test, but with the payment apps installed the WeChat tap
      // binds instead of showing the toast.
      Mine.loggedIn(app, "13900000035").installPaymentApps();
      Mine.open(app, "action_setting", "SettingFragment");
      Mine.open(app, "tv_bind", "BindThreeFragment");
      app.tap("iv_wx_bind").until("bound", () -> Mine.text(app, "tv_wx_name").equals("已绑定"));
    }
  }

  @Test
  public void deletingTheAccountAsksFirstThenLogsOut() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, "13900000034");
      Mine.open(app, "action_setting", "SettingFragment");
      Mine.open(app, "tv_bind", "BindThreeFragment");
      Mine.open(app, "llLogout", "LogoutFragment");
      // The phone is shown with its middle four digits masked.
      assertEquals("将139****0034所绑定的账号注销", Mine.text(app, "tvUserPhone"));
      app.until("the notice", () -> Mine.text(app, "tvNetworkInfo").equals("注销后账号数据将无法恢复，请谨慎操作。"));
      app.tap("tvLogout");
      assertTrue(app.dialog() instanceof LogoutStartDialog);
      // Confirming in the LogoutStartDialog logs out and returns to the me tab.
      app.tap("tvSubmit").until("home", () -> app.fragment().equals("MainFragment > UserFragment"));
      assertEquals("账号注销成功", Mine.toast());
      assertFalse(AppHelperKt.isLogin());
      // A one-element array is used because the lambda cannot assign a local. Applying &= over
      // every user leaves it true only if no user has the deleted phone.
      boolean[] gone = {true};
      // server.edit is used here only to read the users.
      app.server.edit(db -> db.getAsJsonArray("users").forEach(u -> gone[0] &= !u.getAsJsonObject().get("phone").getAsString().equals("13900000034")));
      assertTrue(gone[0]);
    }
  }

  @Test
  public void anAccountThatCannotGoShowsTheErrorDialog() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, Mine.SEEDED);
      // the seed's paid car order awaiting delivery is still in progress
      Mine.open(app, "action_setting", "SettingFragment");
      Mine.open(app, "tv_bind", "BindThreeFragment");
      Mine.open(app, "llLogout", "LogoutFragment");
      app.tap("tvLogout").tap("tvSubmit").until("the error dialog", () -> app.dialog() instanceof LogoutErrorDialog);
      // The refused deletion keeps the user logged in, and tvKnow only closes the dialog.
      assertTrue(AppHelperKt.isLogin());
      app.tap("tvKnow");
      assertTrue(Mine.shows(app, "LogoutFragment"));
    }
  }
}
