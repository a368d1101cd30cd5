/*
 * Robolectric tests of the partner balance. openCash logs a partner in, puts the partner home in
 * place, and opens its cash entry. Withdrawing checks that the amount is over 0, that an SMS code
 * is taken from the server log, and that the records list shows the request. An account with a
 * zero balance must have its withdraw button disabled.
 */
package com.fennoto.haima.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.support.Login;
import com.fennoto.haima.widget.dialog.CashAdvanceDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The balance, the withdrawal (amount over 0, SMS code, six digits) and its records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CashTest {

  private static void openCash(AppDriver app, String phone) {
    Partner.start(app, phone);
    Partner.openHome(app);
    Partner.tap(app, Partner.entry(app, "rl_action_cash"));
    app.until("the balance", () -> app.fragment().endsWith("CashAdvanceFragment"));
  }

  @Test
  public void withdrawsWithSmsCodeAndListsIt() throws Exception {
    try (AppDriver app = new AppDriver()) {
      openCash(app, "13800000001");
      // tv_money is looked up through the submit button's root view, because the screen's ids are
      // read from that window.
      app.until("the amount", () -> Partner.text(app.find("tv_submit").getRootView(), "tv_money").equals("1280.00"));
      assertEquals("提现规则", ((android.widget.TextView) app.find("tv_rule_title")).getText().toString());
      app.tap("tv_submit").until("the withdrawal", () -> app.fragment().endsWith("CashMoneyFragment"));
      assertEquals("1280.00", Partner.text(app.find("tv_submit").getRootView(), "tv_have_money"));

      // An amount of 0 is rejected before any code is sent.
      app.type("et_money", "0").tap("tv_submit");
      assertEquals("请输入正确的金额", Partner.toast());
      // The current log size marks where to start, so codeSince reads only the SMS code sent for
      // this withdrawal.
      int sent = app.server.log().size();
      app.type("et_money", "100").tap("tv_submit");
      app.until("the code dialog", () -> app.dialog() instanceof CashAdvanceDialog);
      String code = Login.codeSince(app, "13800000001", sent);
      ((EditText) app.find("et_input")).setText(code);
      // Entering the code alone finishes the withdrawal, with no tap, and the test returns to the
      // balance screen.
      app.until("the balance again", () -> app.fragment().endsWith("CashAdvanceFragment"));
      assertEquals("提现申请已提交", Partner.toast());
      // 1280.00 minus the 100 withdrawn leaves 1180.00.
      app.until("the new amount", () -> Partner.text(app.find("tv_submit").getRootView(), "tv_money").equals("1180.00"));

      app.tap("tv_action_list").until("the records", () -> app.fragment().endsWith("CashListFragment"));
      View screen = app.activity().getWindow().getDecorView();
      // The records screen is read from the activity's decor view, and its first row's amount is
      // 320.00.
      app.until("four records", () -> Partner.rows(screen, "recyclerView") == 4);
      assertEquals("320.00", Partner.text(screen, "tv_money"));
    }
  }

  @Test
  public void noWithdrawalAtZero() throws Exception {
    try (AppDriver app = new AppDriver()) {
      openCash(app, "13800000004");
      // A zero balance shows as "0", not "0.00", and submitting is disabled.
      app.until("the amount", () -> Partner.text(app.find("tv_submit").getRootView(), "tv_money").equals("0"));
      assertFalse(app.find("tv_submit").isEnabled());
    }
  }
}
