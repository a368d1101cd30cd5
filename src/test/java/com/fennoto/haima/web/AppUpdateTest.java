/*
 * Drives the main screen's update check from start to finish. release rewrites the server's
 * version records, start walks the first-run agreement and welcome page and waits until the update
 * dialog appears, and each test then checks that dialog against what was published. release runs
 * before start, so the launch's check already sees the newer version. One test follows an optional
 * update through its download until the package check refuses the package. The other checks that a
 * forced update hides cancel and that back ends the app with exit status 0.
 */
package com.fennoto.haima.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.widget.dialog.VersionDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The update check of the main screen, the update dialog and the download service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppUpdateTest {

  /** Publishes version 1.1.0 (code 2, newer than the app's 1) for android, as the operators would. */
  static void release(AppDriver app, int forced) {
    app.server.edit(db -> {
      // Every version entry is edited in place, but only those of type "2" are changed; the others
      // keep their seeded values.
      for (JsonElement e : db.getAsJsonArray("versions")) {
        JsonObject v = e.getAsJsonObject();
        if (!v.get("type").getAsString().equals("2")) continue;
        v.addProperty("version", "1.1.0");
        v.addProperty("versionCode", 2);
        // The tests pass 0 or 1 here; with 1 the dialog hides ll_cancel.
        v.addProperty("forceUpdate", forced);
        v.addProperty("description", "修复已知问题");
        v.addProperty("apkUrl", app.server.baseUrl() + "download/app-1.1.0.apk");
      }
    });
  }

  /**
   * Each until polls for its view before the tap, because the agreement and the welcome page show
   * only after the launch settles; the driver comes back with the update dialog open.
   */
  static AppDriver start(AppDriver app) {
    app.launch();
    app.until("the agreement", () -> app.find("tvAgree") != null).tap("tvAgree");
    app.until("the welcome page", () -> app.find("tv_enter") != null).tap("tv_enter");
    return app.until("the update dialog", () -> app.dialog() instanceof VersionDialog);
  }

  @Test
  public void aNewerVersionIsOfferedAndItsPackageDownloadedAndChecked() throws Exception {
    try (AppDriver app = new AppDriver()) {
      release(app, 0);
      start(app);
      assertEquals("有新版本啦（1.1.0）", Web.text(app, "tv_name"));
      assertEquals("修复已知问题", Web.text(app, "tv_desc"));
      assertTrue(app.find("tv_cancel").isShown());
      // The wait ends on the failure title in the download area, not on a download completing.
      app.tap("tv_submit_1").until("the download to end", () -> "下载失败".equals(Web.text(app, "tv_download_title")));
      assertTrue(app.server.log().contains("GET download/app-1.1.0.apk"));
      // the stand-in's package is no build of this app: the package check refuses it
      assertEquals("安装包校验失败", Web.toast());
      assertEquals(View.VISIBLE, app.find("rl_download").getVisibility());
      assertEquals("重新下载", Web.text(app, "tv_download_install"));
    }
  }

  @Test
  public void aForcedUpdateHasNoCancelAndBackEndsTheApp() throws Exception {
    try (AppDriver app = new AppDriver()) {
      release(app, 1);
      start(app);
      assertEquals(View.GONE, app.find("ll_cancel").getVisibility());
      app.back();
      // An Integer is compared, because exitStatus stays null while the app runs.
      assertEquals(Integer.valueOf(0), app.exitStatus);
    }
  }
}
