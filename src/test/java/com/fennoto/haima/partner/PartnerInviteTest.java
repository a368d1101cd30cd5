/*
 * Checks the two partner forms for a buyer: the recommend form, which is sent and then counted
 * among the invited partners, and the buy-car form. The recommend form checks its fields one at a
 * time and shows the first failing check as a toast. Each test fills a field, submits, reads that
 * toast and moves on, so the order of the steps follows the order of the checks. The second test
 * counts the server's log lines before submitting so that it can prove the submit sent no POST
 * request.
 */
package com.fennoto.haima.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fennoto.haima.R;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.widget.from.HaiMaFrom;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Recommending a buyer, the invited partners, and the "I want to buy" form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PartnerInviteTest {

  /**
   * Casts whatever find returns to the form field type; a null result stays null, which the wait
   * for the dealer field depends on.
   */
  private static HaiMaFrom from(AppDriver app, String id) {
    return (HaiMaFrom) app.find(id);
  }

  @Test
  public void recommendsBuyerThenListsInvitedPartners() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Partner.start(app, "13800000001");
      Partner.openHome(app);
      Partner.tap(app, Partner.entry(app, "rl_action_recommend"));
      app.until("the form", () -> app.fragment().endsWith("PartnerSendInviteFragment"));

      from(app, "from_name").setText("吴先生");
      // Ten digits fails the phone check; with eleven digits the phone passes and the next check,
      // the city, fails instead.
      from(app, "from_phone").setText("1390000009");
      app.tap("tv_send_submit");
      assertEquals("请输入正确的手机号", Partner.toast());
      from(app, "from_phone").setText("13900000099");
      app.tap("tv_send_submit");
      assertEquals("请选择购车城市", Partner.toast());

      // The city is chosen in two levels, province and then city, and the picker is then closed
      // with pickOption given null.
      Partner.tap(app, from(app, "from_city").getRightView());
      Partner.option(app, "海南省");
      Partner.option(app, "海口市");
      Partner.pickOption(app, null);
      // a dialog (the picker, a loading one) may still cover the form for a moment: its fields are not found then
      app.until("a dealer of the city", () -> from(app, "from_deal") != null && !from(app, "from_deal").getText().isEmpty());
      app.tap("tv_send_submit");
      // Name, phone, city and dealer now pass, so the car series is the next check to fail.
      assertEquals("请选择意向车系", Partner.toast());
      Partner.tap(app, from(app, "from_car").getRightView());
      Partner.pickOption(app, null);
      // Once the car is picked, the submit returns to the main screen, and the success toast is
      // read after that.
      app.tap("tv_send_submit").until("the main screen", () -> app.fragment().startsWith("MainFragment"));
      assertEquals("提交成功", Partner.toast());

      Partner.openHome(app);
      // Waits for the dashboard to show 5 in tv_money4 before the invited list is opened.
      app.until("the dashboard", () -> Partner.text(Partner.homeView(app), "tv_money4").equals("5"));
      Partner.tap(app, Partner.entry(app, "rl_invite"));
      app.until("the invited partners", () -> app.fragment().endsWith("PartnerInviteListFragment")
          && Partner.rows(app.activity().getWindow().getDecorView(), "recyclerView") == 3);
      assertEquals("陈晨", Partner.text(Partner.row(app, app.activity().getWindow().getDecorView(), "recyclerView", 0), "tv_item_name"));
    }
  }

  @Test
  public void wantToBuyChecksTheFormAndSendsNothing() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Partner.start(app, "13800000001");
      // Reaches the buy-car form straight through its navigation action; no home entry leads to it
      // in this test.
      Partner.navigate(app, R.id.action_home_to_partnerBuyCarFragment, "PartnerBuyCarFragment");
      app.tap("tv_submit");
      assertEquals("请输入姓名", Partner.toast());
      from(app, "from_name").setText("吴先生");
      from(app, "from_phone").setText("123");
      app.tap("tv_submit");
      assertEquals("请输入正确手机号", Partner.toast());
      from(app, "from_phone").setText("13900000099");
      Partner.tap(app, from(app, "from_city").getRightView());
      Partner.option(app, "海南省");
      Partner.option(app, "海口市");
      Partner.pickOption(app, null);
      Partner.tap(app, from(app, "from_dealer").getRightView());
      app.until("the dealers", () -> app.dialog() != null && app.find("确定") != null);
      Partner.pickOption(app, null);
      Partner.tap(app, from(app, "from_car").getRightView());
      Partner.pickOption(app, null);
      // Log lines written before the submit are skipped, so only requests caused by this tap are
      // checked.
      int sent = app.server.log().size();
      app.tap("tv_submit");
      // Gives a request that the submit might start time to reach the server log.
      app.settle(500);
      assertFalse(app.server.log().subList(sent, app.server.log().size()).stream().anyMatch(l -> l.startsWith("POST")));
      // fragment() gives a path of pages joined by "> "; the greedy pattern drops everything up to
      // the last "> ", leaving the top page, which must still be the form.
      assertEquals("PartnerBuyCarFragment", app.fragment().replaceAll(".*> ", ""));
    }
  }
}
