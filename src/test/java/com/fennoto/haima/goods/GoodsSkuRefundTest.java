package com.fennoto.haima.goods;

import static com.fennoto.haima.goods.GoodsHomeListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.fennoto.haima.data.bean.goods.Goods2;
import com.fennoto.haima.data.bean.goods.GoodsDetailRoot;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.ui.goods.refund.GoodsRefundActivity;
import com.fennoto.haima.ui.goods.sku.SkuChild;
import com.fennoto.haima.ui.goods.sku.SkuDialog;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The SKU chooser of the goods detail, and the after-sale request. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class GoodsSkuRefundTest {

  /** The folding chair: colours 黑色/军绿 by styles 标准款/加高款, with no 军绿 加高款 SKU. */
  static GoodsDetailRoot chair(AppDriver app) throws Exception {
    return new Gson().fromJson(Mall.call(app, "goods/detail?id=3").get("data"), GoodsDetailRoot.class);
  }

  /** The dialog as the web goods detail shows it, with both buttons; calls are recorded. */
  static SkuDialog show(AppDriver app, GoodsDetailRoot detail, List<String> calls) {
    SkuDialog dialog = new SkuDialog(app.activity());
    dialog.setActivity(app.activity());
    dialog.setListener(new SkuDialog.OnSkuListener() {
      @Override public void onSkuSubmit(String goodsId, String goodsSkuId, int quantity, int index) {
        calls.add("submit " + goodsId + " " + goodsSkuId + " " + quantity + " " + index);
      }
      @Override public void close(String goodsSkuId, int quantity) { calls.add("close " + goodsSkuId + " " + quantity); }
      @Override public void first(String goodsSkuId) { calls.add("first " + goodsSkuId); }
    });
    dialog.setGoods(detail.getData());
    dialog.show(3, 1);
    app.settle(200);
    return dialog;
  }

  /** The select states of the chips, attribute by attribute: 1 chosen, 0 open, -1 no such SKU. */
  static String chips(GoodsDetailRoot detail) {
    StringBuilder out = new StringBuilder();
    detail.getData().getSku().getSkuAttr().forEach(a -> {
      for (SkuChild c : a.getChild()) out.append(c.getTitle()).append(c.getSelect()).append(' ');
    });
    return out.toString().trim();
  }

  @Test
  public void skuChipsOpenOnlyWhereASkuExistsAndTheChoiceIsReported() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mall.main(app);
      GoodsDetailRoot detail = chair(app);
      List<String> calls = new ArrayList<>();
      show(app, detail, calls);
      assertEquals("黑色1 军绿0 标准款1 加高款0", chips(detail));
      assertEquals("库存 20 件", text(app, "tv_goods_num"));
      app.tap("加高款");
      assertEquals("黑色1 军绿-1 标准款0 加高款1", chips(detail));
      assertEquals("库存 15 件", text(app, "tv_goods_num"));
      app.tap("军绿");
      assertEquals("黑色1 军绿-1 标准款0 加高款1", chips(detail));
      app.tap("标准款");
      assertEquals("黑色1 军绿0 标准款1 加高款0", chips(detail));
      app.tap("加高款");
      app.tap("tv_submit_car");
      assertEquals("[first 黑色\\标准款, close 黑色\\加高款 1, submit 3 302 1 1]", calls.toString());
    }
  }

  @Test
  public void skuStepperStopsAtTheStock() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mall.main(app);
      GoodsDetailRoot detail = chair(app);
      List<String> calls = new ArrayList<>();
      show(app, detail, calls);
      app.tap("加高款");
      assertEquals("库存 15 件", text(app, "tv_goods_num"));
      View up = app.find("rl_up");
      for (int i = 0; i < 15; i++) up.performClick();
      app.settle(100);
      assertEquals("15", text(app, "tv_num"));
      assertEquals("超过库存", Mall.toast());
      app.tap("tv_submit_buy");
      assertEquals("submit 3 302 15 2", calls.get(calls.size() - 1));
    }
  }

  /** A line of one of the user's orders, as the web refund page hands it over. */
  static Goods2 line(AppDriver app, String orderId) throws Exception {
    return new Gson().fromJson(Mall.call(app, "integral/refundLook?orderId=" + orderId + "&orderDetailId=1").get("data"), Goods2.class);
  }

  static AppDriver request(AppDriver app, Goods2 goods, String orderStatus) {
    GoodsRefundActivity.Companion.startAction(app.activity(), goods, orderStatus);
    return app.until("the after-sale form", () -> app.activity() instanceof GoodsRefundActivity);
  }

  @Test
  public void refundOnlyNeedsAReason() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mall.open(app);
      request(app, line(app, "1"), "3");
      assertTrue(app.find("ll_return_way").getVisibility() != View.VISIBLE);
      assertEquals("500", text(app, "tv_return_score"));
      app.tap("tv_submit");
      assertEquals("请输入退款原因", Mall.toast());
      app.type("et_return_reason", "不想要了").tap("tv_submit")
          .until("the form to close", () -> !(app.activity() instanceof GoodsRefundActivity));
      assertEquals("售后申请已提交", Mall.toast());
    }
  }

  @Test
  public void returningGoodsNeedsTheExpressCompanyAndNumber() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mall.open(app);
      request(app, line(app, "2"), "11");
      assertEquals(View.VISIBLE, app.find("ll_return_way").getVisibility());
      app.tap("tv_return_way").tap("退货退款").tap("确定");
      assertEquals(View.VISIBLE, app.find("ll_express").getVisibility());
      app.type("et_return_reason", "尺寸不合适").tap("tv_submit");
      assertEquals("请选择快递公司", Mall.toast());
      app.tap("tv_express_name").tap("顺丰速运").tap("确定").tap("tv_submit");
      assertEquals("请输入快递单号", Mall.toast());
      app.type("et_express_number", "SF1234567890").tap("tv_submit")
          .until("the form to close", () -> !(app.activity() instanceof GoodsRefundActivity));
      assertEquals("售后申请已提交", Mall.toast());
    }
  }
}
