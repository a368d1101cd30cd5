package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.app.helper.actionGoodsDetail
import com.fennoto.haima.data.bean.goods.Goods
import kotlin.Unit

internal class GoodsDetailClick(
    private val result: Goods,
    private val adapter: SuperAdapter
) : (View) -> Unit {

    override fun invoke(it: View) {
        // The adapter's item10Source is read at click time and passed along with the goods id.
        actionGoodsDetail(it, result.id, adapter.item10Source)
    }
}
