/*
 * Collects evaluation inputs in mutable string fields. setEvaluate then passes them to
 * CarRepository.setMallEvaluate through launchRequest, which reports the request state to
 * evaluateLiveData.
 */
package com.fennoto.haima.ui.shop.evaluate

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.user.MineBirth
import com.fennoto.haima.data.repository.CarRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class CarEvaluateVM : HaiMaViewModel() {
    val evaluateLiveData: MutableLiveData<ViewState<MineBirth>> = MutableLiveData()
    var orderId = ""
    var score = ""
    var productScore = ""
    var labelIds = ""
    var photo = ""
    var content = ""

    /**
     * The fields are read when the request block runs, so assign them before calling this; any
     * field left unset is sent as an empty string.
     */
    fun setEvaluate(){
        launchRequest(
            {
             CarRepository.setMallEvaluate(orderId,score,productScore,labelIds,photo,content)
            },
            evaluateLiveData
        )
    }
}
