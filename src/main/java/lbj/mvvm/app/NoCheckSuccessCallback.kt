/*
 * Turns a one-argument success callback into the suspend scope-and-data shape, dropping the scope.
 */
package lbj.mvvm.app

import kotlinx.coroutines.CoroutineScope

/**
 * 无检查成功回调包装类
 */
internal class NoCheckSuccessCallback(
    private val success: (Any?) -> Unit
) : suspend (CoroutineScope, Any?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, data: Any?) {
        success(data)
    }
}
