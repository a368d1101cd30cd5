/*
 * Holds the deal screen's state: two LiveData that carry the ViewState of each request, and
 * observable fields for the filters, page and display totals. getDealList reads timeStart,
 * timeEnd, type and page when it is called, so the fragment sets them before each call.
 */
package com.fennoto.haima.ui.partner.deal

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.data.bean.DealItemResult
import com.fennoto.haima.data.bean.DealResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.repository.PartnerRepository
import lbj.mvvm.app.BaseViewModel
import lbj.mvvm.databind.IntObservableField
import lbj.mvvm.databind.StringObservableField
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class PartnerDealVM : BaseViewModel() {

    val dealInfoLiveData = MutableLiveData<ViewState<DealResult>>()
    val dealListLiveData = MutableLiveData<ViewState<SuperResult<DealItemResult>>>()

    /**
     * The fragment sets these to empty strings for the all-time filter, or to start and end values
     * written as decimal strings.
     */
    val timeStart = StringObservableField()
    val timeEnd = StringObservableField()
    val type = StringObservableField()
    /**
     * One-based page number; the fragment resets it to 1 for a fresh list and raises it by one for
     * load-more.
     */
    val page = IntObservableField(1)

    /**
     * Display values stay at "0" until a getDealInfo response is observed.
     */
    val totalNUm = StringObservableField("0")
    val monthNum = StringObservableField("0")

    fun getDealInfo() {
        launchRequest({
            PartnerRepository.getDealInfo()
        }, dealInfoLiveData)
    }

    fun getDealList() {
        launchRequest({
            PartnerRepository.getDealList(timeStart.get(), timeEnd.get(), type.get(), page.get())
        }, dealListLiveData)
    }


}
