/*
 * Exposes a suspend block with a scope receiver as a function that takes the scope explicitly.
 */
package lbj.mvvm.app

import kotlinx.coroutines.CoroutineScope

/**
 * 请求IO代码块包装类
 */
internal class RequestIoBlock(
    private val block: suspend CoroutineScope.() -> Any
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = block(scope)
}
