/*
 * Robolectric test of the real-name and bank form reached from the Me tab's 实名认证. Fields are
 * filled one at a time, and after each one a submit must show a toast naming the next missing
 * field, which fixes the order of the checks. A full submit returns to the Me tab, and reopening
 * shows the form approved and locked.
 */
package com.fennoto.haima.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.widget.from.HaiMaFrom;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Real name and bank, from the Me tab's 实名认证; its checks, then the filled form locked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AuthInfoTest {

  /**
   * The form's rows are HaiMaFrom views, whose text is set and read directly.
   */
  private static HaiMaFrom from(AppDriver app, String id) {
    return (HaiMaFrom) app.find(id);
  }

  /**
   * The toast is read right after the tap, so each validation message has to appear without
   * waiting.
   */
  private static void submitSays(AppDriver app, String toast) {
    app.tap("tv_submit");
    assertEquals(toast, Partner.toast());
  }

  @Test
  public void checksEachFieldThenSubmitsAndLocks() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Partner.start(app, "13800000005");
      app.tap("action_real").until("the form", () -> app.fragment().endsWith("AuthInfoFragment"));

      from(app, "from_realName").setText("刘洋");
      submitSays(app, "请填写身份证号");
      from(app, "from_user_code").setText("460100199001011234");
      submitSays(app, "请填写银行卡号");
      from(app, "from_bank_code").setText("6222020000009876543");
      submitSays(app, "请选择所属银行");
      // The bank is picked from an option dialog opened by the row's right view.
      Partner.tap(app, from(app, "from_bank").getRightView());
      Partner.pickOption(app, "招商银行");
      submitSays(app, "请填写开户行");
      from(app, "from_bank_name").setText("海口分行");
      submitSays(app, "请上传人像面");
      // All three pictures are chosen in turn, and each upload's dialog must close before the next
      // is chosen.
      for (String image : new String[] {"iv_image1", "iv_image2", "iv_image3"}) {
        Partner.choosePhoto(app, app.find(image));
        app.until("the upload", () -> app.dialog() == null);
      }
      submitSays(app, "请选择地区");
      Partner.tap(app, from(app, "from_city").getRightView());
      // Passing null confirms whatever the region picker shows by default.
      Partner.pickOption(app, null);
      app.tap("tv_submit").until("the Me tab", () -> app.fragment().startsWith("MainFragment"));
      assertEquals("提交成功", Partner.toast());

      app.tap("action_real").until("the form", () -> app.fragment().endsWith("AuthInfoFragment"));
      // A hidden submit button marks the approved state.
      app.until("the approved state", () -> app.find("tv_submit").getVisibility() == View.GONE);
      assertEquals("招商银行", from(app, "from_bank").getText());
      assertEquals("您的认证申请审核已通过", ((android.widget.TextView) app.find("tv_hide_content")).getText().toString());
      // Approval disables the fields and the pictures as well as hiding submit.
      assertFalse(from(app, "from_user_code").getRightView().isEnabled());
      assertFalse(app.find("iv_image1").isEnabled());
    }
  }
}
