/*
 * Checks the message centre, reached through the community tab's left button. The first test reads
 * the seeded user's unread badges, marks one list all read, and sees only that badge go. The
 * second test adds one unread system message per link action to the server's messages, then logs
 * in. It taps each message in turn and checks the screen it opens, the read request, and the
 * arguments that screen was given.
 */
package com.fennoto.haima.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import com.fennoto.haima.support.AppDriver;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Messages: the message centre from the community tab, the lists, read and all read, and each link type. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MessagesTest {

  /**
   * Logs in, opens the community tab, then taps its left button, which shows
   * UserNewsTitleFragment.
   */
  private static AppDriver messageCentre(AppDriver app, String phone) {
    Mine.loggedIn(app, phone);
    Mine.open(app, "社区", "ProductFragment");
    return Mine.open(app, "rlLeft", "UserNewsTitleFragment");
  }

  @Test
  public void theCentreCountsTheUnreadAndAllReadClearsAList() throws Exception {
    try (AppDriver app = new AppDriver()) {
      messageCentre(app, Mine.SEEDED).until("the counts", () -> app.find("tv_num1").getVisibility() == View.VISIBLE);
      assertEquals("1", Mine.text(app, "tv_num1"));
      assertEquals(View.GONE, app.find("tv_num2").getVisibility());
      assertEquals("1", Mine.text(app, "tv_num3"));
      assertEquals("1", Mine.text(app, "tv_num4"));
      Mine.open(app, "互动消息", "UserNewsChildFragment").until("the list", () -> app.find("收到点赞") != null);
      assertEquals("互动消息", Mine.text(app, "tv_title"));
      // The two log lines must appear next to each other: the all-read call for type 3 answered
      // with 200, then the type 3 list fetched again.
      app.tap("tv_read").until("all read and the list again", () -> app.dialog() == null
          && Mine.log(app).contains("GET member/messageReadAll?msgType=3 -> 200\nGET member/messageList?type=3"));
      app.back().until("the centre", () -> Mine.shows(app, "UserNewsTitleFragment"));
      app.until("the new counts", () -> app.find("tv_num3").getVisibility() == View.GONE);
      // Only the list marked read loses its badge; the fourth badge keeps its count.
      assertEquals(View.VISIBLE, app.find("tv_num4").getVisibility());
    }
  }

  @Test
  public void eachLinkTypeOpensItsTarget() throws Exception {
    try (AppDriver app = new AppDriver()) {
      // Each row holds the link action, the id put in the message's info, and the screen that
      // tapping the message must open.
      String[][] links = {{"2", "", "WebFragment"}, {"3", "3", "WebFragment"}, {"4", "3001", "ActivityQrCodeFragment"},
          {"5", "3001", "WebFragment"}, {"6", "5002", "WebFragment"}, {"7", "1", "WebFragment"}, {"8", "10001", "UserCenterFragment"},
          {"9", "", "GrowthListFragment"}, {"10", "1", "WebFragment"}};
      app.server.edit(db -> {
        for (String[] l : links) {
          // Builds a message with id 9 followed by the action and title 链接 followed by the action,
          // so action 4 gives id 94 and title 链接4; info gets the row's id as both id and userId.
          JsonObject m = new JsonObject(), info = new JsonObject();
          info.addProperty("id", l[1]);
          info.addProperty("userId", l[1]);
          for (String[] kv : new String[][] {{"id", "9" + l[0]}, {"accountId", "10002"}, {"fromId", ""}, {"type", "4"}, {"title", "链接" + l[0]},
              {"content", ""}, {"linkAction", l[0]}, {"timeline", "0"}}) m.addProperty(kv[0], kv[1]);
          m.addProperty("isRead", 0);
          m.add("info", info);
          db.getAsJsonArray("messages").add(m);
        }
      });
      messageCentre(app, "13800000002");
      Mine.open(app, "系统消息", "UserNewsChildFragment").until("the links", () -> app.find("链接2") != null);
      for (String[] l : links) {
        // While the row is not found, each poll scrolls the list 100 px down; scrolled always
        // returns false, so only finding the row ends the wait.
        app.until("link " + l[0], () -> app.find("链接" + l[0]) != null || scrolled(app));
        app.tap("链接" + l[0]).until("the target of link " + l[0], () -> Mine.shows(app, l[2]));
        // Opening a message must also send its read request, using the same id.
        assertTrue(Mine.log(app).contains("GET member/messageRead?id=9" + l[0]));
        Bundle args = Mine.navFragment(app).getArguments();
        // A web link with an info id must carry that id in its url argument.
        if (l[2].equals("WebFragment") && !l[1].isEmpty()) assertTrue(l[0] + ": " + args, args.getString("url").contains(l[1]));
        if (l[2].equals("ActivityQrCodeFragment")) assertEquals("3001", args.getString("activityId"));
        if (l[2].equals("UserCenterFragment")) assertEquals("10001", args.getString("userId"));
        if (l[2].equals("GrowthListFragment")) assertEquals("马豆攻略", Mine.text(app, "tv_title"));
        // Waits for the list with no dialog open before the next row is looked up.
        app.back().until("the list after link " + l[0], () -> Mine.shows(app, "UserNewsChildFragment") && app.dialog() == null);
      }
    }
  }

  // the list scrolled down a little, as a finger does to reach the rows below
  private static boolean scrolled(AppDriver app) {
    // Does nothing when the list is not on screen.
    View list = app.find("recyclerView");
    if (list != null) list.scrollBy(0, 100);
    return false;
  }
}
