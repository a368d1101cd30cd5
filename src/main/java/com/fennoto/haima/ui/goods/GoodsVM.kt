/*
 * Requests the goods home data from GoodsRepository through launchRequest. The resulting ViewState
 * is delivered to homeLiveData, which the screen observes after it calls getGoodsHome.
 */
package com.fennoto.haima.ui.goods

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.data.bean.goods.GoodsHomeResult
import com.fennoto.haima.data.repository.GoodsRepository
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class GoodsVM : HaiMaViewModel() {

    val homeLiveData = MutableLiveData<ViewState<GoodsHomeResult>>()

    /**
     * 获取商城首页数据
     */
    fun getGoodsHome() {
        launchRequest({ GoodsRepository.getGoodsHome() }, homeLiveData)
    }

}
