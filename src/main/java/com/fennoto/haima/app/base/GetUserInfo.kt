package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.user.UserInfoResult
import com.fennoto.haima.data.repository.AppRepository
import lbj.mvvm.network.BaseResponse

/**
 * Suspend request: UserInfo
 */
suspend fun getUserInfo(): BaseResponse<UserInfoResult> {
    // Delegates straight to the repository; no error handling is added here.
    return AppRepository.getUserInfo()
}
