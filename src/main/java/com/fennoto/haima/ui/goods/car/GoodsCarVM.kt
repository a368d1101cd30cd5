/*
 * Drives the cart screen through GoodsRepository. Each request sends its ViewState to its own
 * LiveData: listing, deleting and changing quantity. Delete and quantity change take no parameters
 * and read the mutable id and quantity fields instead.
 */
package com.fennoto.haima.ui.goods.car

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.bean.goods.Goods
import com.fennoto.haima.data.repository.GoodsRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class GoodsCarVM : HaiMaViewModel() {

    val goodsCarListLiveData = MutableLiveData<ViewState<List<Goods>>>()
    val goodsCarDeleteLiveData = MutableLiveData<ViewState<EmptyResult>>()
    val goodsCarCheckLiveData = MutableLiveData<ViewState<EmptyResult>>()

    /**
     * Set id, and quantity for a quantity change, before calling setGoodsCarDelete or
     * setGoodsCarNumCheck. Each request block reads these fields when it runs.
     */
    var id: String = ""
    var quantity: Int = 0

    /**
     * 获取购物车列表数据
     */
    fun getGoodsCarList() {
        launchRequest({ GoodsRepository.getGoodsCarList() }, goodsCarListLiveData)
    }

    /**
     * 删除购物车
     */
    fun setGoodsCarDelete() {
        launchRequest({ GoodsRepository.setGoodsCarDelete(id) }, goodsCarDeleteLiveData)
    }


    /**
     * 修改购物车数量
     */
    fun setGoodsCarNumCheck() {
        launchRequest({ GoodsRepository.setGoodsCarNumCheck(id, quantity) }, goodsCarCheckLiveData)
    }

}
