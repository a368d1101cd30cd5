/*
 * Robolectric tests of the 品牌 and 问答 sub-tabs. The first follows a brand into its post list, opens
 * a post and checks that its view count went up on the way back. The second filters questions by
 * category and opens customer service. It then sets up a race: a pull refresh's answer is still
 * waiting on the main thread when another category is tapped, and the later category's questions
 * must be the ones left on screen.
 */
package com.fennoto.haima.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fennoto.haima.app.ext.CustomViewExtKt;
import com.fennoto.haima.support.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Brand information and the Q&A sub-tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class InfoAndQuestionsTest {

  @Test
  public void aBrandListsItsPostsAndAnOpenedPostCountsAView() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.open(app);
      Community.tab(app, "品牌", "HomeInfoFragment").until("the brands", () -> app.find("用车课堂") != null);
      app.tap("iv_two_img").until("the brand's posts", () -> app.fragment().equals("InfoListFragment") && app.find("雨天行车请打开近光灯，并适当加大跟车距离。") != null);
      // The header shows the brand's post count and total views in one string from the seed data.
      assertEquals("2篇内容   |  2600次浏览", app.text("tv_number"));
      // The post has loaded once the server log holds its successful circleInfo request for id 11.
      app.tap("雨天行车请打开近光灯，并适当加大跟车距离。").until("the post", () -> app.server.log().contains("GET moment/circleInfo?id=11 -> 200"));
      assertEquals("11", DynamicsTest.shownArguments(app).getString("id"));
      app.back().until("the brand's posts", () -> app.fragment().equals("InfoListFragment"));
      // Back on the list, the opened post's view count reads 451, one more view counted for this
      // visit.
      assertEquals("451", Community.textIn(app, "雨天行车", "tv_info_see"));
    }
  }

  @Test
  public void questionsAreListedByCategoryAndCustomerServiceOpens() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.loggedIn(app);
      Community.tab(app, "问答", "HomeProblemFragment").until("the questions", () -> app.find("如何预约试驾？") != null);
      app.tap("保养维修").until("that category's questions", () -> app.find("首保在什么时候做？") != null && app.find("如何预约试驾？") == null);
      // Customer service is checked through the log lines under the "Unicorn" tag, one of which
      // must start with openServiceActivity(.
      app.tap("iv_action").until("the customer service", () -> ShadowLog.getLogsForTag("Unicorn").stream().anyMatch(l -> l.msg.startsWith("openServiceActivity(")));
      // another category tapped while the list's refresh waits to be shown: that category's questions show
      int asked = app.server.log().size();
      Community.pull(app);
      // This polls up to 500 times 10 ms, about five seconds, for the refresh's request for
      // category 2, counting only requests made after asked.
      for (int i = 0; i < 500 && !Community.requested(app, asked, "GET common/answerList?keyword=&categoryId=2&"); i++) Thread.sleep(10);
      Thread.sleep(300); // the answer has come and waits for the phone's main thread
      // Resetting the last click time to 0 lets the next click through, instead of having it
      // dropped as a double tap.
      CustomViewExtKt.setLastClickTime(0); // the app's guard against double taps
      // The click goes straight to the view while the refresh's answer is still queued.
      app.find("账号与马豆").performClick();
      // The wait ends on the new category's question. settle(500) then leaves time for the older
      // answer to be handled, and that answer must not bring back the first category's list.
      app.until("that category's questions", () -> app.find("马豆怎么获得？") != null).settle(500);
      assertNull(app.find("首保在什么时候做？"));
    }
  }
}
