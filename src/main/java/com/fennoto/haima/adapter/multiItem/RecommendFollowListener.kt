/*
 * Listener for a nested list of follow recommendations. Code 66 removes the clicked entry from the
 * inner list and redraws it. When that empties the list, the owner is told with this row's
 * position and 66. Every other code goes to the owner unchanged.
 */
package com.fennoto.haima.adapter.multiItem

import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecommendFollowListener(
    private val list: ArrayList<SuperMultiItem>,
    private val adapter: SuperAdapter,
    private val owner: SuperAdapter,
    private val holder: BaseViewHolder
) : SimpleSuperListener() {

    override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
        if (other == 66) {
            // position must be a valid index; removing the last remaining entry (size 1 becomes 0)
            // triggers the owner call below.
            list.removeAt(position)
            adapter.notifyDataSetChanged()
            if (list.size == 0) {
                owner.listener?.onCommonClick(
                    item,
                    holder.adapterPosition,
                    66
                )
            }
        } else {
            owner.listener?.onCommonClick(
                item,
                position,
                other
            )
        }
    }
}
