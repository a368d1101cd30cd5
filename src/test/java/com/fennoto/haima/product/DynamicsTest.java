/*
 * Robolectric tests that drive the app through AppDriver against its local test server and check
 * the 圈子 sub-tab: its topics, clubs and people cards, the lottery page's "browse the feed" flow,
 * and a post opening its detail WebFragment. Each test opens its own AppDriver in
 * try-with-resources, so the driver is closed even when an assertion fails. The static
 * shownArguments helper reads the navigation arguments of whatever screen is on top, and
 * InfoAndQuestionsTest reuses it.
 */
package com.fennoto.haima.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import com.fennoto.haima.ui.web.AndroidInterface;
import com.fennoto.haima.ui.web.WebFragment;
import com.fennoto.haima.widget.dialog.SignDialog;
import android.widget.TextView;
import androidx.navigation.Navigation;
import com.fennoto.haima.R;
import com.fennoto.haima.support.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The dynamics sub-tab and a dynamic's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class DynamicsTest {

  /**
   * Returns the arguments of the back-stack entry now on top of the navigation graph hosted in
   * R.id.haima. Call it right after a navigation has finished, to see the id, title or index the
   * new screen was given.
   */
  static Bundle shownArguments(AppDriver app) {
    return Navigation.findNavController(app.activity(), R.id.haima).getCurrentBackStackEntry().getArguments();
  }

  @Test
  public void theTabShowsTopicsClubsPostsAndPeopleToFollow() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.loggedIn(app);
      Community.tab(app, "圈子", "HomeDynamicFragment").until("the topics", () -> app.find("# 我的自驾游") != null);
      int since = app.server.log().size(); // the tab loaded before the login: a pull reloads it for the user
      // since marks the server log's length before the pull, so requested looks only at requests
      // made after it and not at the earlier, logged-out load.
      Community.pullDown(app).until("the feed for the signed-in user", () -> Community.requested(app, since, "GET moment/memberInterest"));
      for (String topic : new String[] {"# 用车小技巧", "# 爱车摄影", "# 新车提车作业"}) assertTrue(topic, app.find(topic) != null);
      assertTrue(app.screen(), app.find("全部车友会") != null && app.find("北京车友会") != null);
      Community.row(app, "国庆带家人环岛自驾");
      // The wait ends once the card's tv_follow reads 已关注, and only then is the toast checked.
      Community.tapIn(app, "晨光", "tv_nick", "tv_follow").until("the follow", () -> Community.textIn(app, "晨光", "tv_nick", "tv_follow").equals("已关注"));
      assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
      // The card counts as closed once no TextView reading 静静的路 with the tv_nick id is left
      // anywhere in the window. The id is looked up by name at run time.
      Community.tapIn(app, "静静的路", "tv_nick", "rl_close").until("the card to close",
          () -> Community.textWith(app.activity().getWindow().getDecorView(), "静静的路", app.activity().getResources().getIdentifier("tv_nick", "id", "com.fennoto.haima")) == null);
    }
  }

  @Test
  public void browsingTheFeedAfterTheLotteryPageAskedEarnsALotteryChance() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.loggedIn(app);
      app.tap("ivLottery").until("the lottery page", () -> app.fragment().equals("WebFragment"));
      // The WebFragment is the primary navigation fragment of the nav host's child manager, that
      // is, the destination now shown.
      WebFragment web = (WebFragment) ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentById(R.id.haima)
          .getChildFragmentManager().getPrimaryNavigationFragment();
      // Robolectric's WebView shadow returns the object the page registered as "Native", so the
      // test can call the bridge method directly, the way the page's script would.
      AndroidInterface page = (AndroidInterface) shadowOf(web.getMAgentWeb().getWebCreator().getWebView()).getJavascriptInterface("Native");
      page.goBrowsehandsel("{}"); // the page's "browse the feed for a chance" button
      // Both conditions must hold: the community page is on top and a SignDialog is showing over
      // it.
      app.until("the community page", () -> app.fragment().startsWith("ProductFragment") && app.dialog() instanceof SignDialog);
      // After the back press, the 圈子 tab is opened, and the wait lasts until its lotteryView
      // countdown is on screen.
      app.back().tap("圈子").until("the countdown", () -> app.fragment().endsWith("HomeDynamicFragment") && Community.shown(app, "lotteryView") != null);
      // The toast only comes once the countdown has run, so this polls for it instead of asserting
      // at once.
      app.until("the lottery chance", () -> "浏览完成，获得1次抽奖机会".equals(ShadowToast.getTextOfLatestToast()));
    }
  }

  @Test
  public void aPostOpensItsDetailPage() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.open(app);
      Community.tab(app, "圈子", "HomeDynamicFragment");
      Community.tapIn(app, "冬季用车提醒", "rl_content").until("the detail page", () -> app.fragment().equals("WebFragment"));
      // The tapped post 冬季用车提醒 has id "2" in the server's data, and the detail screen is opened
      // with that id, the 动态详情 title and index 1.
      assertEquals("2", shownArguments(app).getString("id"));
      assertEquals("动态详情", shownArguments(app).getString("title"));
      assertEquals(1, shownArguments(app).getInt("index"));
    }
  }
}
