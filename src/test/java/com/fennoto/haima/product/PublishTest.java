/*
 * Robolectric tests of publishing a dynamic from the community tab's "+" menu. They cover a full
 * post with a topic and a club, the rule that an empty post is refused, the limit of three topics,
 * keeping a draft when leaving with changes, and choosing a video, where a video that is too long
 * is refused and one over fifteen seconds goes through the trimming screen before upload. The
 * helpers open the publish screen, pick topics, read the latest reward dialog's title and look up
 * a stored post by its text in the server's data, so each test can check both the screen and what
 * the server saved.
 */
package com.fennoto.haima.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import com.fennoto.haima.R;
import com.fennoto.haima.app.app.App;
import com.fennoto.haima.app.app.AppVM;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.widget.dialog.HaveDialog;
import com.fennoto.haima.widget.dialog.TipDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Publishing a dynamic, from the "+" menu of the community tab, and its rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PublishTest {

  /**
   * Opens the publish screen through the "+" button's 发动态 entry and waits until
   * SendDynamicFragment is on top.
   */
  private static void openPublish(AppDriver app) {
    app.tap("rlRight").tap("发动态").until("the publish screen", () -> app.fragment().equals("SendDynamicFragment"));
  }

  /** The reward dialog's title, if one was shown (it closes itself after three seconds). */
  private static String rewardShown() {
    // The shown dialogs are scanned from the end of the list, so the title returned is that of the
    // latest HaveDialog.
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    for (int i = shown.size() - 1; i >= 0; i--) {
      if (shown.get(i) instanceof HaveDialog) return ((TextView) shown.get(i).findViewById(R.id.tv_title)).getText().toString();
    }
    return null;
  }

  /**
   * Scans the server's posts array for one whose content equals text exactly. If several match,
   * the last one wins, and if none does, the result is null. The one-element array lets the lambda
   * hand back its find.
   */
  private static JsonObject post(AppDriver app, String text) {
    JsonObject[] found = new JsonObject[1];
    app.server.edit(db -> {
      for (JsonElement p : db.getAsJsonArray("posts")) if (p.getAsJsonObject().get("content").getAsString().equals(text)) found[0] = p.getAsJsonObject();
    });
    return found[0];
  }

  /**
   * The wait is only for the first title to appear in the topic list. Each title is then tapped in
   * turn, with the "# " prefix the list shows.
   */
  private static void pickTopics(AppDriver app, String... titles) {
    app.tap("ll_theme_topic").until("the topic list", () -> app.fragment().equals("TopicSeachFragment") && app.find("# " + titles[0]) != null);
    for (String title : titles) app.tap("# " + title);
  }

  @Test
  public void aPostWithTextATopicAndAClubIsPublishedWithTheRewardDialog() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.loggedIn(app);
      openPublish(app);
      app.type("et_content", "环岛第二天，文昌的椰林很美");
      pickTopics(app, "用车小技巧");
      // tvSubmit on the topic list confirms the choice and leads back to the publish screen.
      app.tap("tvSubmit").until("the publish screen", () -> app.fragment().equals("SendDynamicFragment"));
      assertEquals("用车小技巧", ((TextView) app.find("tv_label_topic")).getText().toString());
      app.tap("ll_theme_car").until("the club picker", () -> app.fragment().startsWith("ClubSearchFragment") && app.find("海口车友会") != null);
      app.tap("海口车友会").until("the publish screen", () -> app.fragment().equals("SendDynamicFragment"));
      assertEquals("海口车友会", ((TextView) app.find("tv_label_car")).getText().toString());
      app.tap("tv_submit").until("the community tab", () -> app.fragment().startsWith("MainFragment > ProductFragment"));
      // After the community tab is on top, the test also waits for its forum page before checking
      // the dialog and the toast.
      app.until("its forum page", () -> app.fragment().endsWith("HomeDynamicFragment"));
      assertEquals("发布成功", rewardShown());
      assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
      JsonObject p = post(app, "环岛第二天，文昌的椰林很美");
      // The stored post belongs to the seed user 10001. 用车小技巧 is saved as topic id "102" inside a
      // JSON array, and 海口车友会 as club id "203".
      assertEquals("10001", p.get("accountId").getAsString());
      assertEquals("[\"102\"]", p.get("topicIds").toString());
      assertEquals("203", p.get("clubId").getAsString());
    }
  }

  @Test
  public void publishingNeedsContentAPhotoOrAVideo() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.loggedIn(app);
      openPublish(app);
      int since = app.server.log().size();
      // With no text, photo or video, submit only shows a toast, and the log holds no publish
      // request after since.
      app.tap("tv_submit");
      assertEquals("请输入您想发送的动态", ShadowToast.getTextOfLatestToast());
      assertFalse(Community.requested(app, since, "POST moment/publish"));
    }
  }

  @Test
  public void noMoreThanThreeTopics() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.loggedIn(app);
      openPublish(app);
      // Four topics are picked: the first three are taken and the fourth, 城市通勤, is refused with a
      // toast.
      pickTopics(app, "用车小技巧", "我的自驾游", "爱车摄影", "城市通勤");
      assertEquals("最多选择3个话题", ShadowToast.getTextOfLatestToast());
      app.tap("tvSubmit").until("the publish screen", () -> app.fragment().equals("SendDynamicFragment"));
      // The screen text must still hold the third topic but not the fourth.
      String screen = app.screen();
      assertTrue(screen, screen.contains("爱车摄影"));
      assertFalse(screen, screen.contains("城市通勤"));
    }
  }

  @Test
  public void leavingWithChangesKeepsADraftThatTheNextVisitLoads() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.loggedIn(app);
      openPublish(app);
      app.type("et_content", "草稿：下周去露营");
      // Going back with typed text brings up a TipDialog that asks whether to keep the edit.
      app.back().until("the keep-changes dialog", () -> app.dialog() instanceof TipDialog);
      assertEquals("是否保留此次编辑内容？", ((TextView) app.find("tv_info")).getText().toString());
      // Choosing to keep sends the text to publishDraft. The next visit to the publish screen then
      // fills et_content with the draft.
      app.tap("tv_submit").until("the community tab", () -> app.fragment().startsWith("MainFragment > ProductFragment"));
      assertTrue(app.server.log().contains("POST moment/publishDraft -> 200"));
      openPublish(app);
      app.until("the draft", () -> "草稿：下周去露营".equals(String.valueOf(((TextView) app.find("et_content")).getText())));
    }
  }

  @Test
  public void aVideoOverTenMinutesIsRefusedAndOneOverFifteenSecondsIsTrimmedUploadedAndPublished() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.loggedIn(app);
      // The storage permission is granted before a video is picked.
      Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      openPublish(app);
      // 10 × 60 × 1000 + 1 = 600001 ms, one millisecond over ten minutes, which is enough to be
      // refused.
      app.pickVideo(10 * 60 * 1000 + 1);
      assertEquals("该视频时长太长了", ShadowToast.getTextOfLatestToast());
      assertEquals("SendDynamicFragment", app.fragment());
      // The back press may or may not bring up the keep-changes dialog, so it is cancelled only
      // when it shows.
      app.back().settle(300);
      if (app.dialog() instanceof TipDialog) app.tap("tv_cancel");
      app.until("the community tab", () -> app.fragment().startsWith("MainFragment > ProductFragment"));
      openPublish(app);
      // A 20000 ms (20 s) video is over fifteen seconds, so it goes to the trimming screen instead
      // of being refused.
      app.pickVideo(20_000);
      app.until("the trimming screen", () -> app.fragment().equals("CutVideoFragment"));
      View strip = app.find("thumbnailView"); // the right handle dragged to two thirds, as a finger does
      for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
        // The arguments are downTime, eventTime, action, x, y and meta state. DOWN lands at the
        // strip's right edge, while MOVE and UP land at two thirds of its width: a 600 px strip
        // gives x = 600, then 400 and 400.
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, strip.getWidth() * (action == MotionEvent.ACTION_DOWN ? 1f : 2 / 3f), 1, 0));
      }
      // AppVM is taken from the application's ViewModelStore, the same instance the screens write
      // the video to.
      AppVM vm = new ViewModelProvider((App) RuntimeEnvironment.getApplication()).get(AppVM.class);
      // Trimming and upload are done once sendD's play video URL is no longer empty.
      app.tap("tv_right").until("the uploaded video", () -> !vm.getSendD().getPlayVideoUrl().isEmpty());
      app.type("et_content", "试驾视频").tap("tv_submit").until("the community tab", () -> app.fragment().startsWith("MainFragment > ProductFragment"));
      String video = post(app, "试驾视频").get("video").getAsString();
      // The saved post's video key must match a 1024-byte PUT into media-bucket in the server log.
      assertTrue(video, app.server.log().contains("PUT media-bucket/" + video + " (1024 bytes)"));
    }
  }
}
