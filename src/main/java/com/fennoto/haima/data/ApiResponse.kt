/*
 * Wraps a server response and counts it as a success only when its return code is 200 or 23.
 */
package com.fennoto.haima.data

import lbj.mvvm.network.BaseResponse

open class ApiResponse<T>(data: T?, returnCode: Int, msg: String) :
    BaseResponse<T>(data, returnCode, msg) {

    override fun isSuccess(): Boolean {
        return 200 == returnCode || 23 == returnCode
    }
}
