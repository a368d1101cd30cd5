/*
 * Listener for the parameter choices inside one configuration card. A click shows the chosen
 * child's car photo in the card's background image. It then marks only that child as selected,
 * redraws the inner adapter and reports the click to the owner.
 */
package com.fennoto.haima.adapter.multiItem

import android.widget.ImageView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.ext.load
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.car.OptionConfigure
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CarParamSelectListener(
    private val holder: BaseViewHolder,
    private val result: OptionConfigure,
    private val adapter: SuperAdapter,
    private val owner: SuperAdapter
) :
    SimpleSuperListener() {

    override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
        // position must be a valid index into result.child, or this throws.
        holder.getView<ImageView>(R.id.ivBg).load(result.child[position].carPhotoVal)
        // With three children and position 1, the flags become false, true, false.
        result.child.mapIndexed { index, any -> any.isSelect = index == position }
        adapter.notifyDataSetChanged()
        owner.listener?.onCommonClick(item, position)
    }
}
