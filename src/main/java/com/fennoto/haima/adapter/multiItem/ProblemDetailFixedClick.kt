package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.app.helper.actionProblemDetail
import com.fennoto.haima.data.bean.SimpleResult
import kotlin.Unit

internal class ProblemDetailFixedClick(
    private val result: SimpleResult
) : (View) -> Unit {

    override fun invoke(it: View) {
        // This is the same as ProblemDetailClick but always passes 31 instead of item10Source.
        actionProblemDetail(it, result.id, 31)
    }
}
