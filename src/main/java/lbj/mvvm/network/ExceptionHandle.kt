/*
 * Maps each throwable to an AppException. An AppException passes through unchanged and HTTP errors
 * keep their status code. Parse, connection and timeout failures get codes 1005, 1002 and 1003,
 * and anything else, null included, gets 1000.
 */
package lbj.mvvm.network

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * 把请求中抛出的异常转为 AppException
 */
object ExceptionHandle {

    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException(e.code(), "网络错误(${e.code()})", e)
        is JsonParseException, is JSONException, is ParseException ->
            AppException(1005, "数据解析错误", e)
        is ConnectException, is UnknownHostException -> AppException(1002, "网络连接失败，请检查网络", e)
        is SocketTimeoutException -> AppException(1003, "网络连接超时", e)
        else -> AppException(1000, "未知错误", e)
    }
}
