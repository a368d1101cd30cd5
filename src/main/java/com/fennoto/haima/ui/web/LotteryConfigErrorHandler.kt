/*
 * Drops lottery config request failures and leaves the app view model unchanged.
 */
package com.fennoto.haima.ui.web

import lbj.mvvm.network.AppException

internal object LotteryConfigErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}
