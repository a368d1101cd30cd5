/*
 * Runs a paged friend search for the current keyword and publishes the result or failure as a
 * ViewState on friendListMLD for an observer to render.
 */
package com.fennoto.haima.ui.product.search.friend

import androidx.lifecycle.MutableLiveData

import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.home.SimpleUserResult
import com.fennoto.haima.data.repository.CommunityRepository

import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class SearchFriendVM : HaiMaViewModel() {

    var keyword: String = ""

    val friendListMLD = MutableLiveData<ViewState<SuperResult<SimpleUserResult>>>()

    fun getQuestionList() {
        launchRequest({
            // Keyword and the inherited page are read when the request runs, so callers set both
            // before calling.
            CommunityRepository.getFriendList(keyword, page)
        }, friendListMLD
        )
    }
}
