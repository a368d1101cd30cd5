/*
 * Click handler that opens the info detail for the result's id. It passes the adapter's
 * item10Source as read when clicked.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.app.helper.actionInfoDetail
import com.fennoto.haima.data.bean.home.TargetInfoResult

internal class SetItem27InfoClick(
    private val result: TargetInfoResult,
    private val adapter: SuperAdapter
) : (View) -> Unit {

    override fun invoke(it: View) {
        actionInfoDetail(it, result.id, adapter.item10Source)
    }
}
