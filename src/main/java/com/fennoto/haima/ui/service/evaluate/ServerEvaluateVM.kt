/*
 * Holds one evaluation's order id, score, labels, photo and text as plain strings and submits them
 * in a single request. evaluateLiveData is passed to launchRequest as the target for that
 * request's ViewState.
 */
package com.fennoto.haima.ui.service.evaluate

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.repository.ServerRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class ServerEvaluateVM : HaiMaViewModel() {

    val evaluateLiveData = MutableLiveData<ViewState<EmptyResult>>()

    var orderId = ""

    var serviceScore = ""
    var labelIds = ""
    var photo = ""
    var content = ""

    /**
     * Callers set orderId and the other fields first; fields left empty are sent as empty strings.
     */
    fun setEvaluate() {
        launchRequest({ ServerRepository.setServerEvaluate(orderId, serviceScore, labelIds, photo, content) }, evaluateLiveData)
    }
}
