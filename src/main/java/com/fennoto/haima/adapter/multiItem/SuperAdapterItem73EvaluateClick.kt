/*
 * Maps a click on a drive order's evaluate button to one action code for the adapter listener,
 * checking its flags in a fixed priority.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.data.bean.drive.DriveOrderResult
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class SuperAdapterItem73EvaluateClick(private val result: DriveOrderResult, private val adapter: SuperAdapter, private val item: SuperMultiItem, private val holder: BaseViewHolder) : (View) -> Unit {
    override fun invoke(v: View) {
        // Order matters: an evaluateStatus of 1 gives 3, otherwise a reEvaluateStatus of 1 gives
        // 5, otherwise a lookReEvaluateStatus of 1 gives 6, and no match sends nothing.
        if (result.evaluateStatus == 1) {
            adapter.listener?.onCommonClick(item, holder.adapterPosition, 3)
        } else if (result.reEvaluateStatus == 1) {
            adapter.listener?.onCommonClick(item, holder.adapterPosition, 5)
        } else if (result.lookReEvaluateStatus == 1) {
            adapter.listener?.onCommonClick(item, holder.adapterPosition, 6)
        }
    }
}
