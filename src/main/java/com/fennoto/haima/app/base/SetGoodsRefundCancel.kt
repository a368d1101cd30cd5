package com.fennoto.haima.app.base

import com.fennoto.haima.data.repository.AppRepository

/**
 * Both ids may be null; they are forwarded unchecked to the repository.
 */
suspend fun setGoodsRefundCancel(orderId: String?, orderDetailId: String?) =
    AppRepository.setGoodsRefundCancel(orderId, orderDetailId)
