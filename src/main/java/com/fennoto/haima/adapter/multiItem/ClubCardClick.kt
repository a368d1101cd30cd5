/*
 * Click handler for club rows. The row at adapter position 0 opens the club list, and only after
 * the login check passes. Every other row opens the topic detail for that row's club id.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.helper.actionClubList
import com.fennoto.haima.app.helper.actionTopicDetail
import com.fennoto.haima.app.helper.checkLogin
import com.fennoto.haima.data.bean.topic.ClubResult
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class ClubCardClick(
    private val holder: BaseViewHolder,
    private val item: SuperMultiItem
) : (View) -> Unit {


    override fun invoke(it: View) {
        if (holder.adapterPosition == 0) {
            if (it.checkLogin())
                it.actionClubList()
        } else {
            // Rows other than the first must carry ClubResult data, or this cast throws.
            it.actionTopicDetail("", (item.data as ClubResult).id)
        }
    }
}
