/*
 * Runs goods-evaluation requests through launchRequest and exposes each result as a ViewState in
 * its own LiveData for the UI to observe. The fields orderId, goodsId and evaluateLabelId must be
 * assigned before the matching fetch, because the request lambdas read them when they execute.
 */
package com.fennoto.haima.ui.goods.evaluate

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.goods.GoodsEvaluate
import com.fennoto.haima.data.bean.goods.GoodsOrderResult
import com.fennoto.haima.data.repository.GoodsRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class GoodsEvaluateVM : HaiMaViewModel() {
    val orderDetailMLD = MutableLiveData<ViewState<GoodsOrderResult>>()
    val labelMLD = MutableLiveData<ViewState<List<TitleResult>>>()
    val evaluateMLD = MutableLiveData<ViewState<EmptyResult>>()
    val goodsEvaluateListMLD = MutableLiveData<ViewState<GoodsEvaluate>>()
    var orderId = ""
    var goodsId = ""
    var evaluateLabelId = ""

    fun getOrderDetail() {
        launchRequest({ GoodsRepository.getGoodsOrderDetail(orderId) }, orderDetailMLD)
    }

    fun getLabel() {
        launchRequest({ GoodsRepository.getGoodsEvaluateLabel() }, labelMLD)
    }

    fun setEvaluate(score1: String, score2: String, json: String) {
        launchRequest({ GoodsRepository.setGoodsEvaluate(score1, score2, json) }, evaluateMLD)
    }

    fun getGoodsEvaluateList() {
        // Filters by goodsId and evaluateLabelId, and an empty label id is passed as is. Paging
        // uses page, which this class never advances.
        launchRequest({ GoodsRepository.getGoodsEvaluateList(goodsId, evaluateLabelId, page) }, goodsEvaluateListMLD)
    }
}
