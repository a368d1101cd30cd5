/*
 * Routes a failed car-order request's AppException to handlerRequestError, along with the tv_title
 * view looked up in the fragment's view.
 */
package com.fennoto.haima.ui.web

import com.fennoto.haima.R
import com.fennoto.haima.app.helper.handlerRequestError
import lbj.mvvm.network.AppException

internal class CarOrderErrorHandler(private val webFragment: WebFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        handlerRequestError(webFragment.view?.findViewById(R.id.tv_title), it)
    }
}
