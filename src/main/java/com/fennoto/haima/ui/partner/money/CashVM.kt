/*
 * Loads the partner's balance and a paged balance list, and submits a withdrawal. Each call goes
 * through launchRequest, which publishes the request's state into the matching LiveData for the UI
 * to observe.
 */
package com.fennoto.haima.ui.partner.money

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.SuperBalanceResult
import com.fennoto.haima.data.bean.pay.BalanceResult
import com.fennoto.haima.data.repository.PartnerRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class CashVM : HaiMaViewModel() {

    val balanceResultLiveData = MutableLiveData<ViewState<BalanceResult>>()
    val balanceListLiveData = MutableLiveData<ViewState<SuperBalanceResult<BalanceResult>>>()
    val withdrawLiveData = MutableLiveData<ViewState<EmptyResult>>()

    /**
     * The screen must set the withdrawal amount and code before calling setWithdraw, which reads
     * both as they are at that moment.
     */
    var balance = ""
    var code = ""

    fun getBalance() {
        launchRequest({
            PartnerRepository.getBalance()
        }, balanceResultLiveData)
    }

    fun getBalanceList() {
        launchRequest({
            PartnerRepository.getBalanceList(page)
        }, balanceListLiveData)
    }

    fun setWithdraw() {
        launchRequest({
            PartnerRepository.setWithdraw(balance, code)
        }, withdrawLiveData)
    }
}
