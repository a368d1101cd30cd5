/*
 * Logs in from the Me tab, then sends the broadcast the push library sends when its notification
 * is opened. The broadcast is aimed at the app's package with a type 2 extra, and the test waits
 * for the nav host to show the message list, resumed.
 */
package com.fennoto.haima.web;

import android.content.Intent;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.support.Login;
import com.fennoto.haima.ui.mine.news.UserNewsChildFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A push notification opened while the app runs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PushTest {

  @Test
  public void anOpenedNotificationOpensItsMessageList() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Login.fromMeTab(Web.main(app), Web.PHONE);
      // what the push SDK broadcasts when the user taps its notification
      Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
          .setPackage(RuntimeEnvironment.getApplication().getPackageName())
          .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"2\"}");
      // setPackage keeps the broadcast to the app's own receivers.
      RuntimeEnvironment.getApplication().sendBroadcast(opened);
      // settle lets the receiver run before the wait starts.
      app.settle(300);
      Web.until(app, UserNewsChildFragment.class);
    }
  }
}
