/*
 * Turns network responses and exceptions into ViewState values and assigns them through value, so
 * callers must be on the main thread.
 */
package lbj.mvvm.ext.util

import androidx.lifecycle.MutableLiveData

import com.orhanobut.logger.Logger

import lbj.mvvm.network.AppException
import lbj.mvvm.network.BaseResponse
import lbj.mvvm.network.ExceptionHandle
import lbj.mvvm.state.ViewState

//解析返回的数据 业务成功或者失败
fun <T> MutableLiveData<ViewState<T>>.paresResult(result: BaseResponse<T>, show: Int = 0) {
    // A show of 14 always posts an error with code 14 and the response message, then returns
    // before the success check and the logging.
    when (show) {
        14 -> {
            value = ViewState.onAppError(AppException(14, result.msg ?: ""))
            return
        }
        else -> {
            if (result.isSuccess()) {
                value = ViewState.onAppSuccess(result.data, result.returnCode, result.msg ?: "")
            } else {
                value = ViewState.onAppError(AppException(result.returnCode, result.msg ?: ""))
            }
        }
    }
    // Logs whenever the code is not 200, whichever state was posted above.
    if (result.returnCode != 200) {
        Logger.e("${result.returnCode} \n ${result.msg ?: ""} \n ${result.data}")
    }
}

//解析返回的数据
fun <T> MutableLiveData<ViewState<T>>.paresResult(result: T) {
    value = ViewState.onAppSuccess(result)
}

//解析返回的数据  抛出异常
fun <T> MutableLiveData<ViewState<T>>.paresException(e: Throwable) {
    // ExceptionHandle converts the throwable into an AppException for the error state.
    value = ViewState.onAppError(ExceptionHandle.handleException(e))
}
