package com.fennoto.haima.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.support.Login;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 8: the activities sub-tab, applying with family members, the sign-in QR code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ActivityTest {

  @Test
  public void activitiesAreListedByStateAndCity() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.open(app);
      Community.tab(app, "活动", "HomeActivityFragment").until("the activities", () -> app.find("海岛环线自驾游") != null);
      String screen = app.screen();
      for (String s : new String[] {"全部", "报名中", "进行中", "已结束"}) assertTrue(s + "\n" + screen, screen.contains("] " + s));
      app.tap("已结束").until("the ended activities", () -> app.find("车主摄影大赛") != null && app.find("海岛环线自驾游") == null);
      app.tap("rl_city");
      System.out.println("PICKER " + app.screen());
    }
  }

  @Test
  public void anApplicationTakesNoMoreFamilyMembersThanTheActivityAllows() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Community.loggedIn(app);
      Community.tab(app, "活动", "HomeActivityFragment").until("the activities", () -> app.find("海岛环线自驾游") != null);
      app.tap("海岛环线自驾游").until("the activity page", () -> app.fragment().equals("WebFragment") && app.find("tv_activity_submit") != null);
      app.tap("tv_activity_submit").until("the apply form", () -> app.fragment().equals("ActivityApplyFragment"));
      app.tap("tv_add").tap("tv_add");
      assertEquals("最多添加2名家属信息", ShadowToast.getTextOfLatestToast());
      System.out.println("APPLY " + app.screen());
    }
  }
}
