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

/** Job 7: the balance, the withdrawal (amount over 0, SMS code, six digits) and its records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CashTest {

  private static void openCash(AppDriver app, String phone) {
    Partner.start(app, phone);
    Partner.openHome(app);
    app.until("the dashboard", () -> Partner.rows(Partner.homeView(app), "recyclerView") == 1);
    Partner.tap(app, Partner.view(Partner.homeView(app), "rl_action_cash"));
    app.until("the balance", () -> app.fragment().endsWith("CashAdvanceFragment"));
  }

  @Test
  public void noWithdrawalAtZero() throws Exception {
    try (AppDriver app = new AppDriver()) {
      openCash(app, "13800000004");
      app.until("the amount", () -> Partner.text(app.find("tv_submit").getRootView(), "tv_money").equals("0"));
      assertFalse(app.find("tv_submit").isEnabled());
    }
  }
}
