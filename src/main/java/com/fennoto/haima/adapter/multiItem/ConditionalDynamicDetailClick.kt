/*
 * Click handler that opens the dynamic detail screen with the result's id, accountId and title and
 * the adapter's item10Source, but only when coverVal is non-empty; otherwise the click does
 * nothing.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View

import com.fennoto.haima.app.helper.actionDynamicDetail
import com.fennoto.haima.data.bean.home.TargetInfoResult

internal class ConditionalDynamicDetailClick(private val result: TargetInfoResult,
                                             private val adapter: SuperAdapter) : (View) -> Unit {
    override fun invoke(v: View) {
        if ( result.coverVal.isNotEmpty()){
            actionDynamicDetail(v,result.id,result.accountId,adapter.item10Source,result.title)
        }
    }

}
