/*
 * Applies a loaded goods order to WebFragment's bottom buttons. It stores the result and shows the
 * first button only when a supplier phone exists. Each operate flag equal to 1 then sets the label
 * of the left button (tvGoodsSubmit2) or the right button (tvGoodsSubmit3), together with the code
 * saved in goodsSubmitLeft or goodsSubmitRight.
 */
package com.fennoto.haima.ui.web

import android.text.TextUtils
import android.view.View

import com.fennoto.haima.data.bean.goods.GoodsOrderResult

import kotlin.jvm.internal.Lambda

internal class GoodsOrderDetailLoaded(private val fragment: WebFragment) : Lambda<kotlin.Unit>(1), Function1<GoodsOrderResult, kotlin.Unit> {
    override fun invoke(it: GoodsOrderResult) {
        fragment.mGoodsOrderDetailResult = it

        //订单详情处理
        if (TextUtils.isEmpty(it.supplierPhone)) {
            fragment.tvGoodsSubmit1.visibility = View.GONE
        } else {
            fragment.tvGoodsSubmit1.visibility = View.VISIBLE
        }
        // Both action buttons start hidden and are shown only by a matching flag below. If no flag
        // is 1, they stay hidden and the saved codes keep their earlier values.
        fragment.tvGoodsSubmit2.visibility = View.GONE
        fragment.tvGoodsSubmit3.visibility = View.GONE

        // Checks run in a fixed order and later matches overwrite earlier ones. For example, with
        // cancelEnabled and deleteEnabled both 1, the left button ends with the delete label and
        // goodsSubmitLeft is 5.
        if (it.operate.cancelEnabled == 1) {//取消订单
            fragment.tvGoodsSubmit2.visibility = View.VISIBLE
            fragment.tvGoodsSubmit2.text = "取消订单"
            fragment.goodsSubmitLeft = 1
        }
        // Right-side codes are 1 pay, 2 evaluate, 3 confirm receipt, 4 view evaluation and 6 use.
        // Left-side codes are 1 cancel, 2 remind, 3 logistics and 5 delete.
        if (it.operate.payEnabled == 1) {//立即支付
            fragment.tvGoodsSubmit3.visibility = View.VISIBLE
            fragment.tvGoodsSubmit3.text = "立即支付"
            fragment.goodsSubmitRight = 1
        }

        if (it.operate.remindEnabled == 1) {//提醒发货
            fragment.tvGoodsSubmit2.visibility = View.VISIBLE
            fragment.tvGoodsSubmit2.text = "提醒发货"
            fragment.goodsSubmitLeft = 2
        }
        if (it.operate.evaluationEnabled == 1) {//评价
            fragment.tvGoodsSubmit3.visibility = View.VISIBLE
            fragment.tvGoodsSubmit3.text = "评价"
            fragment.goodsSubmitRight = 2
        }

        if (it.operate.expressEnabled == 1) {//查看物流
            fragment.tvGoodsSubmit2.visibility = View.VISIBLE
            fragment.tvGoodsSubmit2.text = "查看物流"
            fragment.goodsSubmitLeft = 3
        }
        if (it.operate.receiveEnabled == 1) {//确认收货
            fragment.tvGoodsSubmit3.visibility = View.VISIBLE
            fragment.tvGoodsSubmit3.text = "确认收货"
            fragment.goodsSubmitRight = 3
        }

        if (it.operate.evaluationLookEnabled == 1) {//查看评价
            fragment.tvGoodsSubmit3.visibility = View.VISIBLE
            fragment.tvGoodsSubmit3.text = "查看评价"
            fragment.goodsSubmitRight = 4
        }

        if (it.operate.deleteEnabled == 1) {//删除订单
            fragment.tvGoodsSubmit2.visibility = View.VISIBLE
            fragment.tvGoodsSubmit2.text = "删除订单"
            fragment.goodsSubmitLeft = 5
        }

        // isVirtual is checked last, so for a virtual order the right button always ends with the
        // use label and code 6, whatever the operate flags set.
        if (it.isVirtual == 1) {
            //去使用
            fragment.tvGoodsSubmit3.visibility = View.VISIBLE
            fragment.tvGoodsSubmit3.text = "去使用"
            fragment.goodsSubmitRight = 6
        }
    }
}
