/*
 * Reports a failed confirm-receipt request by giving handlerRequestError the exception and the
 * fragment's title view, which is null when there is no view.
 */
package com.fennoto.haima.ui.web

import com.fennoto.haima.R
import com.fennoto.haima.app.helper.handlerRequestError

import kotlin.jvm.internal.Lambda

import lbj.mvvm.network.AppException

internal class ReceiveGoodsOrderErrorHandler(private val fragment: WebFragment) : Lambda<kotlin.Unit>(1), Function1<AppException, kotlin.Unit> {
    override fun invoke(it: AppException) {
        handlerRequestError(fragment.view?.findViewById(R.id.tv_title), it)
    }
}
