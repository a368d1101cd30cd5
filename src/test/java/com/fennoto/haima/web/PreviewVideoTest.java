/*
 * Gives post 8 a video in the server's data and opens its detail page through the app's routing
 * helper. It waits for the web screen's video player, presses that player's full-screen button and
 * checks that the full-screen activity got the video's full address. Back must then return to the
 * main activity with the web screen shown again.
 */
package com.fennoto.haima.web;

import static org.junit.Assert.assertEquals;

import com.fennoto.haima.app.helper.ActionHelperKt;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.ui.activity.MainActivity;
import com.fennoto.haima.ui.activity.PreviewVideoActivity;
import com.fennoto.haima.ui.web.WebFragment;
import com.google.gson.JsonElement;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A dynamic's video played full screen from its detail page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PreviewVideoTest {

  @Test
  public void theDetailsVideoGoesFullScreenAndBackLeavesIt() throws Exception {
    try (AppDriver app = new AppDriver()) {
      // The edit runs before the page opens, so the detail request already returns the video path.
      app.server.edit(db -> {
        for (JsonElement p : db.getAsJsonArray("posts")) {
          if (p.getAsJsonObject().get("id").getAsString().equals("8")) p.getAsJsonObject().addProperty("video", "uploads/clip-8.mp4");
        }
      });
      Web.main(app);
      ActionHelperKt.actionDynamicDetail(Web.shown(app).requireView(), "8", "10003", 0, "动态详情");
      // getJzPlayer is polled until it is non-null, because the click below dereferences it.
      Web.until(app, WebFragment.class).until("the video", () -> ((WebFragment) Web.shown(app)).getJzPlayer() != null);
      ((WebFragment) Web.shown(app)).getJzPlayer().fullscreenButton.performClick();
      app.settle(300).until("the full-screen player", () -> app.activity() instanceof PreviewVideoActivity);
      // The stored path is relative; the extra carries it joined to the server's base address.
      assertEquals(app.server.baseUrl() + "uploads/clip-8.mp4", app.activity().getIntent().getStringExtra("videoVal"));
      app.tap("rl_back").until("the detail page", () -> app.activity() instanceof MainActivity);
      Web.until(app, WebFragment.class);
    }
  }
}
