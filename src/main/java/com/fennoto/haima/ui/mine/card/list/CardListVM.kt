/*
 * Fetches coupons of the current type from CarRepository and publishes the request's ViewState to
 * observers through couponsListMLD.
 */
package com.fennoto.haima.ui.mine.card.list

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.car.CouponsList
import com.fennoto.haima.data.repository.CarRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class CardListVM : HaiMaViewModel() {
    val couponsListMLD = MutableLiveData<ViewState<CouponsList>>()
    /**
     * Read on each getCouponsList call, so set it before fetching.
     */
    var type = 1
    val titleList = MutableLiveData<ArrayList<String>>()

    fun getCouponsList() {
        launchRequest({ CarRepository.getCarCouponsList(type) }, couponsListMLD)
    }
}
