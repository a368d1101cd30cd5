package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.other.RedNotify
import com.fennoto.haima.data.repository.AppRepository
import lbj.mvvm.network.BaseResponse

/**
 * Every call goes to the repository; this wrapper caches nothing.
 */
suspend fun HaiMaViewModel.getRedNotify(): BaseResponse<RedNotify> =
    AppRepository.getRedNotify()
