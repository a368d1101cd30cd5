/*
 * Click handler that opens topic detail with an empty string first and the result's id second.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.app.helper.actionTopicDetail
import com.fennoto.haima.data.bean.SimpleResult

internal class ClubLabelClick(private val result: SimpleResult) : (View) -> Unit {

    override fun invoke(it: View) {

        actionTopicDetail(it, "", result.id)
    }
}
