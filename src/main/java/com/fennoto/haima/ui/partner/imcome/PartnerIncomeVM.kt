/*
 * Holds the filter state for a partner income screen and runs two repository requests, publishing
 * each outcome as a ViewState into its own LiveData. Callers set the page, type and date fields
 * before calling getIncomeList, which reads them when the request runs. getIncomeMine takes no
 * input.
 */
package com.fennoto.haima.ui.partner.imcome

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.ext.getTimeYMD
import com.fennoto.haima.data.bean.IncomeItemResult
import com.fennoto.haima.data.bean.IncomeMineResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.repository.PartnerRepository
import lbj.mvvm.app.BaseViewModel
import lbj.mvvm.databind.IntObservableField
import lbj.mvvm.databind.StringObservableField
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class PartnerIncomeVM : BaseViewModel() {

    /**
     * The page starts at 1, and getIncomeList never changes it, so callers must reset or advance
     * it themselves.
     */
    val incomePage = IntObservableField(1)
    val incomeType = IntObservableField()
    val incomeTimeStart = StringObservableField()
    val incomeTimeEnd = StringObservableField()


    val incomeListLiveData = MutableLiveData<ViewState<SuperResult<IncomeItemResult>>>()
    val incomeMineLiveData = MutableLiveData<ViewState<IncomeMineResult>>()

    fun getIncomeMine() {
        launchRequest({
            PartnerRepository.getIncomeMine()
        }, incomeMineLiveData)
    }

    fun getIncomeList() {
        launchRequest({
            // An empty date filter is sent as an empty string
            val timeStart = if (incomeTimeStart.get().isEmpty()) "" else getTimeYMD(incomeTimeStart.get())
            // A filled date is converted with getTimeYMD before it is sent.
            val timeEnd = if (incomeTimeEnd.get().isEmpty()) "" else getTimeYMD(incomeTimeEnd.get())
            PartnerRepository.getIncomeList(incomeType.get(), timeStart, timeEnd, incomePage.get())
        }, incomeListLiveData)
    }
}
