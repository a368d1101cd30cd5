/*
 * Runs block with this scope as receiver, without launching another coroutine.
 */
package lbj.mvvm.app

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.launchUIBlock(block: suspend CoroutineScope.() -> Unit) {
    block()
}
