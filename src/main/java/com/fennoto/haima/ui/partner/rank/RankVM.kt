/*
 * Holds the query settings for a partner ranking screen and posts three kinds of request results
 * to LiveData: the ranking list, the user's own rank and likes. The two rank requests read the
 * observable fields only when they run, so the screen sets the page and types first and then calls
 * them.
 */
package com.fennoto.haima.ui.partner.rank

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.RankItemResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.repository.AppRepository
import com.fennoto.haima.data.repository.PartnerRepository
import lbj.mvvm.app.BaseViewModel
import lbj.mvvm.databind.IntObservableField
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class RankVM : BaseViewModel() {

    // 页码
    val totalPage = IntObservableField(1)

    // 展示类型
    val showTotalType = IntObservableField(1)

    // 排名类型
    val rankTotalType = IntObservableField(0)

    // 排行榜
    val rankListLiveData: MutableLiveData<ViewState<SuperResult<RankItemResult>>> = MutableLiveData()

    // 我的排名
    val rankMineLiveData: MutableLiveData<ViewState<RankItemResult>> = MutableLiveData()

    // 点赞
    val zanLiveData: MutableLiveData<ViewState<EmptyResult>> = MutableLiveData()

    // 获取排行榜
    fun getRankTotalList() {
        // Uses all three fields. Changing totalPage and calling again requests that page with the
        // same show and rank types.
        launchRequest({ PartnerRepository.getRankList(totalPage.get(), showTotalType.get(), rankTotalType.get()) }, rankListLiveData)
    }

    // 获取我的排行榜
    fun getRankMineTotal() {
        // Leaves out the page, so the user's own rank depends only on the show type and rank type.
        launchRequest({ PartnerRepository.getRankMine(showTotalType.get(), rankTotalType.get()) }, rankMineLiveData)
    }

    // 点赞
    fun setZanTotal(categoryId: String, recordId: String) {
        launchRequest({ AppRepository.setZan(categoryId, recordId) }, zanLiveData)
    }
}
