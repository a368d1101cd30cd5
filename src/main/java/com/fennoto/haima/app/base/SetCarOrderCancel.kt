package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.repository.CarRepository
import lbj.mvvm.network.BaseResponse

/**
 * Suspend request: SetCarOrderCancel
 */
suspend fun setCarOrderCancel(orderSn: String): BaseResponse<EmptyResult> {
    // Cancels by order number (orderSn), passed through without any check here.
    return CarRepository.setCarOrderCancel(orderSn)
}
