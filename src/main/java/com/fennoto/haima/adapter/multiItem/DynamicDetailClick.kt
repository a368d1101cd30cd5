/*
 * Click handler that opens the dynamic detail screen unconditionally, passing the result's id,
 * accountId and title plus the adapter's item10Source as it stands when clicked.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View

import com.fennoto.haima.app.helper.actionDynamicDetail
import com.fennoto.haima.data.bean.home.TargetInfoResult

internal class DynamicDetailClick(private val result: TargetInfoResult,
                                  private val adapter: SuperAdapter) :
    (View) -> Unit {
    override fun invoke(v: View) {
        actionDynamicDetail(v,result.id,result.accountId,adapter.item10Source,result.title)
    }

}
