/*
 * Robolectric tests of the settings screen opened from the Me tab. They cover cache size, the
 * notification prompt, the version check, sharing, night mode, logging out and the environment
 * switch. Checks use visible texts, dialog types, the login state and the API address values.
 */
package com.fennoto.haima.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.CompoundButton;
import com.fennoto.haima.app.app.App;
import com.fennoto.haima.app.helper.AppHelperKt;
import com.fennoto.haima.app.network.ApiKt;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.ui.mine.setting.SwitchActivity;
import com.fennoto.haima.widget.dialog.ConfirmationDialog;
import com.fennoto.haima.widget.dialog.ShareDialog;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Settings: night mode, cache, notifications, version, share, log out, and the hidden environment switch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SettingsTest {

  @Test
  public void nightModeCacheNotificationsVersionAndShare() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, Mine.SEEDED);
      // what browsing left in the cache
      try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "images.bin"))) {
        // 300 KB of zeros in the cache dir make the cache size non-zero, so tapping tv_cache can
        // then be seen dropping it to "0K".
        out.write(new byte[300 * 1024]);
      }
      Mine.open(app, "action_setting", "SettingFragment");
      assertEquals("当前版本1.0.0", Mine.text(app, "tv_version_code"));
      assertNotEquals("0K", Mine.text(app, "tv_cache_size"));
      app.tap("tv_cache");
      assertEquals("0K", Mine.text(app, "tv_cache_size"));

      app.tap("switchInfo");
      // The notification switch asks first in an AlertDialog, and 暂不 ("not now") dismisses it.
      assertTrue(app.dialog() instanceof AlertDialog);
      app.tap("暂不").until("no dialog", () -> app.dialog() == null);

      app.tap("tv_version").until("the answer", () -> Mine.toast().equals("当前是最新版本"));
      app.tap("tv_share");
      assertTrue(app.dialog() instanceof ShareDialog);
      app.back().until("no dialog", () -> app.dialog() == null);

      // The wait needs both the settings screen and the flipped label, so the checks run on the
      // screen as it stands after the mode changes.
      app.tap("switchNight").until("night mode", () -> Mine.shows(app, "SettingFragment") && Mine.text(app, "tv_night").equals("关闭黑夜模式"));
      assertTrue(((CompoundButton) app.find("switchNight")).isChecked());
      app.tap("switchNight").until("day mode", () -> Mine.shows(app, "SettingFragment") && Mine.text(app, "tv_night").equals("开启黑夜模式"));
    }
  }

  @Test
  public void loggingOutAsksFirstAndOpensLogin() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, Mine.SEEDED);
      Mine.open(app, "action_setting", "SettingFragment");
      app.tap("tv_logout");
      assertTrue(app.dialog() instanceof ConfirmationDialog);
      app.tap("tv_submit").until("login", () -> Mine.shows(app, "LoginFragment"));
      // Confirming in the dialog both opens login and clears the login state.
      assertFalse(AppHelperKt.isLogin());
      app.back().until("settings", () -> Mine.shows(app, "SettingFragment"));
      // After logging out, the logout row is either absent or not shown.
      assertTrue(app.find("tv_logout") == null || !app.find("tv_logout").isShown());
    }
  }

  @Test
  public void theEnvironmentSwitchIsKeptForTheNextStart() throws Exception {
    try (AppDriver app = new AppDriver()) {
      // No login is needed: the environment switch is reached without an account.
      Mine.open(Mine.start(app), "我的", "UserFragment");
      Mine.open(app, "action_setting", "SettingFragment");
      // hidden in the layout as given: reached by its own click
      app.tap("ll_switch").until("the switch", () -> app.activity() instanceof SwitchActivity);
      app.tap("测试环境").until("settings", () -> !(app.activity() instanceof SwitchActivity));
      assertEquals("已切换成测试环境", Mine.toast());
      assertEquals("测试环境", Mine.text(app, "tv_switch"));
      // Right after the switch, the API path already holds the value for the chosen environment.
      assertEquals("app/api/index.php/v5/", ApiKt.getURL_API());
      // the next start: the application is created again and restores the saved choice
      ((App) RuntimeEnvironment.getApplication()).onCreate();
      assertEquals(ApiKt.URL_BASE_1, ApiKt.getURL_BASE());
      assertEquals(ApiKt.URL_API_1, ApiKt.getURL_API());
    }
  }
}
