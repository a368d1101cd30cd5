package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.SimpleResult
import com.fennoto.haima.data.repository.AppRepository
import lbj.mvvm.network.BaseResponse

/**
 * Suspend request: Follow
 */
suspend fun setFollow(userId: String): BaseResponse<SimpleResult> {
    // Forwards userId unchanged; no blank check or caching happens here.
    return AppRepository.setFollow(userId)
}
