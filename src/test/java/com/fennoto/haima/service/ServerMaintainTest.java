/*
 * Drives the repair request screen as a logged-in owner with a bound car, each test reaching it
 * through open. The first test checks the submit guards in their order (repair type first, then
 * fault text), the 200-character cap on the text with its counter, and the order data handed on to
 * the booking form. The second picks videos of three lengths and checks the refusal, the hand-off
 * to the trimming screen, and the upload that goes out before the booking form opens.
 */
package com.fennoto.haima.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.fennoto.haima.app.app.AppVM;
import com.fennoto.haima.app.base.BaseFragment;
import com.fennoto.haima.data.bean.other.ActionKeep;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.ui.service.keep.KeepInfoFragment;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The repair request: repair type, fault text (200 at most), video rules, on to the booking form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ServerMaintainTest {

  /**
   * The wait for the plate text means the car request has answered, so the steps callers chain on
   * the returned driver act on a loaded screen.
   */
  static AppDriver open(AppDriver app) {
    Service.tile(app, "iv_server_repair", Service.OWNER);
    return Service.until(app, "ServerMaintainFragment").until("the bound car", () -> Service.text(app, "tv_car_place").equals("车牌号：琼A12345"));
  }

  @Test
  public void repairTypeAndFaultTextUpTo200ThenTheForm() throws Exception {
    try (AppDriver app = new AppDriver()) {
      // With nothing filled in, the type prompt comes first; the text check is only reached once a
      // type is chosen.
      open(app).tap("tv_submit");
      assertEquals("请选择维修类型", Service.toast());

      // The type list loads after the tap, so the wait for the entry must come before tapping it.
      app.tap("tv_select_type").until("the repair types", () -> app.find("底盘异响") != null);
      app.tap("底盘异响").tap("确定");
      assertEquals("底盘异响", Service.text(app, "tv_select_type"));
      app.tap("tv_submit");
      assertEquals("请描述故障现象", Service.toast());

      // Of the 250 characters typed, the field keeps 200 and drops 50, and the counter reads
      // 200/200.
      app.type("et_content", String.join("", Collections.nCopies(250, "响")));
      assertEquals(200, ((EditText) app.find("et_content")).length());
      assertEquals("200/200", Service.text(app, "tv_num"));

      app.tap("tv_submit");
      Service.until(app, "KeepInfoFragment");
      ActionKeep keep = ((KeepInfoFragment) Service.shown(app)).getArgs().getActionKeep();
      // Order type 1 and repair id "2" come from the chosen type; member car "1" is the owner's
      // bound car.
      assertEquals(1, keep.getOrderType());
      assertEquals("2", keep.getRepairId());
      assertEquals(200, keep.getContent().length());
      assertEquals("1", keep.getMemberCarId());
    }
  }

  @Test
  public void videoOverTenMinutesRefusedOver15SecondsTrimmedShortOneUploadedWithTheRequest() throws Exception {
    try (AppDriver app = new AppDriver()) {
      open(app);
      Service.allowFiles();
      // 10 × 60 × 1000 + 1 = 600001 ms is one millisecond over ten minutes: it is refused, and the
      // screen stays.
      app.pickVideo(10 * 60 * 1000 + 1);
      assertEquals("该视频时长太长了", Service.toast());
      assertEquals("ServerMaintainFragment", Service.shown(app).getClass().getSimpleName());

      // The shared view model is read before leaving, because the shown fragment changes with the
      // next navigation.
      AppVM appVM = ((BaseFragment<?, ?>) Service.shown(app)).getAppVM();
      // 20000 ms is over 15 seconds but under ten minutes, so the video goes to trimming with its
      // path stored on the shared view model.
      app.pickVideo(20_000);
      Service.until(app, "CutVideoFragment");
      assertTrue(appVM.getSendD().getNeedCutPath().endsWith("/clip.mp4"));

      app.back();
      // 5000 ms needs no trimming; the wait ends when no dialog is left and the close button over
      // the uploaded video shows.
      Service.until(app, "ServerMaintainFragment").pickVideo(5_000)
          .until("the uploaded video", () -> app.dialog() == null && app.find("ivVideoClose").isShown());
      app.tap("tv_select_type").until("the repair types", () -> app.find("底盘异响") != null);
      app.tap("底盘异响").tap("确定").type("et_content", "底盘异响").tap("tv_submit");
      Service.until(app, "KeepInfoFragment");
      String video = ((KeepInfoFragment) Service.shown(app)).getArgs().getActionKeep().getVideo();
      // The server log must hold a PUT under the key the request carries, tying the uploaded file
      // to the booking; the key doubles as the failure message.
      assertTrue(video, app.server.log().contains("PUT your-bucket-name/" + video + " (1024 bytes)"));
    }
  }
}
