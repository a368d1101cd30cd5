/*
 * Keeps the order id, type and label items for the evaluation screen. It starts the evaluation
 * request through ServerRepository, and the fragment observes the outcome in lookEvaluationMLD.
 */
package com.fennoto.haima.ui.order.try1.look

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.drive.DriveOrderEvaluationResult
import com.fennoto.haima.data.repository.ServerRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class TryLookVM : HaiMaViewModel() {

    val mLabelList = arrayListOf<SuperMultiItem>()

    /**
     * Starts as "". TryLookFragment replaces it from its arguments before requesting.
     */
    var orderId = ""
    var type = 1

    val lookEvaluationMLD = MutableLiveData<ViewState<DriveOrderEvaluationResult>>()
    fun lookEvaluation() {
        // The request uses whatever orderId and type hold at call time.
        launchRequest({
            ServerRepository.lookDriveOrderEvaluation(orderId, type)
        }, lookEvaluationMLD)
    }


}
