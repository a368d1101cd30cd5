/*
 * Sends response data to the view model's executeResponseNoCheck, paired with a
 * NoCheckSuccessCallback built from the caller's success function.
 */
package lbj.mvvm.app

import kotlinx.coroutines.CoroutineScope

/**
 * 无检查成功处理包装类
 */
internal class NoCheckSuccessHandler(
    private val viewModel: BaseViewModel,
    private val success: (Any?) -> Unit
) : suspend (CoroutineScope, Any?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, data: Any?) {
        viewModel.executeResponseNoCheck(data, NoCheckSuccessCallback(success))
    }
}
