/*
 * Sends a failed activity-detail request's AppException to handlerRequestError, together with the
 * tv_title view found in the fragment's current view.
 */
package com.fennoto.haima.ui.web

import com.fennoto.haima.R
import com.fennoto.haima.app.helper.handlerRequestError
import lbj.mvvm.network.AppException

internal class ActivityDetailErrorHandler(private val webFragment: WebFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        handlerRequestError(webFragment.view?.findViewById(R.id.tv_title), it)
    }
}
