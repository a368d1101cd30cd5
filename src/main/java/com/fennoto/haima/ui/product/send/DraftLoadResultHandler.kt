/*
 * Applies a loaded draft, which may be null, to the shared send data and then has the fragment
 * redraw from it.
 */
package com.fennoto.haima.ui.product.send

import com.fennoto.haima.data.bean.other.SendDynamicDataTest

class DraftLoadResultHandler(
    private val fragment: SendDynamicFragment
) : (SendDynamicDataTest?) -> Unit{

    override fun invoke(test: SendDynamicDataTest?) {
        // The current topic list, club id and club name are read first and handed to setData
        // together with the draft.
        val list = fragment.appVM.sendD.topicList
        val clubId = fragment.appVM.sendD.clubId
        val clubName = fragment.appVM.sendD.clubName
        fragment.appVM.sendD.setData(test, list, clubId, clubName)
        fragment.refreshData()
    }
}
