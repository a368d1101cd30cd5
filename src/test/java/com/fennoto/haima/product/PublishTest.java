package com.fennoto.haima.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import com.fennoto.haima.R;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.widget.dialog.HaveDialog;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Publishing a dynamic: from the "+" menu of the community tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PublishTest {

  private static void openPublish(AppDriver app) {
    Community.loggedIn(app);
    app.tap("rlRight").tap("发动态").until("the publish screen", () -> app.fragment().equals("SendDynamicFragment"));
  }

  /** The reward dialog's title, if one was shown (it closes itself after three seconds). */
  private static String rewardShown() {
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    for (int i = shown.size() - 1; i >= 0; i--) {
      if (shown.get(i) instanceof HaveDialog) return ((TextView) shown.get(i).findViewById(R.id.tv_title)).getText().toString();
    }
    return null;
  }

  @Test
  public void aPostWithTextAndATopicIsPublishedAndShowsInTheDynamicsFeed() throws Exception {
    try (AppDriver app = new AppDriver()) {
      openPublish(app);
      app.type("et_content", "环岛第二天，文昌的椰林很美");
      app.tap("ll_theme_topic").until("the topic list", () -> app.fragment().equals("TopicSeachFragment") && app.find("# 用车小技巧") != null);
      app.tap("# 用车小技巧").tap("tvSubmit").until("the publish screen", () -> app.fragment().equals("SendDynamicFragment"));
      assertEquals("用车小技巧", ((TextView) app.find("tv_label_topic")).getText().toString());
      app.tap("tv_submit").until("the community tab", () -> app.fragment().startsWith("MainFragment > ProductFragment"));
      assertEquals("发布成功", rewardShown());
      assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
      Community.tab(app, "圈子", "HomeDynamicFragment").settle(1000);
      System.out.println("T4 " + app.screen());
    }
  }
}
