/*
 * Holds the car-binding form values and sends four car requests to MineRepository through
 * launchRequest. Each request posts its ViewState into its own LiveData for the screen to observe.
 * The id, carPlate and carframe fields must be set before calling the methods that read them.
 */
package com.fennoto.haima.ui.mine.car

import androidx.lifecycle.MutableLiveData

import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.SimpleResult
import com.fennoto.haima.data.bean.user.MineBirth
import com.fennoto.haima.data.repository.MineRepository

import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class MineCarVM : HaiMaViewModel() {

    /**
     * Read by both updateBindCar and setCarDefault; it stays empty until the caller assigns it.
     */
    var id = ""
    var carPlate = ""
    var carframe = ""

    val bindCarCheckLiveData = MutableLiveData<ViewState<SimpleResult>>()
    val bindCarLiveData = MutableLiveData<ViewState<MineBirth>>()
    val updateBindCarLiveData = MutableLiveData<ViewState<EmptyResult>>()
    val bindCarDefaultLiveData = MutableLiveData<ViewState<EmptyResult>>()

    fun setBindCarCheck() {
        // Only carframe is sent, so it must be filled before this call.
        launchRequest({ MineRepository.setBindCarCheck(carframe) }, bindCarCheckLiveData)
    }

    /**
     * Phone and code go straight to the request and are not kept on the view model.
     */
    fun setBindCar(phone: String, code: String) {
        launchRequest({ MineRepository.setBindCar(phone, code) }, bindCarLiveData)
    }

    fun updateBindCar() {
        launchRequest({ MineRepository.updateBindCar(id, carPlate) }, updateBindCarLiveData)
    }

    fun setCarDefault() {
        launchRequest({ MineRepository.setCarDefault(id) }, bindCarDefaultLiveData)
    }
}
