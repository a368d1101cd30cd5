package com.fennoto.haima.goods;

import static com.fennoto.haima.goods.GoodsHomeListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.fennoto.haima.R;
import com.fennoto.haima.data.bean.goods.Goods2;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.ui.goods.GoodsRootFragment;
import com.fennoto.haima.ui.goods.refund.GoodsRefundActivity;
import com.fennoto.haima.ui.goods.sku.SkuChild;
import com.fennoto.haima.ui.goods.sku.SkuDialog;
import com.fennoto.haima.ui.web.WebActivity;
import com.fennoto.haima.ui.web.WebFragment;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The SKU chooser of the web goods detail, and the after-sale request. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class GoodsSkuRefundTest {

  /** The select states of the chips, attribute by attribute: 1 chosen, 0 open, -1 no such SKU. */
  static String chips(WebFragment detail) {
    StringBuilder out = new StringBuilder();
    detail.getMGoodsDetailResult().getSku().getSkuAttr().forEach(a -> {
      for (SkuChild c : a.getChild()) out.append(c.getTitle()).append(c.getSelect()).append(' ');
    });
    return out.toString().trim();
  }

  /** The folding chair (colours 黑色/军绿 by styles 标准款/加高款, no 军绿 加高款) and the vacuum cleaner, into the cart from their detail pages. */
  @Test
  public void skuChooserOpensChipsOnlyWhereASkuExistsAndAddsToTheCart() throws Exception {
    try (AppDriver app = new AppDriver()) {
      WebFragment chair = Mall.detail(Mall.open(app), "户外折叠椅");
      app.tap("tv_goods_detail_add_car").until("the SKU chooser", () -> app.dialog() instanceof SkuDialog);
      assertEquals("黑色1 军绿0 标准款1 加高款0", chips(chair));
      assertEquals("库存 20 件", text(app, "tv_goods_num"));
      app.tap("加高款");
      assertEquals("黑色1 军绿-1 标准款0 加高款1", chips(chair));
      assertEquals("库存 15 件", text(app, "tv_goods_num"));
      app.tap("军绿");
      assertEquals("黑色1 军绿-1 标准款0 加高款1", chips(chair));
      app.tap("标准款");
      assertEquals("黑色1 军绿0 标准款1 加高款0", chips(chair));
      app.tap("军绿");
      assertEquals("黑色0 军绿1 标准款1 加高款-1", chips(chair));
      app.tap("黑色").tap("加高款").tap("tv_submit").until("the badge", () -> "2".equals(text(app, "tv_goods_detail_cart_num")));
      assertEquals("已加入购物车", Mall.toast());

      app.back().until("the mall home", () -> Mall.shown(app) instanceof GoodsRootFragment);
      Mall.detail(app, "车载吸尘器");
      app.tap("tv_goods_detail_add_car").tap("tv_submit").until("the badge", () -> "3".equals(text(app, "tv_goods_detail_cart_num")));
      app.tap("rl_goods_detail_car").until("the cart", () -> app.find("车载吸尘器") != null);
      View chairLine = GoodsCartConfirmTest.line(app, "户外折叠椅");
      assertEquals("黑色\\加高款", ((TextView) chairLine.findViewById(R.id.tv_good_type)).getText().toString());
      app.tap(chairLine.findViewById(R.id.iv_select));
      assertEquals("900", text(app, "tv_price"));
      app.tap(GoodsCartConfirmTest.line(app, "户外折叠椅").findViewById(R.id.rl_up))
          .until("the new total", () -> "1800".equals(text(app, "tv_price")));
    }
  }

  /** The page's own 选择规格 opens the two-button chooser; its stepper stops at the stock, and 立即购买 goes to the confirm screen. */
  @Test
  public void skuStepperStopsAtTheStockAndBuys() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mall.detail(Mall.open(app), "户外折叠椅");
      Mall.page(app).chooseSkuName("{\"parameters\":{}}");
      app.until("the SKU chooser", () -> app.dialog() instanceof SkuDialog).settle(200);
      assertEquals(View.VISIBLE, app.find("ll_web").getVisibility());
      app.tap("加高款");
      View up = app.find("rl_up");
      for (int i = 0; i < 15; i++) up.performClick();
      app.settle(100);
      assertEquals("15", text(app, "tv_num"));
      assertEquals("超过库存", Mall.toast());
      app.tap("tv_submit_buy").until("the order confirm screen", () -> "13500 + ￥585.00".equals(text(app, "tv_pay_type2")));
      assertEquals("X 15", ((TextView) app.find("tv_good_num")).getText().toString());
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

  /** From the orders: the line's refund view (a refused request), then its 再次申请 opens the form. */
  @Test
  public void refundAgainFromTheOrderNeedsAReason() throws Exception {
    try (AppDriver app = new AppDriver()) {
      GoodsOrderTest.openOrders(Mall.open(app));
      app.tap("查看退款").until("the refund page", () -> app.activity() instanceof WebActivity);
      app.until("its request button", () -> "再次申请".equals(text(app, "tv_goods_refund_submit")));
      app.tap("tv_goods_refund_submit").until("the after-sale form", () -> app.activity() instanceof GoodsRefundActivity);
      assertTrue(app.find("ll_return_way").getVisibility() != View.VISIBLE);
      assertEquals("600", text(app, "tv_return_score"));
      app.tap("tv_submit");
      assertEquals("请输入退款原因", Mall.toast());
      app.type("et_return_reason", "少发了一瓶").tap("tv_submit")
          .until("the form to close", () -> !(app.activity() instanceof GoodsRefundActivity));
      assertEquals("售后申请已提交", Mall.toast());
    }
  }

  /** Return-goods is offered only for order status 11, which no order of the stand-in has: the form opens as the web page opens it. */
  @Test
  public void returningGoodsNeedsTheExpressCompanyAndNumber() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mall.open(app);
      request(app, line(app, "1"), "11");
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
