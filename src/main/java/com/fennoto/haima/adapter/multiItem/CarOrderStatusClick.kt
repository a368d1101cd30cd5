/*
 * Click handler for a car order's status button. It first stores the order's readable config text
 * in result.other, then reports the click to the adapter's listener. The listener reads that text.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.ext.getCarConfigText
import com.fennoto.haima.data.bean.car.CarOrderResult
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class CarOrderStatusClick(
    private val result: CarOrderResult,
    private val adapter: SuperAdapter,
    private val item: SuperMultiItem,
    private val holder: BaseViewHolder
) : (View) -> Unit {

    override fun invoke(it: View) {
        result.other = getCarConfigText(result.configVal.config)
        // adapterPosition is read at click time and is -1 if the row has left the adapter.
        adapter.listener?.onCommonClick(item, holder.adapterPosition)
    }
}
