/*
 * Loads club data from CommunityRepository into LiveData wrapped in ViewState: club type titles,
 * an area club list and a paged list of other clubs. Each load reads the follow flag, keyword,
 * page and type at call time, so callers set them before calling.
 */
package com.fennoto.haima.ui.product.club

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.data.bean.Club
import com.fennoto.haima.data.bean.SimpleResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.topic.ClubResult
import com.fennoto.haima.data.repository.CommunityRepository
import lbj.mvvm.app.BaseViewModel
import lbj.mvvm.databind.BooleanObservableField
import lbj.mvvm.databind.IntObservableField
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class ClubVM : BaseViewModel() {
    val clubTitleLiveData = MutableLiveData<ViewState<List<SimpleResult>>>()

    //是否关注
    val isFollow = BooleanObservableField()

    //关键字搜索
    val keyword = MutableLiveData("")

    //俱乐部列表
    val clubAreaListData = MutableLiveData<ViewState<List<Club>>>()

    //其他俱乐部列表
    val clubOtherListData = MutableLiveData<ViewState<SuperResult<ClubResult>>>()

    //其他俱乐部列表页数
    val pageTotal = IntObservableField(1)

    //其他俱乐部列表筛选类型
    var type = "0"

    /**
     * Fetches the club types and posts them to clubTitleLiveData through launchRequest.
     */
    fun getClubTitle() {
        launchRequest({ CommunityRepository.getClubType() }, clubTitleLiveData)
    }

    fun getClubAreaList() {
        // A true follow flag picks the followed-only repository call; otherwise the general call
        // is used with an empty first argument.
        if (isFollow.get()) {
            // A null keyword is sent as an empty string, and this list always requests page 1.
            launchRequest({ CommunityRepository.getClubListAreaFollow(keyword.value ?: "", 1) }, clubAreaListData)
        } else {
            launchRequest({ CommunityRepository.getClubListArea("", keyword.value ?: "", 1) }, clubAreaListData)
        }
    }

    fun getClubOtherList() {
        if (isFollow.get()) {
            // The page comes from pageTotal, so a value of 3 requests page 3.
            launchRequest({ CommunityRepository.getClubListOtherFollow(keyword.value ?: "", pageTotal.get(), type) }, clubOtherListData)
        } else {
            launchRequest({ CommunityRepository.getClubListOther("", keyword.value ?: "", pageTotal.get(), type) }, clubOtherListData)
        }
    }
}
