package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.QrCodeResult
import com.fennoto.haima.data.repository.AppRepository
import lbj.mvvm.network.BaseResponse

/**
 * Keeps the repository's argument order: type first, then dealerId.
 */
suspend fun HaiMaViewModel.getQrCode(
    type: Int,
    dealerId: String
): BaseResponse<QrCodeResult> =
    AppRepository.getQrCode(
        type,
        dealerId,
    )
