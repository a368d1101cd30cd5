/*
 * Checks the activities sub-tab of the community tab and applying for an activity. The first test
 * checks the state tabs, the city picker and the ended filter. The second logs in, picks the same
 * city, opens an activity and fills its apply form. It then reads the stored application back from
 * the server's data to confirm what was sent. The shared inHaikou step switches the list to 海口 and
 * checks the city label.
 */
package com.fennoto.haima.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.fennoto.haima.support.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The activities sub-tab and its city picker, applying with family members (the sign-in QR code: mine.MyListsTest). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ActivityTest {

  @Test
  public void activitiesAreListedByStateAndCity() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.open(app);
      Community.tab(app, "活动", "HomeActivityFragment").until("the activities", () -> app.find("新春试驾会") != null);
      String screen = app.screen();
      // Matching "] " plus the title ties each check to a shown label in the screen dump, and the
      // dump goes into the failure message.
      for (String s : new String[] {"全部", "报名中", "进行中", "已结束"}) assertTrue(s + "\n" + screen, screen.contains("] " + s));
      inHaikou(app);
      // The ended tab shows 车主摄影大赛 and hides 海岛环线自驾游, which is still open.
      app.tap("已结束").until("the ended activities", () -> app.find("车主摄影大赛") != null && app.find("海岛环线自驾游") == null);
    }
  }

  /** Picks 海南省 / 海口市 in the city picker; the list then shows that city's activities, not 北京's. */
  private static void inHaikou(AppDriver app) {
    // Waits for both the dialog and its province list, since the provinces load after the dialog
    // opens.
    app.tap("rl_city").until("the city picker", () -> app.dialog() != null && app.find("海南省") != null);
    app.tap("海南省").until("its cities", () -> app.find("海口市") != null);
    app.tap("海口市").tap("确定").until("the city's activities", () -> app.find("海岛环线自驾游") != null && app.find("新春试驾会") == null);
    // The label shows the city without its 市 suffix.
    assertEquals("海口", ((TextView) app.find("tv_city")).getText().toString());
  }

  @Test
  public void anApplicationTakesNoMoreFamilyMembersThanAllowedNeedsADealerAndIsSent() throws Exception {
    try (AppDriver app = new AppDriver()) {
      // Applying needs a logged-in account, so this test starts from the login.
      Community.loggedIn(app);
      Community.tab(app, "活动", "HomeActivityFragment").until("the activities", () -> app.find("新春试驾会") != null);
      inHaikou(app);
      app.tap("海岛环线自驾游").until("the activity page", () -> app.fragment().equals("WebFragment") && app.find("tv_activity_submit") != null);
      app.tap("tv_activity_submit").until("the apply form", () -> app.fragment().equals("ActivityApplyFragment"));
      // Three taps add only two family members; the third gives the limit toast, and ll_include
      // holds 2 entries.
      app.tap("tv_add").tap("tv_add").tap("tv_add");
      assertEquals("最多添加2名家属信息", ShadowToast.getTextOfLatestToast());
      assertEquals(2, ((android.view.ViewGroup) app.find("ll_include")).getChildCount());
      // Name and phone pass, so the missing store is the check that fails.
      app.type("et_name", "王小海").type("et_phone", "13900000009").tap("tv_submit");
      assertEquals("请选择活动门店", ShadowToast.getTextOfLatestToast());
      app.tap("tv_select_city").until("the activity's cities", () -> app.dialog() != null && app.find("海口市") != null);
      // Confirming without choosing keeps the picker's first city, 海口市, and the dialog must be
      // gone before the field is read.
      app.tap("确定").until("海口市", () -> app.dialog() == null && "海口市".equals(((TextView) app.find("tv_select_city")).getText().toString()));
      app.tap("tv_select_dealer").until("the city's dealers", () -> app.dialog() != null && app.find("海口美兰汽车销售服务店") != null);
      app.tap("确定").tap("tv_submit").until("the activity page", () -> app.fragment().equals("WebFragment"));
      // A one-element array lets the lambda below hand the found application back out.
      String[] applied = new String[1];
      // edit is used here only to read the stored applications; the one made by account 10001 is
      // kept.
      app.server.edit(db -> db.getAsJsonArray("applications").forEach(e -> {
        if (e.getAsJsonObject().get("accountId").getAsString().equals("10001")) applied[0] = e.toString();
      }));
      // The stored application must name activity 3001, dealer 304 and the typed name.
      assertTrue(applied[0], applied[0].contains("\"activityId\":\"3001\"") && applied[0].contains("\"dealerId\":\"304\"") && applied[0].contains("王小海"));
    }
  }
}
