/*
 * Toggles a category's select flag on click, redraws the list, then tells the adapter listener the
 * row's position without passing a code argument.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.data.bean.goods.GoodsCategory
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.Unit

internal class GoodsCategoryClick(
    private val category: GoodsCategory,
    private val adapter: SuperAdapter,
    private val item: SuperMultiItem,
    private val holder: BaseViewHolder
) : (View) -> Unit {

    override fun invoke(it: View) {
        category.select = !category.select
        // The whole list is rebound, not just this row, before the listener runs.
        adapter.notifyDataSetChanged()
        adapter.listener?.onCommonClick(item, holder.adapterPosition)
    }
}
