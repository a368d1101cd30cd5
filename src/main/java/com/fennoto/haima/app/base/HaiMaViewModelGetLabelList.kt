package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.repository.AppRepository
import lbj.mvvm.network.BaseResponse

/**
 * Delegates to AppRepository.getLabel, whose name differs from this wrapper's.
 */
suspend fun HaiMaViewModel.getLabelList(type: Int): BaseResponse<MutableList<TitleResult>> =
    AppRepository.getLabel(type)
