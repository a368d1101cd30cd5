/*
 * Saves the partner's card and then the share poster as pictures, checking each time for the
 * saved-to toast and the share dialog. The external storage state is set through Robolectric's
 * ShadowEnvironment before the first save. It is unmounted for the last save, which then reports
 * an error and opens no dialog.
 */
package com.fennoto.haima.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.widget.dialog.ShareDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/** The card and the share poster, each saved as a picture and offered to the share dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PartnerShareTest {

  @Test
  public void cardAndPosterAreSavedAndShared() throws Exception {
    try (AppDriver app = new AppDriver()) {
      ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's storage, where pictures go
      Partner.start(app, "13800000001");
      Partner.openHome(app);
      Partner.tap(app, Partner.entry(app, "tv_action_card"));
      app.until("the card", () -> app.fragment().endsWith("PartnerCardFragment")
          && Partner.text(app.find("partnerCardView"), "tv_no").equals("NO:HM000001"));
      assertEquals("马帮合伙人：王海", Partner.text(app.find("partnerCardView"), "tv_name"));
      assertEquals("13800000001", Partner.text(app.find("partnerCardView"), "tv_phone"));
      app.tap("rl_submit");
      // The toast starts with the folder the picture was saved to, so only its beginning is
      // compared.
      assertTrue(Partner.toast().startsWith("图片已保存至/"));
      assertTrue(app.dialog() instanceof ShareDialog);
      // The first back closes the share dialog and the second leaves the card page.
      app.back().back().until("the main screen", () -> app.fragment().startsWith("MainFragment"));

      Partner.tap(app, Partner.entry(app, "tv_action_share"));
      app.until("the poster", () -> app.fragment().endsWith("PartnerShareFragment"));
      // Gives the poster time to load before it is saved.
      app.settle(500);
      app.tap("rl_submit");
      assertTrue(Partner.toast().startsWith("图片已保存至/"));
      assertTrue(app.dialog() instanceof ShareDialog);

      // Closes the share dialog and stays on the poster page for the second save.
      app.back();
      ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED); // nothing can be saved: nothing to share
      app.tap("rl_submit");
      assertEquals("保存出错了...", Partner.toast());
      // With the save failed, no share dialog is opened.
      assertNull(app.dialog());
    }
  }
}
