/*
 * Backs the dynamic feed screen with four separate requests: the paged dynamic list, recommended
 * clubs, recommended topics and recommended friends. Each method passes a CommunityRepository call
 * to launchRequest together with its own LiveData. launchRequest delivers the outcome as a
 * ViewState for the UI to observe. The calls share no state, so they can run in any order, except
 * that the feed reads its page number from dynamicPage.
 */
package com.fennoto.haima.ui.product.dynamic

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.home.SimpleUserResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.bean.topic.ClubResult
import com.fennoto.haima.data.bean.topic.TopicResult
import com.fennoto.haima.data.repository.CommunityRepository
import lbj.mvvm.databind.IntObservableField
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

/**
 * @description 动态模型层 DynamicVM
 */
class DynamicVM : HaiMaViewModel() {

    var first = true
    val recommendTopicList = ArrayList<TopicResult>()

    val dynamicResultLiveData = MutableLiveData<ViewState<SuperResult<TargetInfoResult>>>()
    /**
     * Starts at 1. It is read inside the request block, so the caller sets the page before calling
     * getDynamicList.
     */
    val dynamicPage = IntObservableField(1)

    fun getDynamicList() {
        launchRequest({ CommunityRepository.getDynamicList("", dynamicPage.get()) }, dynamicResultLiveData)
    }


    /**
     * 推荐酒会
     */
    val recommendClubLiveData = MutableLiveData<ViewState<SuperResult<ClubResult>>>()

    fun getRecommendClubList() {
        launchRequest({ CommunityRepository.getRecommendClubList() }, recommendClubLiveData)
    }


    /**
     * 推荐话题
     */
    val recommendTopicLiveData = MutableLiveData<ViewState<SuperResult<TopicResult>>>()
    fun getRecommendTopicList_2() {
        // The result only reaches recommendTopicLiveData; this call does not fill
        // recommendTopicList.
        launchRequest({ CommunityRepository.getTopicList(1, "", 2, 4) }, recommendTopicLiveData)
    }


    /**
     * 推荐好友
     */
    val friendListLiveData = MutableLiveData<ViewState<SuperResult<SimpleUserResult>>>()

    fun getFriendList() {
        launchRequest({ CommunityRepository.getFriendListFirst(1) }, friendListLiveData)
    }

}
