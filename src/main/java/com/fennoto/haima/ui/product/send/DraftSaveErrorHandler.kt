/*
 * Reports a failed draft save through the shared request-error helper, with the title view looked
 * up from the fragment's view if it has one.
 */
package com.fennoto.haima.ui.product.send

import com.fennoto.haima.R
import com.fennoto.haima.app.helper.handlerRequestError

import lbj.mvvm.network.AppException

class DraftSaveErrorHandler(
    private val fragment: SendDynamicFragment
) : (AppException) -> Unit{

    override fun invoke(it: AppException) {
        handlerRequestError(fragment.view?.findViewById(R.id.tv_title), it)
    }
}
