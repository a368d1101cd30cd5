package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.app.helper.actionDynamicDetail
import com.fennoto.haima.data.bean.SimpleResult

/**
 * Opens dynamic detail. webTitle is passed by name so the fourth parameter can keep its default.
 */
internal class SuperAdapterItem78Click(private val result: SimpleResult) : (View) -> Unit {

    override fun invoke(it: View) {

        // the fourth argument keeps its default value
        actionDynamicDetail(it, result.id, "0", webTitle = result.title)

    }
}
