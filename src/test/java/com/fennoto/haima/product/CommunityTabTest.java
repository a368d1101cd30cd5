/*
 * Checks the community tab, the first tab of the main screen, first without and then with a login.
 * The first test checks the sub-tab titles, the search hint, the cached complaint categories,
 * switching sub-tabs and opening search. The second relaunches after a login to get the daily
 * sign-in dialog. It then follows the dialog to its guide page and opens the + menu and the
 * message centre.
 */
package com.fennoto.haima.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.navigation.Navigation;
import com.fennoto.haima.app.helper.AppHelperKt;
import com.fennoto.haima.data.bean.dialog.TitleResult;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.widget.dialog.HomePopDialog;
import com.fennoto.haima.widget.dialog.SignDialog;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The community tab, the main screen's first tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CommunityTabTest {

  @Test
  public void theTabShowsItsSubTabsHotKeywordAndLotteryButtonCachesComplaintsAndOpensSearch() throws Exception {
    try (AppDriver app = new AppDriver()) {
      // The lottery button shows only once the tab's data has loaded, so the screen is read after
      // it turns visible.
      Community.open(app).until("the lottery button", () -> app.find("ivLottery").getVisibility() == View.VISIBLE);
      String screen = app.screen();
      for (String tab : new String[] {"推荐", "品牌", "圈子", "活动", "问答"}) assertTrue(screen, screen.contains("] " + tab));
      assertEquals("自驾游", ((TextView) app.find("tvSearchInputText")).getText().toString()); // the most searched keyword
      // The complaint categories are read from the app's cache straight after the start: five of
      // them, first 广告营销.
      List<TitleResult> complaints = AppHelperKt.getComplaintCategory();
      assertEquals(5, complaints.size());
      assertEquals("广告营销", complaints.get(0).getTitle());
      Community.tab(app, "推荐", "HomeRecommendFragment");
      Community.tab(app, "问答", "HomeProblemFragment");
      app.tap("llSearch").until("the search screen", () -> app.fragment().startsWith("SearchFragment"));
    }
  }

  @Test
  public void aUserNotSignedTodayGetsTheSignInDialogThenThePlusMenuAndMessagesOpen() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.loggedIn(app);
      app.launch().until("the sign-in dialog", () -> app.dialog() instanceof SignDialog); // the next start, logged in
      app.tap("tvActionSign").until("the beans guide page", () -> app.fragment().equals("WebFragment"));
      // The guide page is a web page, so its title is read from the arguments of the top back
      // stack entry in the haima host's navigation.
      assertEquals("马豆攻略", Navigation.findNavController(app.activity(), com.fennoto.haima.R.id.haima).getCurrentBackStackEntry().getArguments().getString("title"));
      app.back().until("the community tab", () -> app.fragment().startsWith("MainFragment > ProductFragment"));
      // The right-hand icon opens the + menu as a dialog.
      app.tap("rlRight").until("the + menu", () -> app.dialog() instanceof HomePopDialog);
      String menu = app.screen();
      for (String item : new String[] {"发动态", "加好友", "提问题"}) assertTrue(menu, menu.contains(item));
      // Back closes the menu first; the left-hand icon then opens the message centre.
      app.back().tap("rlLeft").until("the message centre", () -> app.fragment().equals("UserNewsTitleFragment"));
    }
  }
}
