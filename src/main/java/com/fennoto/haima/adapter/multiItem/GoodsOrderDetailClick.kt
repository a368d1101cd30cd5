package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.app.helper.actionGoodsOrderDetail
import com.fennoto.haima.data.bean.goods.Goods2
import kotlin.Unit

internal class GoodsOrderDetailClick(
    private val result: Goods2
) : (View) -> Unit {

    override fun invoke(it: View) {
        // Opens the order detail by orderId, with the fixed source 28.
        actionGoodsOrderDetail(it, result.orderId, 28)
    }
}
