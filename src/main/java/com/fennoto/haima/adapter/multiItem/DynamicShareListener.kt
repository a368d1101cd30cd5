/*
 * Share-dialog callback for a feed entry. When sharing succeeds, it tells the adapter's listener
 * which result was shared, its current row position and its id.
 */
package com.fennoto.haima.adapter.multiItem

import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.widget.dialog.ShareDialog
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class DynamicShareListener(
    private val adapter: SuperAdapter,
    private val result: TargetInfoResult,
    private val holder: BaseViewHolder
) : ShareDialog.OnShareListener {

    /**
     * The dialog's index argument is ignored.
     */
    override fun onShareSuccess(index: Int) {
        adapter.listener?.onShare(result, holder.adapterPosition, result.id)
    }
}
