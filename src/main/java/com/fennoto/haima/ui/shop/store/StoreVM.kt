/*
 * Loads a store's details and one of three paged lists for that store, and publishes each
 * request's state through its own LiveData. getStoreInfo sends storeId, storeType and the current
 * latitude and longitude. getList picks a list by index and sends page, which comes from the base
 * class. Set storeId, storeType, index and, for evaluations, labelId before calling, because the
 * requests use whatever values these fields hold when they run.
 */
package com.fennoto.haima.ui.shop.store

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.app.helper.getLatitude
import com.fennoto.haima.app.helper.getLongitude
import com.fennoto.haima.data.bean.SuperLabelResult
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.car.StoreInfoResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.bean.topic.StoreEvaluateResult
import com.fennoto.haima.data.repository.CarRepository
import lbj.mvvm.databind.StringObservableField
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class StoreVM : HaiMaViewModel() {
    // Selected list tab: 0 = dynamics, 1 = activities, 2 = evaluations
    var index = 0

    val storeInfoLiveData = MutableLiveData<ViewState<StoreInfoResult>>()
    /**
     * storeId and storeType both default to "1" until a caller sets them.
     */
    val storeId = StringObservableField("1")

    fun getStoreInfo() {
        launchRequest({
            CarRepository.getStoreInfo(storeId.get(), storeType.get(), getLatitude(), getLongitude())
        }, storeInfoLiveData)
    }

    val dynamicLiveData = MutableLiveData<ViewState<SuperResult<TargetInfoResult>>>()
    val activityLiveData = MutableLiveData<ViewState<SuperResult<TargetInfoResult>>>()
    val evaluateLiveData = MutableLiveData<ViewState<SuperLabelResult<StoreEvaluateResult>>>()
    val labelId = StringObservableField()
    val storeType = StringObservableField("1")
    /**
     * An index outside 0 to 2 matches no branch, so no request is made and no LiveData changes.
     * Evaluations are filtered by labelId instead of storeType.
     */
    fun getList() {
        when (index) {
            0 -> {
                launchRequest({
                    CarRepository.getStoreDynamicList(storeId.get(), storeType.get(), page)
                }, dynamicLiveData)
            }
            1 -> {
                launchRequest({
                    CarRepository.getStoreActivityList(storeId.get(), storeType.get(), page)
                }, activityLiveData)
            }
            2 -> {
                // With labelId never set, the request receives whatever StringObservableField
                // returns for an unset value.
                launchRequest({
                    CarRepository.getStoreEvaluateList(storeId.get(), labelId.get(), page)
                }, evaluateLiveData)
            }
        }
    }
}
