/*
 * Binds a response so that the success callback gets the data together with that response's
 * returnCode and msg.
 */
package lbj.mvvm.app

import kotlinx.coroutines.CoroutineScope
import lbj.mvvm.network.BaseResponse

/**
 * 请求成功回调包装类
 */
internal class RequestSuccessCallback(
    private val success: (Any?, Int, String) -> Unit,
    private val response: BaseResponse<*>
) : suspend (CoroutineScope, Any?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, data: Any?) {
        // A null msg becomes an empty string, so the callback never receives null there.
        success(data, response.returnCode, response.msg ?: "")
    }
}
