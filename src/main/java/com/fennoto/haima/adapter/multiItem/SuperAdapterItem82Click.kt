/*
 * On click, raises the result's view count locally, redraws the row and notifies the adapter
 * callback, then opens dynamic detail.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.helper.actionDynamicDetail
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class SuperAdapterItem82Click(private val result: TargetInfoResult,
                                       private val adapter: SuperAdapter,
                                       private val helper: BaseViewHolder,
                                       private val item: SuperMultiItem) : (View) -> Unit {
    override fun invoke(it: View) {


        //更改浏览次数
        result.views = (result.views.toInt() + 1).toString()
        // The row is redrawn so the incremented views string shows (for example "9" becomes "10"),
        // then the same item and position go to the callback.
        adapter.notifyItemChanged(helper.adapterPosition)
        adapter.callback?.callBack(item, helper.adapterPosition)

        actionDynamicDetail(it, result.id, "-1", 36, result.title)

    }

}
