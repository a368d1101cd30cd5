package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.app.helper.actionProblemDetail
import com.fennoto.haima.data.bean.SimpleResult
import kotlin.Unit

internal class ProblemDetailClick(
    private val result: SimpleResult,
    private val adapter: SuperAdapter
) : (View) -> Unit {

    override fun invoke(it: View) {
        // The source comes from the adapter, unlike ProblemDetailFixedClick, which passes
        // 31.
        actionProblemDetail(it, result.id, adapter.item10Source)
    }
}
