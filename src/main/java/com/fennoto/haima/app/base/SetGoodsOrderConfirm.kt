package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.goods.GoodsConfirmResult
import com.fennoto.haima.data.repository.GoodsRepository
import java.util.HashMap
import lbj.mvvm.network.BaseResponse

/**
 * Suspend request: SetGoodsOrderConfirm
 */
suspend fun setGoodsOrderConfirm(map: HashMap<String, Any>): BaseResponse<GoodsConfirmResult> {
    // Forwards the caller's map unchanged; the response carries a GoodsConfirmResult.
    return GoodsRepository.setGoodsOrderConfirm(map)
}
