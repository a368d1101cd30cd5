/*
 * Quantity listener for a goods row: each new count from the number view is written onto the goods
 * object, then the adapter's listener gets code 3 with the row's current position.
 */
package com.fennoto.haima.adapter.multiItem

import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.data.bean.goods.Goods
import com.fennoto.haima.ui.goods.sku.GoodNumView2
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GoodNumChangeListener(
    private val result: Goods,
    private val adapter: SuperAdapter,
    private val item: SuperMultiItem,
    private val holder: BaseViewHolder
) : GoodNumView2.OnNumListener {

    override fun onNumChange(num: Int) {
        result.quantity = num
        adapter.listener?.onCommonClick(item, holder.adapterPosition, 3)
    }
}
