package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.app.helper.actionActivityDetail
import com.fennoto.haima.data.bean.home.TargetInfoResult

/**
 * Same destination as SetItem11FirstClick: the activity detail for result.id.
 */
internal class SetItem11SecondClick(private val result: TargetInfoResult) : (View) -> Unit {

    override fun invoke(it: View) {
        actionActivityDetail(it, result.id)
    }
}
