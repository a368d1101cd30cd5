/*
 * Click handler that opens info detail for the result's id, reading the adapter's item10Source
 * when clicked rather than when constructed.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.app.helper.actionInfoDetail
import com.fennoto.haima.data.bean.home.TargetInfoResult

internal class SuperAdapterItem72Click(private val result: TargetInfoResult, private val adapter: SuperAdapter) : (View) -> Unit {
    override fun invoke(it: View) {
        actionInfoDetail(it, result.id, adapter.item10Source)
    }
}
