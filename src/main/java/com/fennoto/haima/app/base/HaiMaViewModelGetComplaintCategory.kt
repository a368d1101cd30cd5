package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.repository.AppRepository
import lbj.mvvm.network.BaseResponse

/**
 * Suspends, so call from a coroutine; the response is not unwrapped.
 */
suspend fun HaiMaViewModel.getComplaintCategory(): BaseResponse<MutableList<TitleResult>> =
    AppRepository.getComplaintCategory()
