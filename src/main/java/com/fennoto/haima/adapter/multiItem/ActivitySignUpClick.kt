package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.app.helper.actionActivityDetail
import com.fennoto.haima.data.bean.home.TargetInfoResult

/**
 * Same destination as ActivityCardClick: the activity detail for result.id.
 */
internal class ActivitySignUpClick(private val result: TargetInfoResult) : (View) -> Unit {

    override fun invoke(it: View) {
        actionActivityDetail(it, result.id)
    }
}
