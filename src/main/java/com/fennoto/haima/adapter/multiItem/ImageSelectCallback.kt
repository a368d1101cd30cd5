/*
 * Receives the selected image strings and, for each one, asks the adapter listener to upload it
 * for this goods entry at the row's current position.
 */
package com.fennoto.haima.adapter.multiItem

import com.fennoto.haima.app.simple.SimpleImageSelect
import com.fennoto.haima.data.bean.goods.Goods2
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageSelectCallback(
    private val adapter: SuperAdapter,
    private val goods: Goods2,
    private val holder: BaseViewHolder
) : SimpleImageSelect() {
    override fun onSimpleResult(result: MutableList<String>) {
        result.map { data ->
            adapter.listener?.onUploadImage(goods, holder.adapterPosition, data)
        }
    }
}
