/*
 * Click handler that opens topic detail with the result's id first and an empty string second.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.app.helper.actionTopicDetail
import com.fennoto.haima.data.bean.SimpleResult

internal class TopicLabelClick(private val result: SimpleResult) : (View) -> Unit {

    override fun invoke(it: View) {


        actionTopicDetail(it, result.id, "")

    }
}
