/*
 * Holds the customer list's query state as observable fields and runs two repository requests.
 * getCustomerList reads keyword, status, time bounds, source and page at call time, so callers set
 * those fields first; its result is posted to customerListLiveData as a view state.
 * getCustomerInfo does the same for a single customer keyed by cluesId, posting into
 * customerInfoLiveData.
 */
package com.fennoto.haima.ui.partner.customer

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.data.bean.CustomerItemResult
import com.fennoto.haima.data.bean.CustomerResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.repository.PartnerRepository
import lbj.mvvm.app.BaseViewModel
import lbj.mvvm.databind.IntObservableField
import lbj.mvvm.databind.StringObservableField
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class PartnerCustomerVM : BaseViewModel() {

    val keyword = StringObservableField()
    val status = IntObservableField()
    val timeStart  = StringObservableField()
    val timeEnd  = StringObservableField()
    val source = IntObservableField()
    /**
     * Page numbering starts at 1; the fragment sets it back to 1 for every new query.
     */
    val page = IntObservableField(1)
    val cluesId = StringObservableField()

    val customerListLiveData = MutableLiveData<ViewState<SuperResult<CustomerItemResult>>>()

    fun getCustomerList() {
        launchRequest({
            PartnerRepository.getCustomerList(keyword.get(),status.get(),timeStart.get(),timeEnd.get(),source.get(),page.get())
        }, customerListLiveData)
    }

    val customerInfoLiveData = MutableLiveData<ViewState<CustomerResult>>()

    fun getCustomerInfo() {
        launchRequest({
            PartnerRepository.getCustomerInfo(cluesId.get())
        }, customerInfoLiveData)
    }

}
