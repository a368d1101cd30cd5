package com.fennoto.haima.service;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import com.fennoto.haima.R;
import com.fennoto.haima.data.bean.other.ActionKeep;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.ui.service.keep.KeepInfoFragment;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Maintenance packages: the bound car, free packages single-choice, paid ones multi-choice, the total, on to the booking form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ServerKeepTest {

  static void assertTotal(AppDriver app, String count, String total) {
    // the bar's tv_num (each package row has one too)
    assertEquals(count, String.valueOf(((TextView) app.find("rl_bottom").findViewById(R.id.tv_num)).getText()));
    assertEquals(total, Service.text(app, "tv_total_price"));
  }

  @Test
  public void freeSingleChoicePaidMultiChoiceTotalAndOnToTheForm() throws Exception {
    try (AppDriver app = new AppDriver()) {
      // a second free package beside the seed's 免费安全检测
      app.server.edit(db -> {
        JsonObject p = db.getAsJsonArray("packages").get(2).getAsJsonObject().deepCopy();
        p.addProperty("id", "4");
        p.addProperty("title", "免费轮胎检查");
        db.getAsJsonArray("packages").add(p);
      });
      Service.tile(app, "iv_server_keep", Service.OWNER);
      Service.until(app, "ServerKeepFragment").until("the packages", () -> app.find("免费轮胎检查") != null);
      assertEquals("车牌号：琼A12345", Service.text(app, "tv_car_place"));
      assertTotal(app, "0项合计：", "0.0");

      app.tap("tv_submit");
      assertEquals("请选择保养项目", Service.toast());
      assertEquals("ServerKeepFragment", Service.shown(app).getClass().getSimpleName());

      app.tap("免费安全检测");
      assertTotal(app, "1项合计：", "0.00");
      app.tap("免费轮胎检查"); // replaces the other free one
      assertTotal(app, "1项合计：", "0.00");
      app.tap("基础保养套餐").tap("深度保养套餐");
      assertTotal(app, "3项合计：", "1096.00");
      app.tap("基础保养套餐"); // paid ones toggle on their own
      assertTotal(app, "2项合计：", "698.00");
      app.tap("免费轮胎检查"); // and the free one can be dropped again
      assertTotal(app, "1项合计：", "698.00");
      app.tap("免费轮胎检查");

      app.tap("tv_submit");
      Service.until(app, "KeepInfoFragment");
      ActionKeep keep = ((KeepInfoFragment) Service.shown(app)).getArgs().getActionKeep();
      assertEquals(2, keep.getOrderType());
      assertEquals("2,4", keep.getPackageId());
      assertEquals("1", keep.getMemberCarId());
      assertEquals("车牌号：琼A12345", Service.text(app, "tv_car_place"));
    }
  }
}
