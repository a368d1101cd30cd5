/*
 * Robolectric tests of search, opened from the community tab. One word is searched across the
 * posts, topics, people and Q&A result tabs, and a found person is followed. A second test checks
 * the search history: a repeated word moves to the front without being listed twice, and the
 * history can be cleared through a confirmation dialog. The helpers open the search screen, wait
 * until its hot keyword 保养 shows, and run a search, waiting until its loading dialog is gone.
 */
package com.fennoto.haima.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.fennoto.haima.app.helper.AppHelperKt;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.widget.dialog.TipDialog;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Search from the community tab, its history and hot keywords, its four result tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SearchTest {

  private static void openSearch(AppDriver app) {
    app.tap("llSearch").until("the search screen", () -> app.fragment().startsWith("SearchFragment") && app.find("保养") != null);
  }

  private static void search(AppDriver app, String word) {
    // Typing and pressing enter starts the search, and the wait ends once no dialog is showing,
    // that is, when loading has finished.
    app.type("et_search", word).enter("et_search").until("the search's loading to close", () -> app.dialog() == null);
  }

  @Test
  public void aWordFindsPostsQuestionsTopicsAndPeople() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.loggedIn(app);
      openSearch(app);
      search(app, "自驾");
      // Posts count as found only when search_list is shown and holds the expected post.
      app.until("the posts found", () -> app.find("search_list").isShown() && Community.textWith(app.find("search_list"), "国庆带家人环岛自驾") != null);
      // Either form is accepted for the topic: the "# " title anywhere on screen, or the plain
      // title inside search_list.
      app.tap("话题").until("the topics found", () -> app.find("# 我的自驾游") != null || Community.textWith(app.find("search_list"), "我的自驾游") != null);
      search(app, "静静");
      app.tap("用户").until("the people found", () -> Community.textWith(app.find("search_list"), "静静的路") != null);
      Community.tapIn(app, "静静的路", "tv_follow").until("the follow", () -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
      search(app, "保养");
      app.tap("问答").until("the questions found", () -> Community.textWith(app.find("search_list"), "保养需要提前预约吗？") != null);
    }
  }

  @Test
  public void theHistoryKeepsTheLatestWordFirstOnceAndIsCleared() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.open(app);
      openSearch(app);
      search(app, "露营");
      search(app, "保养");
      search(app, "露营");
      // Searching 露营, 保养, 露营 leaves [露营, 保养]: the repeated word moves to the front and is stored
      // once.
      assertEquals(Arrays.asList("露营", "保养"), AppHelperKt.getSearchHistory());
      app.back();
      openSearch(app);
      app.until("the history", () -> app.find("ll_history_all").isShown());
      app.tap("tv_clear_history").until("the clear dialog", () -> app.dialog() instanceof TipDialog);
      // Confirming the clear dialog hides the whole history block with GONE, and the stored
      // history becomes empty.
      app.tap("tv_submit").until("the history to go", () -> app.find("ll_history_all").getVisibility() == View.GONE);
      assertTrue(AppHelperKt.getSearchHistory().isEmpty());
    }
  }
}
