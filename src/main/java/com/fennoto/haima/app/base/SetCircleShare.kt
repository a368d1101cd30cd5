package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.user.MineBirth
import com.fennoto.haima.data.repository.AppRepository
import lbj.mvvm.network.BaseResponse

/**
 * Suspend request: CircleShare
 */
suspend fun setCircleShare(id: String): BaseResponse<MineBirth> {
    // Forwards id unchanged; the response body is typed as MineBirth.
    return AppRepository.setCircleShare(id)
}
