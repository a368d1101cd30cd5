/*
 * Runs the wrapped block on Dispatchers.IO through withContext and a RequestIoBlock, and returns
 * the block's result.
 */
package lbj.mvvm.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 请求在IO线程中的执行包装类
 */
internal class RequestIoDispatch(
    private val block: suspend CoroutineScope.() -> Any
) : suspend (CoroutineScope) -> Any? {
    /**
     * The caller's scope is ignored, and the block runs in the scope that withContext creates.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = 
        withContext(Dispatchers.IO, RequestIoBlock(block))
}
