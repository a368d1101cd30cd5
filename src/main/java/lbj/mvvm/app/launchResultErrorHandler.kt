/*
 * Hands the AppException straight to errorCall, in the caller's coroutine.
 */
package lbj.mvvm.app

import kotlinx.coroutines.CoroutineScope
import lbj.mvvm.network.AppException

suspend fun CoroutineScope.launchResultErrorHandler(
    e: AppException,
    errorCall: (AppException) -> Unit
) {
    errorCall(e)
}
