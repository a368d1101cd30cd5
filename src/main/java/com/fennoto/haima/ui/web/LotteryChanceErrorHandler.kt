/*
 * Drops lottery chance request failures with no message or view change.
 */
package com.fennoto.haima.ui.web

import lbj.mvvm.network.AppException

internal object LotteryChanceErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}
