/*
 * Flips the select flag of a goods row on click, redraws that row, then reports code 2 to the
 * adapter listener.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.data.bean.goods.Goods
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.Unit

internal class GoodsSelectClick(
    private val result: Goods,
    private val adapter: SuperAdapter,
    private val holder: BaseViewHolder,
    private val item: SuperMultiItem
) : (View) -> Unit {

    override fun invoke(it: View) {
        result.select = !result.select
        // Only this row is rebound, and its position is read at click time rather than at bind
        // time.
        adapter.notifyItemChanged(holder.adapterPosition)
        adapter.listener?.onCommonClick(item, holder.adapterPosition, 2)
    }
}
