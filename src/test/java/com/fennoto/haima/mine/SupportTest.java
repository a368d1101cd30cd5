/*
 * Robolectric tests of the support questions. One test asks a question from the community tab's
 * menu, where content is required first and then a remark, and then finds it in the Me tab's list
 * of my questions. The other seeds extra questions on the test server, opens the support screen
 * through its navigation action, and drags the list up to ask for a second page.
 */
package com.fennoto.haima.mine;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import com.fennoto.haima.R;
import com.fennoto.haima.support.AppDriver;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Support: questions by category, asking one (content and remark required), my questions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SupportTest {

  @Test
  public void aQuestionNeedsContentAndRemarkThenShowsInMyQuestions() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, Mine.SEEDED);
      Mine.open(app, "社区", "ProductFragment");
      // the community tab's "+" menu: ask a question
      app.tap("rlRight").until("the menu", () -> app.dialog() != null);
      Mine.open(app, "提问题", "SupportAnswerFragment");
      // Content is checked before the remark: an empty form names the content first, and only
      // after content is typed does it ask for the remark.
      app.tap("tv_submit");
      assertEquals("请描述问题", Mine.toast());
      app.type("et_input1", "仪表盘亮了一个黄色的灯");
      app.tap("tv_submit");
      assertEquals("请补充问题描述", Mine.toast());
      app.type("et_input2", "下午可以电话联系");
      // Leaving the form is the sign that the question was sent.
      app.tap("tv_submit").until("sent", () -> !Mine.shows(app, "SupportAnswerFragment"));
      // Going back may land on either the Me tab or the community tab, so both are accepted.
      app.back().until("the me tab", () -> Mine.shows(app, "UserFragment") || Mine.shows(app, "ProductFragment"));
      Mine.open(app, "我的", "UserFragment");
      Mine.open(app, "action_online", "SupportMineFragment").until("my question", () -> app.find("仪表盘亮了一个黄色的灯") != null);
    }
  }

  @Test
  public void questionsAreListedByCategory() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, Mine.SEEDED);
      // Ten deep copies of the first answer, with ids "900" to "909" and zero views, are added so
      // that its category has more questions than a page holds.
      app.server.edit(db -> { // the first category gets more questions than a page holds
        for (int i = 0; i < 10; i++) {
          JsonObject more = db.getAsJsonArray("answers").get(0).getAsJsonObject().deepCopy();
          more.addProperty("id", "90" + i);
          more.addProperty("views", 0);
          db.getAsJsonArray("answers").add(more);
        }
      });
      // the main screen's action to it (nothing in the code opens it)
      Navigation.findNavController(app.activity(), R.id.haima).navigate(R.id.action_home_to_supportFragment);
      app.until("support", () -> Mine.shows(app, "SupportFragment"));
      app.until("the first category's questions", () -> Mine.log(app).contains("GET common/answerList"));
      app.until("a question", () -> app.find("如何预约试驾？") != null);
      // at the list's end a finger pulls it up for the next page
      RecyclerView list = (RecyclerView) app.find("recyclerView");
      // The list must be at its last row so that the refresh layout treats the drag as a pull-up
      // for more.
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      View layout = app.settle(200).find("refresh_layout");
      long t = SystemClock.uptimeMillis();
      // All three events share the down time t and the event time t+100, and run down at y 400,
      // move to y 50, up at y 50: a 350 px upward drag through the middle of the layout.
      for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 50}, {MotionEvent.ACTION_UP, 50}}) {
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, e[0], layout.getWidth() / 2f, e[1], 0));
      }
      // The second page is asked for with category 1 and page 2 in the request.
      app.until("the next page", () -> Mine.log(app).contains("categoryId=1&page=2"));
    }
  }
}
