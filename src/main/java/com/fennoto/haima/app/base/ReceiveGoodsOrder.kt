package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.repository.GoodsRepository
import lbj.mvvm.network.BaseResponse

/**
 * Suspend request: SetReceiveGoods
 */
suspend fun receiveGoodsOrder(orderId: String): BaseResponse<EmptyResult> {
    // Passes orderId through unchanged; blank ids are not rejected here.
    return GoodsRepository.setReceiveGoods(orderId)
}
