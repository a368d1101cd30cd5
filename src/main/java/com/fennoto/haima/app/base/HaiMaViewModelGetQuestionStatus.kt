package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.SimpleResult
import com.fennoto.haima.data.repository.AppRepository
import lbj.mvvm.network.BaseResponse

/**
 * Reads no ViewModel state; only the repository call suspends here.
 */
suspend fun HaiMaViewModel.getQuestionStatus(): BaseResponse<SimpleResult> =
    AppRepository.getQuestionStatus()
