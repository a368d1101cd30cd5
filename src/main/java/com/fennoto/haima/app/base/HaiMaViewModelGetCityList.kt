package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.dialog.AddressResult
import com.fennoto.haima.data.repository.AppRepository
import lbj.mvvm.network.BaseResponse

/**
 * Forwards provinceCode unchanged; this wrapper does no validation.
 */
suspend fun HaiMaViewModel.getCityList(provinceCode: String): BaseResponse<MutableList<AddressResult>> =
    AppRepository.getCityList(provinceCode)
