package com.fennoto.haima.product;

import static org.junit.Assert.assertEquals;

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
      Community.open(app);
      Community.tab(app, "品牌", "HomeInfoFragment").until("the brands", () -> app.find("用车课堂") != null);
      app.tap("iv_two_img").until("the brand's articles", () -> app.fragment().equals("InfoListFragment") && app.find("从胎压到防冻液，一篇讲清楚") != null);
      app.tap("从胎压到防冻液，一篇讲清楚").until("the article", () -> app.fragment().equals("WebFragment"));
      assertEquals("5002", DynamicsTest.shownArguments(app).getString("id"));
      app.back().until("the brand's articles", () -> app.fragment().equals("InfoListFragment"));
      assertEquals("2301", Community.textIn(app, "从胎压到防冻液", "tv_info_see"));
    }
  }

  @Test
  public void questionsAreListedByCategoryAndCustomerServiceOpens() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.loggedIn(app);
      Community.tab(app, "问答", "HomeProblemFragment").until("the questions", () -> app.find("如何预约试驾？") != null);
      app.tap("保养维修").until("that category's questions", () -> app.find("首保在什么时候做？") != null && app.find("如何预约试驾？") == null);
      app.tap("iv_action").until("the customer service", () -> ShadowLog.getLogsForTag("Unicorn").stream().anyMatch(l -> l.msg.startsWith("openServiceActivity(")));
    }
  }
}
