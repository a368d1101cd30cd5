/*
 * Keeps the topic search state, namely keyword, selectId, selection count and cap, and fetches one
 * page through CommunityRepository, posting the resulting ViewState to topicListLiveData for the
 * fragment to observe.
 */
package com.fennoto.haima.ui.product.topic.seach

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.topic.TopicResult
import com.fennoto.haima.data.repository.CommunityRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class TopicSeachVM : HaiMaViewModel() {

    val topicListLiveData = MutableLiveData<ViewState<SuperResult<TopicResult>>>()

    var keyword = ""
    var selectId = ""
    /**
     * Fixed cap; the fragment refuses selections beyond it.
     */
    val maxSelectNum=3
    var currentSelectNum = 0 //当前已选择话题数

    fun getTopicList() {
        // page and keyword are read when the call runs, so callers set them before calling.
        launchRequest(
            { CommunityRepository.getTopicListSearch(page, keyword, 1, selectId) },
            topicListLiveData
        )
    }

}
