/*
 * Click handler for club rows that reports clicks to the adapter's listener with code 0. Rows
 * whose club id is "-1" ignore clicks.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.data.bean.topic.ClubResult
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class SetItem19Click(
    private val result: ClubResult,
    private val adapter: SuperAdapter,
    private val item: SuperMultiItem,
    private val holder: BaseViewHolder
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (result.id != "-1") {
            // adapterPosition is read at click time and is -1 if the row has been removed.
            adapter.listener?.onCommonClick(item, holder.adapterPosition, 0)
        }
    }
}
