/*
 * Loads dynamic-post search results: getDynamicList asks CommunityRepository for the current
 * keyword and page, and posts the request state to dynamicListMLD.
 */
package com.fennoto.haima.ui.product.search.dynamic

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.repository.CommunityRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class SearchDynamicVM : HaiMaViewModel() {

    val dynamicListMLD = MutableLiveData<ViewState<SuperResult<TargetInfoResult>>>()
    /**
     * Empty until a caller sets it; it is read on each call, so set it before getDynamicList.
     */
    var keyword: String = ""

    fun getDynamicList() {
        launchRequest({ CommunityRepository.getDynamicList(keyword,page) }, dynamicListMLD)
    }

}
