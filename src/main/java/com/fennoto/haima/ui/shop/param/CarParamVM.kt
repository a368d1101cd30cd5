/*
 * Holds the state for a car parameter request: callers set carModelId first, then getCarParam runs
 * the repository call through launchRequest, which delivers the resulting ViewState to carParamMLD
 * for observers.
 */
package com.fennoto.haima.ui.shop.param

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.car.CarParamResult
import com.fennoto.haima.data.repository.CarRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class CarParamVM : HaiMaViewModel() {

    val carParamMLD = MutableLiveData<ViewState<List<CarParamResult>>>()
    var carModelId: String = ""

    val paramList = arrayListOf<CarParamResult>()
    fun getCarParam() {
        launchRequest({
            CarRepository.getCarParam(carModelId)
        }, carParamMLD)
    }

}
