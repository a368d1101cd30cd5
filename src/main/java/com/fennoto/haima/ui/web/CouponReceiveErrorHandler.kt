/*
 * Passes a failed coupon receive request to handlerRequestError with the fragment's tv_title view,
 * which is null while the fragment has no view.
 */
package com.fennoto.haima.ui.web

import android.view.View
import com.fennoto.haima.R
import com.fennoto.haima.app.helper.handlerRequestError
import lbj.mvvm.network.AppException

internal class CouponReceiveErrorHandler(private val fragment: WebFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        handlerRequestError(fragment.view?.findViewById<View>(R.id.tv_title), it)
    }
}
