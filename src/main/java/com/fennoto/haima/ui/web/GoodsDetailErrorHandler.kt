/*
 * Sends a failed goods-detail request's AppException to handlerRequestError, passing the
 * fragment's tv_title view or null without a view.
 */
package com.fennoto.haima.ui.web

import com.fennoto.haima.R
import com.fennoto.haima.app.helper.handlerRequestError
import lbj.mvvm.network.AppException

internal class GoodsDetailErrorHandler(private val webFragment: WebFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        handlerRequestError(webFragment.view?.findViewById(R.id.tv_title), it)
    }
}
