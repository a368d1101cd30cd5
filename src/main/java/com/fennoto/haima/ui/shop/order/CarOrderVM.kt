/*
 * Exposes four car order requests to screens: the order list, deleting an order, asking for a
 * refund and reading a refund's detail. Each method passes a CarRepository call to launchRequest
 * together with the LiveData that receives its ViewState. Callers observe the matching LiveData to
 * get results. Apart from the page value used by the list request, the methods share no state and
 * need no call order.
 */
package com.fennoto.haima.ui.shop.order

import androidx.lifecycle.MutableLiveData

import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.car.CarOrderResult
import com.fennoto.haima.data.bean.car.RefundResult
import com.fennoto.haima.data.repository.CarRepository

import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class CarOrderVM : HaiMaViewModel() {
    val carOrderListLiveData = MutableLiveData<ViewState<SuperResult<CarOrderResult>>>()
    var orderDeleteLiveData = MutableLiveData<ViewState<EmptyResult>>()
    var orderRefundLiveData = MutableLiveData<ViewState<EmptyResult>>()
    val refundDetailLiveData = MutableLiveData<ViewState<RefundResult>>()


    /**
     * Fetches whichever page the current page value names. Every call reuses the same LiveData, so
     * an observer sees each loaded page in turn rather than a combined list.
     */
    fun getCarOrderList() {
        launchRequest({
            CarRepository.getCarOrderList(page)
        }, carOrderListLiveData)
    }

    fun setOrderDelete(orderSn: String) {
        launchRequest({ com.fennoto.haima.data.repository.CarRepository.setCarOrderDelete(orderSn) }, orderDeleteLiveData)
    }

    fun setOrderRefund(orderSn: String, msg: String) {
        launchRequest({ CarRepository.setCarOrderRefund(orderSn, msg) }, orderRefundLiveData)
    }

    fun getRefundDetail(orderId: String) {
        launchRequest({ CarRepository.getCarRefundDetail(orderId) }, refundDetailLiveData)
    }
}
