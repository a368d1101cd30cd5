/*
 * Error callback that passes the title view (null without a fragment view), the exception, 1 and
 * the host activity to handlerRequestError.
 */
package com.fennoto.haima.ui.web

import com.fennoto.haima.R
import com.fennoto.haima.app.helper.handlerRequestError
import lbj.mvvm.network.AppException

class WebFragmentActivityError(private val fragment: WebFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        handlerRequestError(fragment.view?.findViewById(R.id.tv_title), it, 1, fragment.requireActivity())
    }
}
