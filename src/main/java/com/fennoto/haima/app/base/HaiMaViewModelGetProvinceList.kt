package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.dialog.AddressResult
import com.fennoto.haima.data.repository.AppRepository
import lbj.mvvm.network.BaseResponse

/**
 * Takes no arguments; the province list is returned unfiltered by this wrapper.
 */
suspend fun HaiMaViewModel.getProvinceList(): BaseResponse<MutableList<AddressResult>> =
    AppRepository.getProvinceList()
