/*
 * Click handler that opens the activity detail screen for the result's id, starting from the
 * clicked view.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.app.helper.actionActivityDetail
import com.fennoto.haima.data.bean.home.TargetInfoResult

internal class ActivityCardClick(private val result: TargetInfoResult) : (View) -> Unit {

    override fun invoke(it: View) {
        actionActivityDetail(it, result.id)
    }
}
