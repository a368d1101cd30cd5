/*
 * Maps a click on a drive order's cancel button to an action code for the adapter listener.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.data.bean.drive.DriveOrderResult
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class SuperAdapterItem73CancelClick(private val result: DriveOrderResult, private val adapter: SuperAdapter, private val item: SuperMultiItem, private val holder: BaseViewHolder) : (View) -> Unit {
    override fun invoke(v: View) {

        // A cancelStatus of 1 wins and sends code 2. Only otherwise is a lookEvaluateStatus of 1
        // checked, which sends code 4, and any other combination sends nothing.
        if (result.cancelStatus == 1) {
            adapter.listener?.onCommonClick(item, holder.adapterPosition, 2)
        } else {
            when {
                result.lookEvaluateStatus == 1 -> adapter.listener?.onCommonClick(item, holder.adapterPosition, 4)
            }
        }
    }
}
