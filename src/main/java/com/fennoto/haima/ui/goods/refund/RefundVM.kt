/*
 * Gathers the refund request fields that the screen sets, checks them, and submits them through
 * AppRepository. The request state is published on goodsRefundMLD. Callers fill the public fields
 * first and then call setGoodsRefund.
 */
package com.fennoto.haima.ui.goods.refund

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.repository.AppRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.ext.util.IToast
import lbj.mvvm.state.ViewState

class RefundVM : HaiMaViewModel() {
    val goodsRefundMLD = MutableLiveData<ViewState<EmptyResult>>() // 状态型

    var orderId = "" //订单ID
    var orderDetailId = "" //商品订单ID
    var type = "0" //退款类型 0：退款 1：退款退货
    var quantity = 0 //退款数量
    var reasons = "" //原因
    var photo = "" //退款凭证
    var logisticsCode = "" //快递公司
    var logisticsNumber = "" //快递单号

    /**
     * A failed check shows a toast and returns before any request is made, so goodsRefundMLD gets
     * no state in that case.
     */
    fun setGoodsRefund() {
        val map = HashMap<String, Any>()

        if (TextUtils.isEmpty(reasons)) {
            IToast.show("请输入退款原因")
            return
        }

        map["orderId"] = orderId
        map["orderDetailId"] = orderDetailId
        map["type"] = type
        map["quantity"] = quantity
        map["reasons"] = reasons
        map["photo"] = photo
        // Only type "1" requires and sends the courier fields. For type "0", any values left in
        // logisticsCode or logisticsNumber are ignored.
        if (type == "1") {
            if (TextUtils.isEmpty(logisticsCode)) {
                IToast.show("请选择快递公司")
                return
            }
            if (TextUtils.isEmpty(logisticsNumber)) {
                IToast.show("请输入快递单号")
                return
            }
            map["logisticsCode"] = logisticsCode
            map["logisticsNumber"] = logisticsNumber
        }
        // launchRequest runs the repository call and reports its state into goodsRefundMLD for
        // observers.
        launchRequest({
            AppRepository.setGoodsRefund(map)
        }, goodsRefundMLD)
    }
}
