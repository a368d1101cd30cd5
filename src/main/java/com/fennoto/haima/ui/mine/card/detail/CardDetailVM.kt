/*
 * Holds the detail screen's state. getCouponDetail requests the coupon for couponId through
 * launchRequest and delivers the ViewState to couponsDetailMLD. The fragment fills batchId,
 * orderId and source from a successful result for its click handlers.
 */
package com.fennoto.haima.ui.mine.card.detail

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.car.CouponDetail
import com.fennoto.haima.data.repository.CarRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class CardDetailVM : HaiMaViewModel() {
    var isBack: Boolean = false
    /**
     * Stays 0 until a detail response is observed, so the order-detail click does nothing before
     * then.
     */
    var source: Int = 0
    var cardName:String=""

    val couponsDetailMLD = MutableLiveData<ViewState<CouponDetail>>()


    //优惠券ID
    var couponId:String=""
    var batchId:String=""
    var orderId:String=""


    fun getCouponDetail(){

        launchRequest ({
            CarRepository.getCouponDetail(
                couponId
            )
        }, couponsDetailMLD  )
    }

}
