package com.fennoto.haima.shop;

import com.fennoto.haima.support.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ExploreTest {
  static void dump(android.view.View v, String ind, StringBuilder out) {
    String id = ""; try { id = v.getId() == android.view.View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { id = "?"; }
    out.append(ind).append(v.getClass().getSimpleName()).append(" #").append(id).append(" vis=").append(v.getVisibility()).append(" ").append(v.getWidth()).append("x").append(v.getHeight()).append(" y=").append(v.getTop());
    if (v instanceof android.widget.TextView) out.append(" '").append(((android.widget.TextView) v).getText()).append("'");
    out.append("\n");
    if (v instanceof android.view.ViewGroup && ind.length() < 40) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ", out);
  }
  @Test public void explore() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Shop.carShop(Shop.loggedIn(app)).tap("tv_car_info_car_btn2");
      Shop.until(app, com.fennoto.haima.ui.shop.buy.CarSkuFragment.class).until("the models", () -> !Shop.text(app, "tvMoney").isEmpty());
      app.settle(500);
      StringBuilder b = new StringBuilder(); dump(app.find("rvParam"), "", b); System.out.println("DUMP1\n" + b);
      com.fennoto.haima.ui.shop.buy.CarSkuFragment sku = (com.fennoto.haima.ui.shop.buy.CarSkuFragment) Shop.shown(app);
      com.fennoto.haima.ui.shop.buy.CarSkuVM vm = (com.fennoto.haima.ui.shop.buy.CarSkuVM) sku.mViewModel;
      System.out.println("RESULT " + vm.getResult());
      app.tap("tv_action_next");
      System.out.println("ARGS " + Shop.shown(app).getArguments());
      Shop.until(app, com.fennoto.haima.ui.shop.buy.CarSkuInfoFragment.class);
      b = new StringBuilder(); dump(app.find("tv_car_type").getRootView(), "", b); System.out.println("DUMP2\n" + b);
    }
  }
}
