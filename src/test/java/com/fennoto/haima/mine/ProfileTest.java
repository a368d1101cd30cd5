/*
 * Robolectric tests of the Me tab's profile screens. Each test starts an AppDriver, logs a phone
 * in through Mine, opens a screen by tapping a view id, and then drives it by view ids and visible
 * texts. Results are checked on screen and also in the server's stored user record, which
 * Mine.user reads back as JSON and str flattens to strings. Each asynchronous answer is awaited
 * with until and a condition before the next step or assertion runs.
 */
package com.fennoto.haima.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.DatePicker;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.widget.dialog.HaveDialog;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The profile, the signature, another user's page, follows and fans. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ProfileTest {

  @Test
  public void theProfileSavesEachFieldAndTheFirstCompleteOneIsRewarded() throws Exception {
    try (AppDriver app = new AppDriver()) {
      // The test later asserts that the reward dialog is shown exactly once, so this account must
      // start without that reward.
      Mine.loggedIn(app, "13900000041");
      Mine.open(app, "iv_user_edit", "UserInfoFragment");
      // Editing starts only once the phone field shows the logged-in number, so the edits are not
      // typed into a form that is still loading.
      app.until("the profile", () -> Mine.textIn(app, "from_phone", "et_right").equals("13900000041"));
      Mine.setIn(app, "from_nick", "et_right", "海边的车");
      Mine.setIn(app, "from_name", "et_right", "赵明");
      // Nickname and real name are sent only by tv_save. Gender, birthday and city below are read
      // back from the server right after their pickers confirm, with no save tap.
      app.tap("tv_save").until("saved", () -> Mine.toast().equals("修改成功"));
      // Choosing 女 is stored as gender "2", and 男 further down as "1".
      Mine.tapIn(app, "from_gender", "et_right").tap("女").tap("确定").until("the gender", () -> "2".equals(str(Mine.user(app, "13900000041"), "gender")));
      Mine.tapIn(app, "from_birth", "et_right");
      // DatePicker months are zero-based, so month 4 is May, which gives "1990-05-20" below.
      Mine.view(app, DatePicker.class).updateDate(1990, 4, 20);
      app.tap("确定").until("the birthday", () -> "1990-05-20".equals(str(Mine.user(app, "13900000041"), "birth")));
      // The cities load after a province is tapped, so the test waits for the city text before
      // tapping it.
      Mine.tapIn(app, "from_city", "et_right").tap("海南省").until("its cities", () -> app.find("海口市") != null);
      // The city is the last field filled in, and completing the profile is expected to show
      // HaveDialog once.
      app.tap("海口市").tap("确定").until("the reward", () -> Mine.timesShown(HaveDialog.class) == 1);
      JsonObject me = Mine.user(app, "13900000041");
      assertEquals("海边的车", str(me, "nickname"));
      assertEquals("赵明", str(me, "realname"));
      // The record stores a code for the city, while the form shows its name.
      assertEquals("460100", str(me, "cityCode"));
      assertEquals("海口市", Mine.textIn(app, "from_city", "et_right"));
      // The reward dialog must be gone before the form can be tapped again.
      app.until("the reward to close", () -> app.dialog() == null);
      // a second change earns nothing more
      Mine.tapIn(app, "from_gender", "et_right").tap("男").tap("确定").until("the gender", () -> "1".equals(str(Mine.user(app, "13900000041"), "gender")));
      // The pause gives a second reward, if one were due, time to appear before the count is
      // checked again.
      app.settle(500);
      assertEquals(1, Mine.timesShown(HaveDialog.class));
    }
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // the crop draws the picture's pixels
  public void aPictureCroppedInTheGalleryBecomesTheAvatar() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.open(Mine.loggedIn(app, Mine.SEEDED), "iv_user_edit", "UserInfoFragment");
      // The avatar value is read before the change so the end of the test can compare against it.
      String before = str(Mine.user(app, Mine.SEEDED), "avatar"), picture = app.activity().getCacheDir() + "/face.png";
      // A bundled PNG is copied into the cache dir to serve as the gallery's picture.
      java.nio.file.Files.copy(java.nio.file.Paths.get("src/main/res/drawable/location_blue.png"), java.nio.file.Paths.get(picture));
      app.tap("civ_user_photo").until("the gallery", () -> app.activity() instanceof com.luck.picture.lib.PictureSelectorActivity).allowAsked();
      // The crop step ends in the same success toast that saving the fields gives.
      app.pick(AppDriver.media(picture, 0)).tap("menu_crop").until("saved", () -> Mine.toast().equals("修改成功"));
      assertTrue(Mine.log(app).contains("POST picupload/photo"));
      assertFalse(before.equals(str(Mine.user(app, Mine.SEEDED), "avatar")));
    }
  }

  @Test
  public void aVerifiedRealNameCannotBeEdited() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, Mine.SEEDED);
      Mine.open(app, "iv_user_edit", "UserInfoFragment");
      // For the seeded account the test waits for its real name to load, since that name counts as
      // verified.
      app.until("the profile", () -> Mine.textIn(app, "from_name", "et_right").equals("王海"));
      // Only focusability tells the two fields apart: a verified real name can't take focus, the
      // nickname still can.
      assertFalse(app.find("from_name").findViewById(com.fennoto.haima.R.id.et_right).isFocusable());
      assertTrue(app.find("from_nick").findViewById(com.fennoto.haima.R.id.et_right).isFocusable());
    }
  }

  @Test
  public void theSignatureIsSavedAndShownOnTheProfile() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, "13900000042");
      Mine.open(app, "iv_user_edit", "UserInfoFragment");
      Mine.tapIn(app, "from_sign", "et_right").until("the signature", () -> Mine.shows(app, "UploadSignFragment"));
      app.type("et_input", "  开车看海  ");
      app.tap("tv_submit").until("the profile", () -> Mine.shows(app, "UserInfoFragment"));
      assertEquals("修改成功", Mine.toast());
      // The spaces typed around the signature are gone both on screen and in the stored sightml
      // field.
      app.until("the signature", () -> Mine.textIn(app, "from_sign", "et_right").equals("开车看海"));
      assertEquals("开车看海", str(Mine.user(app, "13900000042"), "sightml"));
      app.back().until("the me tab", () -> app.fragment().equals("MainFragment > UserFragment"));
    }
  }

  @Test
  public void followsAndFansListsFollowBackAndOpenAnotherUsersPage() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, Mine.SEEDED);
      Mine.open(app, "ll_user_fans", "MineFRootFragment");
      // The Me tab's fans list loads through member/fansList, while another user's fans (at the
      // end) load through moment/fansList.
      app.until("my fans", () -> Mine.log(app).contains("GET member/fansList"));
      app.back().until("the me tab", () -> app.fragment().equals("MainFragment > UserFragment"));
      Mine.open(app, "ll_user_follow", "MineFRootFragment");
      app.until("my follows", () -> app.find("张工说车") != null);
      // the row's button follows or unfollows
      android.view.View row = (android.view.View) app.find("张工说车").getParent();
      while (row.findViewById(com.fennoto.haima.R.id.tv_follow) == null) row = (android.view.View) row.getParent();
      android.widget.TextView follow = row.findViewById(com.fennoto.haima.R.id.tv_follow);
      // The button's label is the only sign on screen that the follow request has been answered.
      String before = follow.getText().toString();
      Mine.click(app, follow);
      app.until("the follow answer", () -> !follow.getText().toString().equals(before));
      // the row's avatar opens that user's page
      Mine.click(app, row.findViewById(com.fennoto.haima.R.id.iv_head));
      app.until("the user's page", () -> Mine.shows(app, "UserCenterFragment"));
      app.until("the user's name", () -> Mine.text(app, "tv_name").equals("张工说车"));
      // The page's post count must equal the server's count of posts for that user id.
      assertEquals(String.valueOf(Mine.count(app, "posts", "10003")), Mine.text(app, "tv_dynamic_num"));
      // unfollowed from the list: the page's button follows again
      app.tap("tv_mine_follow").until("the follow answer", () -> Mine.toast().equals("关注成功"));
      Mine.open(app, "ll_fans", "MineFRootFragment");
      assertEquals("他的关注", Mine.text(app, "tv_title"));
      app.until("her fans", () -> Mine.log(app).contains("GET moment/fansList"));
    }
  }

  /**
   * Returns "" for a null object, a missing key or a JSON null, so the callers' equals checks
   * never meet null.
   */
  private static String str(JsonObject o, String k) {
    return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
  }
}
