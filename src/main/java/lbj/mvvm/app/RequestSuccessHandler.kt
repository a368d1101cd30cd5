/*
 * Hands a BaseResponse to the view model's executeResponse with a RequestSuccessCallback bound to
 * the same response, so that callback can report its code and message.
 */
package lbj.mvvm.app

import kotlinx.coroutines.CoroutineScope
import lbj.mvvm.network.BaseResponse

/**
 * 请求成功处理包装类
 */
internal class RequestSuccessHandler(
    private val viewModel: BaseViewModel,
    private val success: (Any?, Int, String) -> Unit
) : suspend (CoroutineScope, BaseResponse<*>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, response: BaseResponse<*>) {
        viewModel.executeResponse(response, RequestSuccessCallback(success, response))
    }
}
