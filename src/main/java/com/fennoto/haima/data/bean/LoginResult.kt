/*
 * Groups a token, a share code and a nested UserInfoResult, all non-null.
 */
package com.fennoto.haima.data.bean

import com.fennoto.haima.data.bean.user.UserInfoResult

data class LoginResult(var token: String,var shareCode: String,var userInfo: UserInfoResult)
