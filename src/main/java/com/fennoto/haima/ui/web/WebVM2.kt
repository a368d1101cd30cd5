/*
 * View model for viewing goods: getGoodsLook hands GoodsRepository.getRefundLook for one order
 * line to launchRequest along with goodsRefundMLD.
 */
package com.fennoto.haima.ui.web

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.goods.Goods2
import com.fennoto.haima.data.repository.GoodsRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class WebVM2 : HaiMaViewModel() {

    /**
     * Every getGoodsLook call reports into this one LiveData.
     */
    val goodsRefundMLD = MutableLiveData<ViewState<Goods2>>()

    //商品查看
    fun getGoodsLook(orderId: String, orderDetailId: String) {
        launchRequest({
            GoodsRepository.getRefundLook(orderId, orderDetailId)
        }, goodsRefundMLD)
    }
}
