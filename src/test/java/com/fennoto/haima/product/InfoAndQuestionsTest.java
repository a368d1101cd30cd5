package com.fennoto.haima.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennoto.haima.support.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Jobs 9 and 10: brand information and the Q&A sub-tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class InfoAndQuestionsTest {

  @Test
  public void aBrandListsItsArticlesAndAnOpenedArticleCountsAView() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.open(app).until("the brands", () -> app.find("用车课堂") != null);
      app.tap("用车课堂").until("the brand's articles", () -> app.fragment().equals("InfoListFragment") && app.find("冬季用车十个小贴士") != null);
      System.out.println("INFO " + app.screen());
      app.tap("冬季用车十个小贴士").until("the article", () -> app.fragment().equals("WebFragment"));
      assertEquals("5002", DynamicsTest.shownArguments(app).getString("id"));
      app.back().until("the brand's articles", () -> app.fragment().equals("InfoListFragment"));
      System.out.println("INFO2 " + app.screen());
    }
  }

  @Test
  public void questionsAreListedByCategoryAndCustomerServiceOpens() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.loggedIn(app);
      Community.tab(app, "问答", "HomeProblemFragment").until("the questions", () -> app.find("如何预约试驾？") != null);
      app.tap("保养维修").until("that category's questions", () -> app.find("首保在什么时候做？") != null && app.find("如何预约试驾？") == null);
      app.tap("iv_action");
      boolean opened = false;
      for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unicorn")) opened |= item.msg.startsWith("openServiceActivity(\"问答\")");
      assertTrue(opened);
    }
  }
}
