/*
 * Holds the payment parameters for one order and runs three payment requests, each handing a
 * repository call and its matching LiveData to launchRequest. Observers watch the three LiveData
 * fields for ViewState updates. The mutable fields are read only when a request is built, so they
 * must be assigned first.
 */
package com.fennoto.haima.ui.shop.pay

import androidx.lifecycle.MutableLiveData

import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.car.CarPayResult
import com.fennoto.haima.data.bean.car.OrderResult
import com.fennoto.haima.data.bean.pay.PayResult
import com.fennoto.haima.data.repository.AppRepository
import com.fennoto.haima.data.repository.CarRepository
import com.fennoto.haima.data.repository.GoodsRepository

import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class CarPayVM : HaiMaViewModel() {
    /**
     * These values are read when setPay or getCarPayResult runs, not copied earlier, so later
     * changes affect the next request.
     */
    var lotteryId: Int = 0
    var master: Int = 0
    var payPattern: String = "2"
    var orderSn: String = ""
    var orderType: Int = 1
    var lotteryTitle: String = ""
    val payResultLiveData = MutableLiveData<ViewState<PayResult>>()
    val goodsPayType = MutableLiveData<ViewState<OrderResult>>()
    val carPayResultMLD = MutableLiveData<ViewState<CarPayResult>>()


    /**
     * Sends payPattern, orderType, orderSn and master in that order; the outcome lands in
     * payResultLiveData.
     */
    fun setPay() {
        launchRequest({
            return@launchRequest AppRepository.setPay(payPattern, orderType, orderSn, master)
        }, payResultLiveData)
    }

    /**
     * The id is passed unchanged to setGoodsPayType; the answer goes to goodsPayType, not a
     * pay-type LiveData of its own.
     */
    fun getPayType(id: String) {
        launchRequest({
            return@launchRequest GoodsRepository.setGoodsPayType(id)
        }, goodsPayType)
    }

    fun getCarPayResult() {
        // Order type 1 uses the car pay result; any other type uses the integral pay result
        if (orderType == 1)
            launchRequest({
                return@launchRequest CarRepository.getCarPayResult(orderSn)
            }, carPayResultMLD)
        else
            launchRequest({
                // Both branches publish to carPayResultMLD, so observers can tell which endpoint
                // answered only by checking orderType.
                return@launchRequest CarRepository.setIntegralPayResult(orderSn)
            }, carPayResultMLD)
    }
}
