/*
 * Gives a failed reload request's AppException to handlerRequestError, together with the tv_title
 * view looked up in the fragment's view.
 */
package com.fennoto.haima.ui.web

import com.fennoto.haima.R
import com.fennoto.haima.app.helper.handlerRequestError
import lbj.mvvm.network.AppException

internal class WebReloadErrorHandler(private val webFragment: WebFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        handlerRequestError(webFragment.view?.findViewById(R.id.tv_title), it)
    }
}
