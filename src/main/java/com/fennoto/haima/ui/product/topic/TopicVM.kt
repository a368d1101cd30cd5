/*
 * Loads and changes community topics and clubs: topic lists, details, follow toggles, posting new
 * topics and each topic's or club's dynamic list. Every call passes a repository request to
 * launchRequest, which posts its ViewState into the LiveData named alongside it. Page, sort,
 * keyword, tab index and id are kept in observable fields that the screen sets before calling a
 * loader, and each loader reads them only at call time.
 */
package com.fennoto.haima.ui.product.topic

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.SimpleResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.bean.topic.TopicDetailResult
import com.fennoto.haima.data.bean.topic.TopicResult
import com.fennoto.haima.data.repository.AppRepository
import com.fennoto.haima.data.repository.CommunityRepository
import lbj.mvvm.databind.BooleanObservableField
import lbj.mvvm.databind.IntObservableField
import lbj.mvvm.databind.StringObservableField
import lbj.mvvm.ext.util.IToast
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class TopicVM : HaiMaViewModel() {
    val keyword = StringObservableField()
    /**
     * The Total pair of page and sort serves tab index 0, and the Follow pair serves any other
     * index, so each tab keeps its own page; both sorts start at 2.
     */
    val pageTotal = IntObservableField(1)
    val pageFollow = IntObservableField(1)

    val sortTotal = IntObservableField(2)
    val sortFollow = IntObservableField(2)

    val index = IntObservableField()
    var isTopicFollow = StringObservableField("-99")
    val topicListLiveData = MutableLiveData<ViewState<SuperResult<TopicResult>>>()
    /**
     * Both branches post to the same topicListLiveData. For example, index 1, sortFollow 2 and
     * keyword "abc" call getTopicFollowList(pageFollow, "abc", 1).
     */
    fun getTopicList() {
        when {
            index.get() == 0 -> {
                var sort = sortTotal.get()
                val page = pageTotal.get()
                // a keyword search always uses sort 1
                if (!TextUtils.isEmpty(keyword.get())) {
                    sort = 1

                }
                launchRequest({
                    CommunityRepository.getTopicList(
                        page,
                        keyword.get(),
                        sort
                    )
                }, topicListLiveData)
            }
            else -> {
                var sort = sortFollow.get()
                val page = pageFollow.get()
                if (!TextUtils.isEmpty(keyword.get())) {
                    sort = 1
                }
                launchRequest({
                    CommunityRepository.getTopicFollowList(
                        page,
                        keyword.get(),
                        sort
                    )
                }, topicListLiveData)
            }
        }
    }

    /**
     * These are set by the caller before sendTopic and are read only when it runs.
     */
    var sendTitle = ""
    var sendDesc = ""
    val sendTopicResult = MutableLiveData<ViewState<EmptyResult>>()
    /**
     * The title is checked before the description, so when both are empty only the title toast
     * shows and no request starts. A true result means only that the request was launched, and its
     * outcome arrives in sendTopicResult.
     */
    fun sendTopic(): Boolean {
        if (TextUtils.isEmpty(sendTitle)) {
            IToast.show("请输入标题")
            return false
        }
        if (TextUtils.isEmpty(sendDesc)) {
            IToast.show("请输入简介")
            return false
        }
        launchRequest({ CommunityRepository.setSendTopic(sendTitle, sendDesc) }, sendTopicResult)
        return true
    }

    /**
     * getTopicInfo and getClubInfo both post TopicDetailResult here, so one observer receives
     * whichever of them answered.
     */
    val topicInfoLiveData = MutableLiveData<ViewState<TopicDetailResult>>()
    fun getTopicInfo(id: String) {
        launchRequest({ CommunityRepository.getTopicInfo(id) }, topicInfoLiveData)
    }

    fun getClubInfo(id: String) {
        launchRequest({ CommunityRepository.getClubInfo(id) }, topicInfoLiveData)
    }

    val topicStatusLiveData = MutableLiveData<ViewState<SimpleResult>>()
    fun setTopicFollow(id: String) {
        launchRequest({ CommunityRepository.setTopicFollow(id) }, topicStatusLiveData)
    }

    val clubStatusLiveData = MutableLiveData<ViewState<SimpleResult>>()
    fun setClubFollow(id: String) {
        launchRequest({ CommunityRepository.setClubFollow(id) }, clubStatusLiveData)
    }

    /**
     * These four fields drive getDynamicList; unlike the list sorts, sortChild starts at 1.
     */
    val pageChild = IntObservableField(1)
    val topicId = StringObservableField()
    val sortChild = IntObservableField(1)
    val isTopic = BooleanObservableField()
    val dynamicLiveData = MutableLiveData<ViewState<SuperResult<TargetInfoResult>>>()
    fun getDynamicList() {
        // topicId is sent as the topic id for topics, otherwise as the club id
        launchRequest({
            if (isTopic.get()) {
                CommunityRepository.getTopicDynamicList(
                    pageChild.get(),
                    topicId.get(),
                    "",
                    sortChild.get()
                )
            } else {
                // For example, with isTopic false and topicId "7", this sends ("", "7") as the id
                // pair.
                CommunityRepository.getTopicDynamicList(
                    pageChild.get(),
                    "",
                    topicId.get(),
                    sortChild.get()
                )
            }
        }, dynamicLiveData)
    }

    val showSendMLD = MutableLiveData<ViewState<SimpleResult>>()
    /**
     * No id is passed, and the result goes to showSendMLD.
     */
    fun setTopicStatus() {
        launchRequest({ AppRepository.setTopicStatus() }, showSendMLD)
    }
}
