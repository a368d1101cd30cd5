/*
 * Offers phone-and-code login as a suspend call that passes both values unchanged to
 * NetworkApi.api.
 */
package com.fennoto.haima.data.repository

import com.fennoto.haima.app.network.NetworkApi
import com.fennoto.haima.data.ApiResponse
import com.fennoto.haima.data.bean.LoginResult

object LoginRepository {

    suspend fun setLoginFromCode(phone: String, code: String): ApiResponse<LoginResult> =
        NetworkApi.api.setLoginFromCode(phone, code)

}
