/*
 * Exercises the web screen and its second page as a user reaches them: through the mall's search,
 * the order list, the Me tab's lottery button, or the app's routing helpers called on the shown
 * view. The helpers chain on the driver. cup logs in through the mall and opens goods 7's detail,
 * addToCart goes through the SKU dialog and waits on the cart badge, order opens an order's detail
 * page, and lottery logs in and opens the draw page. The tests then tap native views, call the
 * page's bridge methods directly, edit the server's data between steps and read the server's
 * request log to know a call was answered.
 */
package com.fennoto.haima.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.fennoto.haima.app.helper.ActionHelperKt;
import com.fennoto.haima.app.helper.user.UserInfoHelper;
import com.fennoto.haima.data.bean.BannerResult;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.support.Login;
import com.fennoto.haima.widget.dialog.CommonDialog;
import com.fennoto.haima.ui.goods.sku.SkuDialog;
import com.fennoto.haima.ui.web.Web2Fragment;
import com.fennoto.haima.ui.web.WebFragment;
import com.google.gson.Gson;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The web screen (WebFragment) and its second page (Web2Fragment), reached as the app reaches them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class WebPageTest {

  /** The mall's 保温杯 (goods 7, 120 in stock), searched for and opened from its row in the goods list. */
  static AppDriver cup(AppDriver app) {
    // Web.mall logs in as the seed user first, so every address read after cup carries that user's
    // token.
    Web.mall(app).tap("搜索商品").until("the goods list", () -> app.find("et_input") != null);
    EditText input = (EditText) app.find("et_input");
    input.setText("保温杯");
    // The search runs on the editor action, as the keyboard's search key would send it; setting
    // the text alone is not waited on.
    input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    // The wait matches the URL-encoded keyword together with a 200 answer; settle then gives the
    // list time to bind its rows.
    app.until("the search's answer", () -> app.server.log().stream()
        .anyMatch(l -> l.contains("keyWord=%E4%BF%9D%E6%B8%A9%E6%9D%AF") && l.endsWith("-> 200"))).settle(300);
    app.until("the goods", () -> app.find("保温杯") != null);
    Web.tapIn(app, "保温杯", "iv_goods_img");
    // The web screen can show before its data arrives, so the wait goes on until the detail
    // request for id 7 was answered.
    Web.until(app, WebFragment.class).until("the goods detail", () -> app.server.log().contains("GET goods/detail?id=7 -> 200"));
    // Waits until the badge is non-empty, so the first read of it does not see a blank.
    return app.until("the cart count", () -> !Web.text(app, "tv_goods_detail_cart_num").isEmpty()).settle(200);
  }

  /** Adds 1 + more of the goods through the SKU dialog; waits until the badge shows the count then. */
  static AppDriver addToCart(AppDriver app, int more, String count) {
    app.tap("加入购物车").until("the SKU dialog", () -> app.dialog() instanceof SkuDialog);
    View up = app.find("rl_up");
    // Each click raises the dialog's count by one from 1, so more = 1 adds 2.
    for (int i = 0; i < more; i++) up.performClick();
    app.tap("tv_submit");
    // count is the badge text expected afterwards, not the number added.
    return app.until("the cart badge " + count, () -> count.equals(Web.text(app, "tv_goods_detail_cart_num")));
  }

  @Test
  public void goodsDetailFromAMallRowAddsToTheCart() throws Exception {
    try (AppDriver app = new AppDriver()) {
      cup(app);
      assertEquals(Web.root() + "goodsDetail?id=7&night=0&token=" + UserInfoHelper.Companion.getUserToken(), Web.url(app));
      // The seed user's one cart line shows as 1.
      assertEquals("1", Web.text(app, "tv_goods_detail_cart_num"));
      // 1 already in the cart plus 1 + 1 added gives 3.
      addToCart(app, 1, "3");
      assertEquals("已加入购物车", Web.toast());

      // Buy now goes through the same SKU dialog and leads to the order confirm screen, not to the
      // cart.
      app.tap("立即购买").until("the SKU dialog", () -> app.dialog() instanceof SkuDialog).tap("tv_submit");
      app.until("the order confirm screen", () -> app.fragment().endsWith("GoodsConfirmFragment"));
    }
  }

  @Test
  public void cartBadgeStopsAt99() throws Exception {
    try (AppDriver app = new AppDriver()) {
      cup(app);
      // 1 in the cart plus 1 + 109 added makes 111, within the 120 in stock, yet the badge shows
      // 99.
      addToCart(app, 109, "99");
      // The add itself was answered with 200; only the badge stops at 99.
      assertTrue(app.server.log().contains("POST goods/cartAdd -> 200"));
    }
  }

  /** Opens a page from the home screen through the app's routing and returns the address the web view got. */
  static String opened(AppDriver app, Consumer<View> route) {
    // requireView gives the routing helper a view inside the nav host to navigate from.
    route.accept(Web.shown(app).requireView());
    Web.until(app, WebFragment.class);
    String url = Web.url(app);
    // Going back before returning leaves the main screen shown, so the next call routes from it
    // again.
    app.back();
    Web.until(app, com.fennoto.haima.ui.root.MainFragment.class);
    return url;
  }

  @Test
  public void eachPageGetsItsAddress() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Web.main(app);
      String r = Web.root();
      // No one logs in in this test, so every address carries an empty token.
      assertEquals(r + "dynamicDetail?id=3&accountId=10002&isSelf=0&night=0&token=&isShare=0&userId=-1",
          opened(app, v -> ActionHelperKt.actionDynamicDetail(v, "3", "10002", 0, "动态详情")));
      assertEquals(r + "activityDetail?id=3001&night=0&token=", opened(app, v -> ActionHelperKt.actionActivityDetail(v, "3001", 0)));
      assertEquals(r + "informationDetail?id=5001&night=0&token=&isShare=0", opened(app, v -> ActionHelperKt.actionInfoDetail(v, "5001", 0)));
      assertEquals(r + "goodsDetail?id=1&night=0&token=", opened(app, v -> ActionHelperKt.actionGoodsDetail(v, "1", 0)));
      assertEquals(r + "carDetail?id=2&night=0&token=", opened(app, v -> ActionHelperKt.actionCarDetail(v, "2", 0, 3)));
      assertEquals(r + "financialCredit?id=1&night=0&token=", opened(app, v -> ActionHelperKt.actionCarFinancialDetail(v, "1", 0)));
      assertEquals(r + "problemDetail?id=7&night=0&token=&source=0", opened(app, v -> ActionHelperKt.actionProblemDetail(v, "7", 0)));
      assertEquals(r + "lotteryDraw?id=1&token=&night=0", opened(app, v -> ActionHelperKt.actionLotteryDraw(v, "1", "抽奖", 0)));
      assertEquals(r + "beansGuide?night=0&token=", opened(app, v -> ActionHelperKt.actionBeans(v, 0)));
      // A banner with linkAction 3 and an id opens the app's banner page; one with 168 and a link
      // loads that link unchanged.
      BannerResult page = new Gson().fromJson("{\"linkAction\":3,\"title\":\"活动\",\"linkParam\":{\"id\":\"9\"}}", BannerResult.class);
      assertEquals(r + "bannerPage?id=9&night=0&token=", opened(app, v -> ActionHelperKt.actionBanner(v, page, 0, 0, "", "")));
      BannerResult link = new Gson().fromJson("{\"linkAction\":168,\"title\":\"外链\",\"linkParam\":{\"link\":\"https://www.example.com/a\"}}", BannerResult.class);
      assertEquals("https://www.example.com/a", opened(app, v -> ActionHelperKt.actionBanner(v, link, 0, 0, "", "")));
    }
  }

  /** The user's orders, then the order whose line shows that quantity text. */
  static AppDriver order(AppDriver app, String quantity) {
    app.tap("tv_action_order").until("the orders", () -> app.find(quantity) != null);
    // Tapping the row's root view opens that order's detail; the quantity text picks the order.
    Web.tapIn(app, quantity, "root");
    Web.until(app, WebFragment.class);
    // buttons reads all three slots, so the wait runs until the third is visible.
    return app.until("the order's buttons", () -> app.find("tv_goods_submit_3").getVisibility() == View.VISIBLE);
  }

  static String buttons(AppDriver app) {
    StringBuilder out = new StringBuilder();
    for (String id : new String[]{"tv_goods_submit_1", "tv_goods_submit_2", "tv_goods_submit_3"}) {
      View v = app.find(id);
      // Only visible slots count, joined by single spaces with no leading one; three visible give
      // "a b c".
      if (v.getVisibility() == View.VISIBLE) out.append(out.length() > 0 ? " " : "").append(Web.text(app, id));
    }
    return out.toString();
  }

  @Test
  public void orderButtonsFollowTheOrdersFlagsAndReloadThePage() throws Exception {
    try (AppDriver app = new AppDriver()) {
      order(Web.mall(app), "X 1");
      assertEquals(Web.root() + "goodsOrderDetail?id=1&night=0&token=" + UserInfoHelper.Companion.getUserToken(), Web.url(app));
      // Order 1 is the seed user's order to receive, so the third slot offers to confirm receipt.
      assertEquals("联系商家 查看物流 确认收货", buttons(app));
      // The tip's tv_submit confirms; the page reloads and the third slot turns to evaluation.
      app.tap("确认收货").until("the tip", () -> app.dialog() != null).tap("tv_submit");
      app.until("the order to be received", () -> "评价".equals(Web.text(app, "tv_goods_submit_3")));
      assertEquals("联系商家 查看物流 评价", buttons(app));

      app.tap("查看物流");
      Web.until(app, Web2Fragment.class);
      assertEquals(Web.root() + "goodsLogistics?id=1&night=0&token=" + UserInfoHelper.Companion.getUserToken(), Web.url(app));
      // Called as the page's script would call it, with the waybill number under parameters;
      // settle lets the toast post.
      Web.js(app).copyNumber(Web.msg("\"id\":\"SF100200300\""));
      app.settle(100);
      assertEquals("复制成功", Web.toast());
      app.back();
      Web.until(app, WebFragment.class);
    }
  }

  /** The Me tab's draw page asks an address for a prize won: the address list, whose row chosen becomes the prize's (after a failed pick too). */
  @Test
  public void aPrizeTakesTheAddressChosenFromTheList() throws Exception {
    try (AppDriver app = new AppDriver()) {
      lottery(app);
      // The call the draw page makes to ask an address for prize 1.
      Web.js(app).goAddress(Web.msg("\"id\":\"1\""));
      app.until("the addresses", () -> app.fragment().endsWith("AddressListFragment") && app.find("tv_user_info") != null);
      // winner rewrites the first prize winner's account, so the pick below is first refused and
      // then accepted.
      Consumer<String> winner = owner -> app.server.edit(db -> db.getAsJsonArray("lotteryWinners").get(0).getAsJsonObject().addProperty("accountId", owner));
      winner.accept("10002");
      // While the prize belongs to 10002, the pick made by the logged-in 10001 is refused with the
      // not-found toast, and the list stays open.
      app.tap("tv_user_info").until("the refusal", () -> "内容不存在或已删除".equals(Web.toast()));
      winner.accept("10001");
      // Clears the toasts seen so far, so the check after the second pick sees only new ones.
      app.newToasts();
      app.tap("tv_user_info");
      Web.until(app, WebFragment.class).settle(500);
      // The web screen, not a deeper or shallower screen, shows after one step back, and an empty
      // toast list means no error reached the user.
      assertTrue(app.fragment(), app.fragment().startsWith("WebFragment") && app.newToasts().isEmpty()); // no old error, one step back
      String[] chosen = new String[1];
      // edit is used only to read the stored address; a one-element array lets the lambda hand it
      // out.
      app.server.edit(db -> chosen[0] = String.valueOf(db.getAsJsonArray("lotteryWinners").get(0).getAsJsonObject().get("address")));
      assertTrue(chosen[0], chosen[0].contains("海府路100号"));
    }
  }

  /** The draw page's browse task leads to the community list; a post opened there earns a chance when its countdown ends. */
  @Test
  public void theBrowseTaskEarnsAChanceAfterAPostsCountdown() throws Exception {
    try (AppDriver app = new AppDriver()) {
      lottery(app);
      // This bridge call reads no fields, so an empty object is passed.
      Web.js(app).goBrowsehandsel("{}");
      app.until("the community list", () -> app.fragment().startsWith("ProductFragment") && app.find("tv_content") != null);
      app.tap("tv_content");
      // The wait spans the post's countdown, ending on the toast for one chance earned.
      Web.until(app, WebFragment.class).until("the chance", () -> "浏览完成，获得1次抽奖机会".equals(Web.toast()));
      assertTrue(app.server.log().stream().anyMatch(l -> l.startsWith("POST lottery/chance -> 200")));
    }
  }

  /** The share task: a post shared to WeChat from the community list earns a chance of the draw page's lottery. */
  @Test
  public void theShareTaskEarnsAChanceForAPostShared() throws Exception {
    try (AppDriver app = new AppDriver()) {
      // installPaymentApps comes first, so the share sheet's tv_share_wx has an installed app to
      // share to.
      lottery(app.installPaymentApps());
      Web.js(app).goSharehandsel("{}");
      app.until("the community list", () -> app.fragment().startsWith("ProductFragment") && app.find("tv_bottom_share") != null);
      // The only check is that the server answered the chance request.
      app.tap("tv_bottom_share").tap("tv_share_wx").until("the chance", () -> app.server.log().contains("POST lottery/chance -> 200"));
    }
  }

  /** Logged in, the Me tab's lottery button opens the draw page. */
  private static void lottery(AppDriver app) {
    Login.fromMeTab(Web.main(app), Web.PHONE);
    // The button is polled until it is shown as well as present, because it is tapped next.
    app.tap("我的").until("the me tab's lottery button", () -> app.fragment().startsWith("MainFragment > UserFragment")
        && app.find("ivLottery") != null && app.find("ivLottery").getVisibility() == View.VISIBLE);
    app.tap("ivLottery");
    Web.until(app, WebFragment.class);
  }

  /** An info page's comment refetches the info (not a dynamic), so its count rises with no error after it. */
  @Test
  public void anInfoCommentRaisesItsCount() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Login.fromMeTab(Web.main(app), Web.PHONE);
      // 5002 is an info, so the comment below must refetch the info, not a dynamic.
      ActionHelperKt.actionInfoDetail(Web.shown(app).requireView(), "5002", 0);
      // settle after the answered request gives the count time to be drawn before it is read.
      Web.until(app, WebFragment.class).until("the info", () -> app.server.log().contains("GET activity/articlesInfo?id=5002 -> 200")).settle(200);
      // Read as an int so the wait can look for exactly one more; 12 must become 13.
      int before = Integer.parseInt(Web.text(app, "tv_comment_num"));
      app.tap("tv_comment_info").until("the comment box", () -> app.dialog() instanceof CommonDialog);
      app.type("et_input", "讲得很清楚").tap("tv_submit").until("the count", () -> Web.text(app, "tv_comment_num").equals(String.valueOf(before + 1)));
      assertEquals("评论成功", Web.toast());
    }
  }

  @Test
  public void dynamicDetailLikesCollectsCommentsAndItsPageCallsReachTheApp() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Login.fromMeTab(Web.main(app), Web.PHONE);
      ActionHelperKt.actionDynamicDetail(Web.shown(app).requireView(), "3", "10002", 0, "动态详情");
      // The dynamic's request must be answered before the like and favourite buttons are read.
      Web.until(app, WebFragment.class).until("the dynamic", () -> app.server.log().contains("GET moment/circleInfo?id=3 -> 200")).settle(200);
      app.tap("tv_zan").until("the like", () -> Web.text(app, "tv_zan").startsWith("已赞"));
      assertEquals("点赞成功", Web.toast());
      app.tap("tv_collect").until("the favourite", () -> Web.text(app, "tv_collect").equals("已收藏"));
      assertEquals("收藏成功", Web.toast());
      app.tap("tv_comment_info").until("the comment box", () -> app.dialog() instanceof CommonDialog);
      app.type("et_input", "路线很棒").tap("tv_submit").until("the comment", () -> "评论成功".equals(Web.toast()));
      // The comment went to the dynamic's comment endpoint.
      assertTrue(app.server.log().contains("POST moment/circleComment -> 200"));

      // what the page's script calls on window.Native
      Web.js(app).replyHandler(Web.msg("\"id\":\"1\",\"nickname\":\"车友A\""));
      app.settle(200);
      // replyHandler turns the comment box into a reply to that nickname, and the hint shows it.
      assertEquals("给 车友A 回复: ", String.valueOf(((EditText) app.find("et_input")).getHint()));
      // back leaves the reply box before the next bridge call.
      app.back();
      // Opens user 10002's user centre; back returns to the same web screen.
      Web.js(app).toUserCenterHandler(Web.msg("\"id\":\"10002\""));
      Web.until(app.settle(200), com.fennoto.haima.ui.mine.info.UserCenterFragment.class);
      app.back();
      Web.until(app, WebFragment.class);
      Web.js(app).reportHandler(Web.msg("\"id\":\"3\""));
      // tv_click_2 picks the sheet's second action, whose confirmation leads back to the main
      // screen with the blocked toast.
      app.settle(200).tap("tv_click_2").until("the confirmation", () -> app.dialog() != null).tap("tv_submit");
      Web.until(app, com.fennoto.haima.ui.root.MainFragment.class);
      assertEquals("屏蔽成功", Web.toast());
    }
  }
}
