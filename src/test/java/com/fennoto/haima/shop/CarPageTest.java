/*
 * Drives the web car page through its JavaScript bridge. Each test reaches the car shop and taps
 * its banner link to open the WebFragment. It then calls the object registered as "Native"
 * directly with a JSON payload, as the page's script would. The first test follows forFloorPrice
 * to the loan form and checks its prices, the prefilled phone, the required dealer and the lead
 * stored in financeLeads. The second follows goConfiguration and goCarImgs through the per-model
 * parameter tables and the photo and video requests.
 */
package com.fennoto.haima.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.ui.shop.car_image.CarProductsRootFragment;
import com.fennoto.haima.ui.shop.loan.CarLoanFragment;
import com.fennoto.haima.ui.shop.param.CarParamFragment;
import com.fennoto.haima.ui.web.AndroidInterface;
import com.fennoto.haima.ui.web.WebFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What the web car page opens: the finance lead form, the parameters, the photos and videos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CarPageTest {

  /** The car shop banner's 了解更多: the web car page of its car. */
  private static AppDriver carPage(AppDriver app) {
    // Shop.carShop waits until the tab's store has loaded, so tv_more is present when tapped.
    Shop.carShop(app).tap("tv_more");
    return Shop.until(app, WebFragment.class);
  }

  /** What the page's script calls as window.Native. */
  private static AndroidInterface page(AppDriver app) {
    WebFragment web = (WebFragment) Shop.shown(app);
    // The bridge is read back from the Robolectric shadow of the AgentWeb WebView by the name it
    // was registered under; its methods then run the app's handlers without any page script.
    return (AndroidInterface) shadowOf(web.getMAgentWeb().getWebCreator().getWebView()).getJavascriptInterface("Native");
  }

  @Test
  public void theFinanceButtonOpensTheLeadFormWhichNeedsADealer() throws Exception {
    try (AppDriver app = new AppDriver()) {
      carPage(Shop.loggedIn(app));
      // The payload sits under a parameters key; buyPrice and monthPay come back with a ¥ prefix
      // on the form, and carModelId and payMonth are checked on the stored lead.
      page(app).forFloorPrice("{\"parameters\":{\"carId\":\"1\",\"carModelId\":\"12\",\"financeId\":\"1\",\"carName\":\"启航 S 1.5T 自动智享型\","
          + "\"buyPrice\":\"115800\",\"monthPay\":\"1880\",\"payRate\":\"20\",\"payMonth\":\"36\",\"carImg\":\"\"}}");
      Shop.until(app, CarLoanFragment.class);
      assertEquals("¥115800", Shop.text(app, "tv_money_all"));
      assertEquals("¥1880", Shop.text(app, "tv_money_month"));
      // The phone is prefilled with the logged-in user's number (Shop.PHONE), which is why this
      // test starts from Shop.loggedIn.
      assertEquals("13800000001", Shop.text(app, "et_phone"));
      app.type("et_name", "王海");
      app.tap("tv_submit");
      // A submit with a name but no dealer only raises a toast and leaves the form open.
      assertEquals("请选择经销商", Shop.toast());
      app.tap("tv_select_store").until("the dealers", () -> app.find("北京海淀汽车销售服务店") != null).tap("北京海淀汽车销售服务店").tap("确定");
      assertEquals("北京海淀汽车销售服务店", Shop.text(app, "tv_select_store"));
      app.tap("tv_submit");
      Shop.until(app, WebFragment.class);
      assertEquals("提交成功，经销商将尽快与您联系", Shop.toast());
      JsonArray leads = Shop.all(app, "financeLeads");
      // Index 0 takes the lead created here as the collection's first; its storeId is the dealer
      // picked above.
      JsonObject lead = leads.get(0).getAsJsonObject();
      assertEquals("302", lead.get("storeId").getAsString());
      assertEquals("12", lead.get("carModelId").getAsString());
      assertEquals("36", lead.get("payMonth").getAsString());
    }
  }

  @Test
  public void theCarPageOpensTheParametersAndThePhotosAndVideos() throws Exception {
    try (AppDriver app = new AppDriver()) {
      carPage(Shop.main(app));
      page(app).goConfiguration("{\"parameters\":{\"carId\":\"1\",\"carName\":\"启航 S\"}}");
      // The table loads asynchronously, so the wait is on a cell of the first model rather than on
      // the resumed fragment alone.
      Shop.until(app, CarParamFragment.class).until("the first model's parameters", () -> app.find("6MT") != null);
      assertEquals("启航 S参数配置表", Shop.text(app, "tv_car_name"));
      ((ViewPager) app.find("vp_pager")).setCurrentItem(1);
      app.until("the second model's parameters", () -> app.find("CVT") != null);
      app.back();
      // opened again, it shows the first model's table again
      Shop.until(app, WebFragment.class);
      page(app).goConfiguration("{\"parameters\":{\"carId\":\"1\",\"carName\":\"启航 S\"}}");
      Shop.until(app, CarParamFragment.class).until("the first model's parameters again", () -> app.find("6MT") != null);
      app.back();

      Shop.until(app, WebFragment.class);
      page(app).goCarImgs("{\"parameters\":{\"carId\":\"1\",\"carName\":\"启航 S\"}}");
      Shop.until(app, CarProductsRootFragment.class).until("the photos", () -> ((RecyclerView) app.find("recyclerView")).getAdapter().getItemCount() == 3);
      assertEquals("启航 S", Shop.text(app, "tv_select"));
      // The video tab is checked through the request log, by a carPhoto request carrying type=2,
      // not by what the list shows.
      app.tap("视频").until("the videos", () -> app.server.log().stream().anyMatch(l -> l.startsWith("GET mall/carPhoto") && l.contains("type=2")));
      app.tap("tv_select").tap("远途 X").tap("确定");
      app.until("the other car's photos", () -> app.server.log().stream().anyMatch(l -> l.startsWith("GET mall/carPhoto") && l.contains("carId=2")));
      assertEquals("远途 X", Shop.text(app, "tv_select"));
    }
  }
}
