package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.repository.AppRepository
import lbj.mvvm.network.BaseResponse

/**
 * Forwards cityId unchanged; the raw repository response is returned as is.
 */
suspend fun HaiMaViewModel.getDealerList(cityId: String): BaseResponse<MutableList<TitleResult>> =
    AppRepository.getDealerList(cityId)
