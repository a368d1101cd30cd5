/*
 * Holds the search keyword and publishes topic search results as LiveData. getTopicList fetches
 * the current page for the keyword and posts the request state to topicListMLD.
 */
package com.fennoto.haima.ui.product.search.topic

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.topic.TopicResult
import com.fennoto.haima.data.repository.CommunityRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class SearchTopicVM : HaiMaViewModel() {
    var keyword = ""


    val topicListMLD = MutableLiveData<ViewState<SuperResult<TopicResult>>>()


    /**
     * The fragment must set keyword and page before calling this.
     */
    fun getTopicList() {
        launchRequest(
            { CommunityRepository.getTopicList(page, keyword, 0) },
            topicListMLD,
        )
    }


}
