/*
 * Drives the partner home screen through AppDriver for three accounts: a visitor who is not logged
 * in, a partner, and a managing partner. Each test opens its own AppDriver in try-with-resources,
 * so it is closed even when an assertion fails. Each test reaches the home through the Partner
 * helpers and waits with until before asserting, because the lists and figures arrive after the
 * screen shows.
 */
package com.fennoto.haima.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.support.Login;
import com.fennoto.haima.widget.dialog.CallOnePhoneDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The partner home, for a visitor, a partner and a managing partner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PartnerHomeTest {

  @Test
  public void visitorSeesAdvertsAndRegistersAfterLogin() throws Exception {
    try (AppDriver app = new AppDriver()) {
      // Launches without a login, so the home shows the adverts list instead of a partner's
      // figures.
      Partner.launch(app);
      Partner.openHome(app);
      app.until("the adverts", () -> Partner.rows(Partner.homeView(app), "recyclerView") == 2);
      // Tapping register before any login leads to the login first, and the register tap has to be
      // made again once the home has reloaded its adverts.
      Partner.tap(app, Partner.entry(app, "tv_action_register"));
      Login.on(app, "13800000002");
      app.until("the adverts again", () -> Partner.rows(Partner.homeView(app), "recyclerView") == 2);
      Partner.tap(app, Partner.entry(app, "tv_action_register"));
      app.until("the registration", () -> app.fragment().endsWith("PartnerRegisterFragment"));
    }
  }

  @Test
  public void partnerSeesDashboard() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Partner.start(app, "13800000001");
      Partner.openHome(app);
      // Waits on the first figure, since the dashboard is filled only once the partner's data has
      // loaded; the other figures are then read from the same home view.
      app.until("the dashboard", () -> Partner.text(Partner.homeView(app), "tv_money1").equals("1000.00"));
      View home = Partner.homeView(app);
      // For an account that is already a partner, the register entry must be GONE and take no
      // space, not merely be invisible.
      assertEquals(View.GONE, Partner.view(home, "tv_action_register").getVisibility());
      assertEquals("1280.00", Partner.text(home, "tv_money2"));
      assertEquals("300.00", Partner.text(home, "tv_money3"));
      assertEquals("3", Partner.text(home, "tv_money5"));
      assertEquals("2", Partner.text(home, "tv_sale_1"));
      assertTrue(Partner.view(home, "tv_action_rank").isShown());
      Partner.tap(app, Partner.entry(app, "tv_action_rank"));
      app.until("the ranking", () -> app.fragment().contains("RankRootFragment"));
    }
  }

  @Test
  public void managingPartnerCallsServicePhone() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Partner.start(app, "13800000004");
      Partner.openHome(app);
      // For the managing partner this entry opens the call dialog on the home itself and changes
      // no page; the hide1_1 block stays GONE.
      Partner.tap(app, Partner.entry(app, "tv_action_manager"));
      assertEquals(View.GONE, Partner.view(Partner.homeView(app), "hide1_1").getVisibility());
      assertTrue(app.dialog() instanceof CallOnePhoneDialog);
    }
  }
}
