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

/** Job 4: recommending a buyer, the invited partners, and the "I want to buy" form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PartnerInviteTest {

  private static HaiMaFrom from(AppDriver app, String id) {
    return (HaiMaFrom) app.find(id);
  }

  @Test
  public void wantToBuyChecksTheFormAndSendsNothing() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Partner.start(app, "13800000001");
      Partner.navigate(app, R.id.action_home_to_partnerBuyCarFragment, "PartnerBuyCarFragment");
      app.tap("tv_submit");
      assertEquals("请输入姓名", Partner.toast());
      from(app, "from_name").setText("吴先生");
      from(app, "from_phone").setText("123");
      app.tap("tv_submit");
      assertEquals("请输入正确手机号", Partner.toast());
      from(app, "from_phone").setText("13900000099");
      Partner.tap(app, from(app, "from_city").getRightView());
      app.tap("海南省").tap("海口市");
      Partner.pickOption(app, null);
      Partner.tap(app, from(app, "from_dealer").getRightView());
      app.until("the dealers", () -> app.dialog() != null && app.find("确定") != null);
      Partner.pickOption(app, null);
      Partner.tap(app, from(app, "from_car").getRightView());
      Partner.pickOption(app, null);
      int sent = app.server.log().size();
      app.tap("tv_submit");
      app.settle(500);
      assertFalse(app.server.log().subList(sent, app.server.log().size()).stream().anyMatch(l -> l.startsWith("POST")));
      assertEquals("PartnerBuyCarFragment", app.fragment().replaceAll(".*> ", ""));
    }
  }
}
