/*
 * Runs a wrapped suspend block on Dispatchers.IO by handing a NoCheckIoBlock to withContext.
 */
package lbj.mvvm.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 无检查请求在IO线程中的执行包装类
 */
internal class NoCheckIoDispatch(
    private val block: suspend CoroutineScope.() -> Any
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope passed in is unused, because withContext gives the block its own scope.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = 
        withContext(Dispatchers.IO, NoCheckIoBlock(block))
}
