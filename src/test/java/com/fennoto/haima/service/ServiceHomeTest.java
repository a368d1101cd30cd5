/*
 * Checks the service tab, reaching it through Service.tab and each screen through Service.until on
 * the fragment's class name. The first test reads the goods row, the banner count and the four
 * tiles. It then opens each tile and the mall entry, going back between them. The second test adds
 * a lottery banner to the server data before launch, then follows the no-car prompt to the car
 * screen and the lottery button to its web page.
 */
package com.fennoto.haima.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.fennoto.haima.R;
import com.fennoto.haima.support.AppDriver;
import com.google.gson.JsonObject;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The service tab: its four tiles, the mall goods row and entry, banners, my car and the lottery button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ServiceHomeTest {

  /**
   * Web screens get their address as the "url" argument.
   */
  static String url(AppDriver app) {
    return Service.shown(app).requireArguments().getString("url");
  }

  @Test
  public void tilesGoodsMallAndBanners() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Service.tab(app);
      // the seed's goods offered on the service tab, and the banners above and below
      assertEquals("车载吸尘器", Service.texts(app, R.id.tv_goods_name).get(0));
      // containsAll only checks that each shown name is one of the four seeded goods, whatever
      // number the row shows.
      assertTrue(Arrays.asList("车载吸尘器", "车载香薰", "户外折叠椅", "保温杯").containsAll(Service.texts(app, R.id.tv_goods_name)));
      assertEquals(2, ((com.youth.banner.Banner<?, ?>) app.find("banner")).getRealCount());
      for (String tile : new String[] {"iv_server_keep", "iv_server_repair", "iv_server_rescue", "iv_server_price"}) {
        assertEquals(tile, View.VISIBLE, app.find(tile).getVisibility());
      }

      // price needs no login: the banner page of the fourth tile
      app.tap("iv_server_price");
      Service.until(app, "WebFragment");
      assertTrue(url(app), url(app).contains("bannerPage?id=9"));
      app.back();

      // Logging in here, on the keep tile, lets the repair and rescue tiles below open without a
      // login screen.
      Service.guarded(app, "iv_server_keep", Service.OWNER);
      Service.until(app, "ServerKeepFragment");
      app.back().tap("iv_server_repair");
      Service.until(app, "ServerMaintainFragment");
      app.back().tap("iv_server_rescue");
      Service.until(app, "MapFragment");
      assertEquals(100, Service.shown(app).requireArguments().getInt("params_1"));
      app.back().tap("tv_server_mall");
      Service.until(app, "GoodsRootFragment");
    }
  }

  @Test
  public void noCarLeadsToMyCarAndTheLotteryButtonDraws() throws Exception {
    try (AppDriver app = new AppDriver()) {
      // the service tab's lottery button (banner category 13)
      app.server.edit(db -> {
        // The last banner of category 12 is copied with id 99 and category 13; the seed must hold
        // such a banner for b to be set.
        JsonObject b = null;
        for (com.google.gson.JsonElement e : db.getAsJsonArray("banners")) {
          if (e.getAsJsonObject().get("categoryId").getAsString().equals("12")) b = e.getAsJsonObject().deepCopy();
        }
        b.addProperty("id", "99");
        b.addProperty("categoryId", "13");
        db.getAsJsonArray("banners").add(b);
      });
      // The banner edit comes before the tab loads, so the tab's first banner request already
      // returns the category 13 copy.
      Service.tab(app);
      app.until("the lottery button", () -> app.find("ivLottery").getVisibility() == View.VISIBLE);

      // A user with no bound car gets a dialog instead of the keep screen, and its submit button
      // leads to the car screen.
      Service.guarded(app, "iv_server_keep", Service.NO_CAR);
      app.until("the no-car tip", () -> app.dialog() != null);
      assertEquals("您当前暂无座驾，请前往个人中心添加您的座驾", Service.text(app, "tv_info"));
      app.tap("tv_submit");
      Service.until(app, "MineCarFragment");
      app.back().tap("ivLottery");
      Service.until(app, "WebFragment");
      // The lottery address carries the session token as a query parameter.
      assertTrue(url(app), url(app).contains("lotteryDraw?id=1&token="));
    }
  }
}
