/*
 * Success defaults to code 200 and an empty msg, which parseStateMsg then reports. Error extends
 * ViewState<Nothing>, and because T is declared out, one Error fits any ViewState<T>.
 */
package lbj.mvvm.state

import lbj.mvvm.network.AppException

/**
 * 一次请求的结果：成功（数据、返回码、提示）或失败（AppException）
 */
sealed class ViewState<out T> {

    companion object {
        fun <T> onAppSuccess(data: T?): ViewState<T> = Success(data)

        fun <T> onAppSuccess(data: T?, code: Int, msg: String): ViewState<T> = Success(data, code, msg)

        fun <T> onAppError(error: AppException): ViewState<T> = Error(error)
    }

    data class Success<out T>(val data: T?, val code: Int = 200, val msg: String = "") : ViewState<T>()

    data class Error(val error: AppException) : ViewState<Nothing>()
}
