/*
 * Holds the voucher id, city id and back flag for the voucher store screen. It fetches that
 * screen's store list and publishes the request state and result through cardStoreMLD.
 */
package com.fennoto.haima.ui.mine.card.store

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.app.helper.getLatitude
import com.fennoto.haima.app.helper.getLongitude
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.car.StoreInfoResult
import com.fennoto.haima.data.repository.CarRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class CardStoreVM: HaiMaViewModel(){

    var isBack = false
    //抵用卷门店列表
    val cardStoreMLD = MutableLiveData<ViewState<SuperResult<StoreInfoResult>>>()
    //抵用卷id
    var cardId = ""
    //城市id
    var cityId = ""

    /**
     * 抵用卷门店
     */
    fun getCardStoreList(){
        // Latitude and longitude are read when the request runs and converted to Float. cardId and
        // cityId should be set before calling, since both start empty and are sent as they are.
        launchRequest(
            request = { CarRepository.getCouponStoreList(
                batchId = cardId,
                cityCode = cityId,
                lat = getLatitude().toFloat(),
                lng = getLongitude().toFloat()
            ) },
            viewState = cardStoreMLD
        )
    }
}
