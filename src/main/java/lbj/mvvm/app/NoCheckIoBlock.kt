/*
 * Adapts a suspend block with a CoroutineScope receiver into a function that takes the scope as an
 * argument.
 */
package lbj.mvvm.app

import kotlinx.coroutines.CoroutineScope

/**
 * 无检查IO代码块包装类
 */
internal class NoCheckIoBlock(
    private val block: suspend CoroutineScope.() -> Any
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = block(scope)
}
