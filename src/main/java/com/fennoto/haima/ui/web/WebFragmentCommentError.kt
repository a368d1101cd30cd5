/*
 * Error callback that passes the exception and the title view, null when the fragment has no view,
 * to handlerRequestError.
 */
package com.fennoto.haima.ui.web

import com.fennoto.haima.R
import com.fennoto.haima.app.helper.handlerRequestError
import lbj.mvvm.network.AppException

class WebFragmentCommentError(private val fragment: WebFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        handlerRequestError(fragment.view?.findViewById(R.id.tv_title), it)
    }
}
