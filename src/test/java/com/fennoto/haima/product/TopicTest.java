/*
 * Robolectric tests of topics, reached from the 圈子 sub-tab. The first opens the topic centre and
 * sends a new topic: submit is refused first without a title, then without an intro, and succeeds
 * once both are filled in, after which the send button hides while the topic waits for review. The
 * second opens a topic's page, checks its posts, toggles following the topic, and opens the
 * publish screen with that topic already chosen.
 */
package com.fennoto.haima.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.fennoto.haima.support.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The topic centre, a topic's page and sending a topic. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class TopicTest {

  @Test
  public void theTopicCentreListsTopicsAndSendsATopicOnlyWithTitleAndIntro() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.loggedIn(app);
      // tv_hot must both exist and be shown before it is tapped.
      Community.tab(app, "圈子", "HomeDynamicFragment").until("the topics", () -> app.find("tv_hot") != null && app.find("tv_hot").isShown());
      app.tap("tv_hot").until("the topic centre", () -> app.fragment().startsWith("TopicRootFragment"));
      app.tap("rl_send_topic").until("the send topic screen", () -> app.fragment().equals("SendTopicFragment"));
      // Submitting with both fields empty complains about the title first. Only after a title is
      // typed does it ask for the intro.
      app.tap("tv_submit");
      assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
      app.type("et_title", "海边日出");
      app.tap("tv_submit");
      assertEquals("请输入简介", ShadowToast.getTextOfLatestToast());
      app.type("et_desc", "记录自驾路上看到的日出");
      app.tap("tv_submit").until("the topic centre", () -> app.fragment().startsWith("TopicRootFragment"));
      assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
      // After a successful send the topic centre hides rl_send_topic with GONE, and this waits for
      // that.
      app.until("the send button to hide while it waits for review", () -> app.find("rl_send_topic").getVisibility() == View.GONE);
    }
  }

  @Test
  public void aTopicPageListsItsPostsFollowsAndLeadsToPublishing() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.loggedIn(app);
      Community.tab(app, "圈子", "HomeDynamicFragment").until("the topics", () -> app.find("# 用车小技巧") != null);
      app.tap("# 用车小技巧").until("the topic page", () -> app.fragment().startsWith("TopicDetailFragment") && Community.textWith(app.activity().getWindow().getDecorView(), "冬季用车提醒") != null);
      assertEquals("用车小技巧", ((TextView) app.find("tv_topic_title")).getText().toString());
      Community.row(app, "发动机异响排查思路");
      String before = ((TextView) app.find("tv_topic_status")).getText().toString();
      // The status text is compared with its earlier value, so the wait ends on any change,
      // whatever the new wording is.
      app.tap("tv_topic_status").until("the follow", () -> !((TextView) app.find("tv_topic_status")).getText().toString().equals(before));
      assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
      app.tap("iv_send_topic").until("the publish screen", () -> app.fragment().equals("SendDynamicFragment"));
      // Publishing from a topic page fills in that topic on the publish screen.
      assertEquals("用车小技巧", ((TextView) app.find("tv_label_topic")).getText().toString());
    }
  }
}
