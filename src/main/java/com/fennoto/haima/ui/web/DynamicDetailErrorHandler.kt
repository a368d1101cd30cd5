/*
 * Passes a failed dynamic-detail request to handlerRequestError with the title view (null without
 * a fragment view), the value 1 and the hosting activity.
 */
package com.fennoto.haima.ui.web

import android.view.View
import com.fennoto.haima.R
import com.fennoto.haima.app.helper.handlerRequestError
import lbj.mvvm.network.AppException

internal class DynamicDetailErrorHandler(private val fragment: WebFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // requireActivity() throws if the fragment is no longer attached.
        handlerRequestError(fragment.view?.findViewById<View>(R.id.tv_title), it, 1, fragment.requireActivity())
    }
}
