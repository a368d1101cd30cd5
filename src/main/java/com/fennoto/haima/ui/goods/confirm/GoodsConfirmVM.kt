/*
 * Backs the purchase confirmation screen: setGoodsBuy copies the ActionGoods fields into a request
 * map and launches GoodsRepository.setGoodsBuy through launchRequest. The outcome is delivered as
 * a ViewState on goodsBuyLiveData.
 */
package com.fennoto.haima.ui.goods.confirm

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.car.OrderResult
import com.fennoto.haima.data.bean.other.ActionGoods
import com.fennoto.haima.data.repository.GoodsRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

/**
 * @Description: 确认购买viewmodel。
 */
class GoodsConfirmVM : HaiMaViewModel() {

    /**
     * The screen observes this to react to the purchase request's ViewState.
     */
    val goodsBuyLiveData = MutableLiveData<ViewState<OrderResult>>()

    fun setGoodsBuy(action: ActionGoods) {
        // The map accepts null values, so unset fields are still sent under their keys.
        val map = hashMapOf<String, Any?>()
        map["type"] = action.type
        map["storeId"] = action.storeId
        map["addressId"] = action.addressId
        map["goods"] = action.goods
        map["onlyCash"] = action.onlyCash
        // The request key "isInvoice" differs from the source property name invoice.
        map["isInvoice"] = action.invoice
        map["headerType"] = action.headerType
        map["invoiceHeader"] = action.invoiceHeader
        map["dutyParagraph"] = action.dutyParagraph
        map["buyerRemark"] = action.buyerRemark
        // The repository call is passed as a lambda, and its result is routed into
        // goodsBuyLiveData.
        launchRequest({ GoodsRepository.setGoodsBuy(map) }, goodsBuyLiveData)
    }

}
