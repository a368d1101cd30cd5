/*
 * Turns a plain AppException callback into a suspend function that also takes a scope, and
 * forwards only the exception.
 */
package lbj.mvvm.app

import kotlinx.coroutines.CoroutineScope
import lbj.mvvm.network.AppException

/**
 * 请求错误处理包装类
 */
internal class RequestErrorHandler(
    private val errorCall: (AppException) -> Unit
) : suspend (CoroutineScope, AppException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: AppException) {
        errorCall(e)
    }
}
