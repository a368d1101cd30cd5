/*
 * Holds the filter and target order for the order screens and starts one repository request per
 * action. Each request reports its ViewState through its own LiveData. Callers set status before
 * getList, and orderId before remind, cancel or delete. Those fields are read when the call is
 * made, so the latest assignment wins.
 */
package com.fennoto.haima.ui.goods.order

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.goods.GoodsOrderResult
import com.fennoto.haima.data.repository.GoodsRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class GoodsOrderVM : HaiMaViewModel() {
    val orderListLiveData = MutableLiveData<ViewState<SuperResult<GoodsOrderResult>>>()
    val remindLiveData = MutableLiveData<ViewState<EmptyResult>>()
    val cancelLiveData = MutableLiveData<ViewState<EmptyResult>>()
    val deleteLiveData = MutableLiveData<ViewState<EmptyResult>>()
    /**
     * This selects which order list getGoodsOrderList returns. It is sent together with page,
     * which this class does not declare.
     */
    var status = 0
    /**
     * This stays empty until a caller assigns it. All three order actions share it.
     */
    var orderId = ""

    fun getList() {
        launchRequest({
            GoodsRepository.getGoodsOrderList(status, page)
        }, orderListLiveData)
    }

    fun remindOrder() {
        launchRequest({
            GoodsRepository.setGoodsOrderRemind(orderId)
        }, remindLiveData)
    }

    fun cancelOrder() {
        launchRequest({
            GoodsRepository.setGoodsOrderCancel(orderId)
        }, cancelLiveData)
    }

    fun deleteOrder() {
        launchRequest({
            GoodsRepository.setGoodsOrderDelete(orderId)
        }, deleteLiveData)
    }
}
