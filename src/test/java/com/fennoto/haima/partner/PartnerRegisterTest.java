/*
 * Covers registering as a partner and the page for inviting friends. The first test works through
 * the registration checks in the order the form applies them, reading one toast per submit. It
 * then registers and confirms that the home has changed from the register button to a partner's
 * list. The second test opens the invite page, waits for its pictures and opens the share dialog.
 */
package com.fennoto.haima.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.widget.dialog.ShareDialog;
import com.fennoto.haima.widget.from.HaiMaFrom;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Registering as a partner (with its checks) and the please-friend page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PartnerRegisterTest {

  @Test
  public void registersWithElevenDigitPhoneRegionOccupationAndAgreement() throws Exception {
    try (AppDriver app = new AppDriver()) {
      // An account whose home still shows the register button, so the registration form can be
      // reached.
      Partner.start(app, "13800000002");
      Partner.openHome(app);
      app.until("the register button", () -> Partner.view(Partner.homeView(app), "tv_action_register").isShown());
      Partner.tap(app, Partner.entry(app, "tv_action_register"));
      app.until("the registration", () -> app.fragment().endsWith("PartnerRegisterFragment"));

      HaiMaFrom name = (HaiMaFrom) app.find("from_name");
      HaiMaFrom phone = (HaiMaFrom) app.find("from_phone");
      // An empty name is the first check, ahead of the phone.
      name.setText("");
      app.tap("tv_submit");
      assertEquals("请输入姓名", Partner.toast());
      name.setText("李静");
      // Ten digits fails the phone format check; eleven digits passes.
      phone.setText("1380000000");
      app.tap("tv_submit");
      assertEquals("手机号格式不正确", Partner.toast());
      phone.setText("13800000002");

      Partner.tap(app, ((HaiMaFrom) app.find("from_city")).getRightView());
      Partner.pickOption(app, null);
      Partner.tap(app, ((HaiMaFrom) app.find("from_work")).getRightView());
      // Given a label, pickOption picks that occupation, and the field must then show it.
      Partner.pickOption(app, "汽车从业者");
      assertEquals("汽车从业者", ((HaiMaFrom) app.find("from_work")).getText());
      // Every field is filled but the agreement is not ticked, so the submit asks for the terms to
      // be accepted.
      app.tap("tv_submit");
      assertEquals("阅读并接受《合伙人管理制度及规章条款》", Partner.toast());

      // Ticks the agreement and submits again in one chain.
      app.tap("ll_agree").tap("tv_submit");
      app.until("the main screen", () -> app.fragment().startsWith("MainFragment"));
      assertEquals("申请成功", Partner.toast());
      Partner.openHome(app);
      // After registering, the register button is GONE, and the list that held two advert rows for
      // the visitor holds one row.
      app.until("the dashboard", () -> Partner.view(Partner.homeView(app), "tv_action_register").getVisibility() == View.GONE
          && Partner.rows(Partner.homeView(app), "recyclerView") == 1);
    }
  }

  @Test
  public void pleaseFriendShowsInvitePageAndShares() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Partner.start(app, "13800000001");
      Partner.openHome(app);
      Partner.tap(app, Partner.entry(app, "rl_action_select"));
      app.until("the invite page", () -> app.fragment().endsWith("PleaseFriendFragment"));
      // The page's pictures load after it shows, so the wait goes on until ll_include holds both
      // of them.
      app.until("its pictures", () -> ((LinearLayout) app.find("ll_include")).getChildCount() == 2);
      app.tap("tv_submit");
      // The submit on the invite page offers the share dialog.
      assertTrue(app.dialog() instanceof ShareDialog);
    }
  }
}
