/*
 * Fetches a page of the monthly ranking and the user's own monthly rank, and sends a like. Each
 * call publishes its request state into its own LiveData.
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

class RankMonthVM : BaseViewModel() {

    /**
     * All three filters start at 1 and are read with get() inside the request blocks, so the view
     * must change them before calling the loaders.
     */
    var monthPage = IntObservableField(1)
    var showMonthType = IntObservableField(1)
    val rankMonthType = IntObservableField(1)

    val rankMonthListLiveData = MutableLiveData<ViewState<SuperResult<RankItemResult>>>()
    val rankMineMonthLiveData = MutableLiveData<ViewState<RankItemResult>>()
    val zanMonthLiveData = MutableLiveData<ViewState<EmptyResult>>()

    fun getRankMonthList() {
        launchRequest({
            PartnerRepository.getRankList(monthPage.get(), showMonthType.get(), rankMonthType.get())
        }, rankMonthListLiveData)
    }

    /**
     * Uses the same two type filters as the list but no page, and yields a single RankItemResult.
     */
    fun getRankMineMonth() {
        launchRequest({
            PartnerRepository.getRankMine(showMonthType.get(), rankMonthType.get())
        }, rankMineMonthLiveData)
    }

    fun setZanMonth(categoryId: String, recordId: String) {
        launchRequest({
            AppRepository.setZan(categoryId, recordId)
        }, zanMonthLiveData)
    }
}
