/*
 * Checks the growth and beans screens of the seeded user once logged in. The growth test reads the
 * user's growth value from the server and waits until the screen shows it. It then checks the
 * level pager, the points left and the validity line, and opens the detail list and switches its
 * tabs. The beans test opens the web page behind tv_user_score and calls a JS handler to bring up
 * the ledger.
 */
package com.fennoto.haima.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;
import com.fennoto.haima.support.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Growth: the level pager and progress, then the all / in / out lists; the beans ledger. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class GrowthTest {

  @Test
  public void growthShowsTheLevelAndItsListsSplitInAndOut() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, Mine.SEEDED);
      String growth = Mine.user(app, Mine.SEEDED).get("growth").getAsString();
      Mine.open(app, "tv_user_grow", "GrowthFragment").until("the growth", () -> Mine.text(app, "tv_score").equals(growth));
      // 2350 lies in level 3 (from 2000), 2650 short of level 4 (5000)
      assertEquals(2, ((ViewPager) app.find("vp_pager")).getCurrentItem());
      assertEquals("2650", Mine.text(app, "tv_level_score"));
      assertTrue(Mine.text(app, "tv_time").startsWith("当前等级有效期"));
      Mine.open(app, "tv_action_detail", "GrowthListFragment");
      assertEquals(growth, Mine.text(app, "tv_num"));
      app.until("all", () -> Mine.log(app).contains("GET member/growthList?type=0"));
      // Each tab is proved by its own request in the server log: all is type=0, 收入 is type=1 and
      // 支出 is type=2.
      app.tap("收入").until("in", () -> Mine.log(app).contains("GET member/growthList?type=1"));
      app.tap("支出").until("out", () -> Mine.log(app).contains("GET member/growthList?type=2"));
    }
  }

  @Test
  public void theBeansLedgerSignsEachAmountOnce() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.open(Mine.loggedIn(app, Mine.SEEDED), "tv_user_score", "WebFragment");
      // The ledger counts as shown once a view with the text -1100 is found; +960 then checks a
      // positive amount as well, each with a single sign character.
      app.js("goIntegralDetailHandler", "{\"parameters\":{}}").until("the ledger", () -> app.find("-1100") != null);
      assertNotNull(app.find("+960"));
    }
  }
}
