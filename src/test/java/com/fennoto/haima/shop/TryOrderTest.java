/*
 * Tests the user's test-drive orders, reached from the Me tab. The first test seeds a booking with
 * status 1 for the seed user. It checks that the cancel dialog refuses a submit with no reason
 * chosen, and that the cancelled row shows its reason. The second evaluates the seed's finished
 * drive: a submit with fewer than two photos is refused, so chooseTwoPhotos answers the picker
 * library's static listener with two generated PNG files. The stored evaluation is then found by
 * orderId, its content, photos and address are checked, and it is shown on the look screen.
 */
package com.fennoto.haima.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.ui.order.try1.evaluation.TryEvaluationFragment;
import com.fennoto.haima.ui.order.try1.look.TryLookFragment;
import com.fennoto.haima.ui.order.try1.order.DriveCancelReasonDialog;
import com.fennoto.haima.ui.order.try1.order.TryOrderFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The test-drive orders: cancelling with a reason (required), evaluating, looking at the evaluation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class TryOrderTest {

  private static AppDriver tryOrders(AppDriver app) {
    app.tap("menu_user").tap("action_order_try");
    // Waiting on a tv_status view confirms the list has rows, not just that the screen opened.
    return Shop.until(app, TryOrderFragment.class).until("the orders", () -> app.find("tv_status") != null);
  }

  /** Answers the photo gallery the app opened with two pictures, as a person choosing them would. */
  private static void chooseTwoPhotos(AppDriver app) throws Exception {
    // The gallery counts as open once PictureSelectionConfig.listener is non-null.
    app.until("the gallery", () -> PictureSelectionConfig.listener != null);
    List<LocalMedia> chosen = new ArrayList<>();
    for (int i = 0; i < 2; i++) {
      // Each photo is a real 8x8 PNG in a temp file, so a reader of the path finds an image.
      File file = File.createTempFile("photo", ".png");
      try (FileOutputStream out = new FileOutputStream(file)) {
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
      }
      LocalMedia media = new LocalMedia();
      media.setPath(file.getPath());
      // compressPath is set to the same file, so either path the app reads points at the image.
      media.setCompressed(true);
      media.setCompressPath(file.getPath());
      chosen.add(media);
    }
    PictureSelectionConfig.listener.onResult(chosen);
    // The listener is cleared so a stale callback is not taken as the next gallery opening.
    PictureSelectionConfig.listener = null;
    // If the library's own activity is still on top, it is finished here, since no person closes
    // it.
    if (app.activity().getClass().getName().startsWith("com.luck.")) app.activity().finish();
    app.settle(500);
  }

  @Test
  public void aBookingIsCancelledOnlyWithAReason() throws Exception {
    try (AppDriver app = new AppDriver()) {
      app.server.edit(db -> db.getAsJsonArray("driveOrders").add(JsonParser.parseString("{\"id\":\"3\",\"orderSn\":\"202412010000000003\",\"accountId\":\"10001\","
          + "\"carId\":\"1\",\"storeId\":\"304\",\"realname\":\"王海\",\"phone\":\"13800000001\",\"provinceCode\":\"460000\",\"cityCode\":\"460100\","
          + "\"driveType\":\"1\",\"status\":1,\"timeline\":\"" + System.currentTimeMillis() / 1000 + "\"}")));
      tryOrders(Shop.loggedIn(app));
      // The seeded booking has status 1, which the first row shows as the to-drive state.
      assertEquals("待试驾", Shop.texts(app, "tv_status").get(0));
      app.tap("取消预约").until("the reasons", () -> app.dialog() instanceof DriveCancelReasonDialog && app.find("行程有变") != null);
      app.tap("tv_submit");
      assertEquals("请选择取消原因", Shop.toast());
      assertTrue(app.dialog() instanceof DriveCancelReasonDialog);
      app.tap("行程有变").tap("tv_submit");
      // Both the closed dialog and the changed first status are needed before the reason row is
      // read.
      app.until("the cancelled booking", () -> app.dialog() == null && "已取消".equals(Shop.texts(app, "tv_status").get(0)));
      assertEquals("取消原因: 行程有变", Shop.texts(app, "tv_cancel_reason").get(0));
    }
  }

  @Test
  public void aDrivenBookingIsEvaluatedWithPhotosAndAnAddressThenLookedAt() throws Exception {
    try (AppDriver app = new AppDriver()) {
      tryOrders(Shop.loggedIn(app)).tap("试驾评价");
      Shop.until(app, TryEvaluationFragment.class).until("the default address", () -> Shop.text(app, "tv_info").startsWith("王海"));
      app.tap("tv_submit_evaluation");
      assertEquals("图片少于2张", Shop.toast());
      app.tap("iv_image");
      chooseTwoPhotos(app);
      // Uploads are counted in the server log; at least two upload lines mean both photos went up
      // before the submit.
      app.until("two photos uploaded", () -> app.server.log().stream().filter(l -> l.contains("upload")).count() >= 2);
      app.tap("交车准时").type("et_input", "顾问讲解很专业");
      app.tap("tv_submit_evaluation");
      Shop.until(app, TryOrderFragment.class).until("the evaluated booking", () -> app.find("查看评价") != null);
      JsonObject evaluation = null;
      // The evaluation is picked by orderId 1, the seed's finished drive; if none matches it stays
      // null and the next line throws.
      for (JsonElement e : Shop.all(app, "driveEvaluations")) if ("1".equals(e.getAsJsonObject().get("orderId").getAsString())) evaluation = e.getAsJsonObject();
      assertEquals("顾问讲解很专业", evaluation.get("content").getAsString());
      // photo holds the uploaded paths joined by commas, so two photos split into two parts.
      assertEquals(2, evaluation.get("photo").getAsString().split(",").length);
      assertEquals("1", evaluation.getAsJsonObject("address").get("id").getAsString());

      app.tap("查看评价");
      Shop.until(app, TryLookFragment.class).until("the evaluation", () -> "顾问讲解很专业".equals(Shop.text(app, "tv_content")));
      assertEquals("王海    13800000001", Shop.text(app, "tv_info"));
    }
  }
}
