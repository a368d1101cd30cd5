/*
 * Forwards a failed birth request's AppException to handlerRequestError along with the tv_title
 * view from the fragment's view.
 */
package com.fennoto.haima.ui.web

import com.fennoto.haima.R
import com.fennoto.haima.app.helper.handlerRequestError
import lbj.mvvm.network.AppException

internal class MineBirthErrorHandler(private val webFragment: WebFragment) : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        handlerRequestError(webFragment.view?.findViewById(R.id.tv_title), p1)
    }

}
