package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.app.helper.actionUserCenter
import com.fennoto.haima.data.bean.home.SimpleUserResult

internal class SetItem22UserClick(private val result: SimpleUserResult) : (View) -> Unit {

    override fun invoke(it: View) {
        // Opens the user centre keyed by this result's accountId.
        actionUserCenter(it, result.accountId)
    }
}
