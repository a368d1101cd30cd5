/*
 * Handles a successful cancel-order response only while isCurrentRequest is set: it shows the
 * server message, reloads the order detail for h5Id, clears the flag and refreshes the web page.
 */
package com.fennoto.haima.ui.web

import com.fennoto.haima.data.bean.EmptyResult

import kotlin.jvm.internal.Lambda

import lbj.mvvm.ext.util.IToast

internal class CancelGoodsOrderSuccessHandler(private val fragment: WebFragment) : Lambda<kotlin.Unit>(3), Function3<EmptyResult, Int, String, kotlin.Unit> {
    override fun invoke(result: EmptyResult, code: Int, msg: String) {
        if (fragment.isCurrentRequest) {
            IToast.show(msg)
            fragment.mViewModel.getGoodsOrderDetail(fragment.h5Id)
            // The flag is cleared after the reload call, so a later delivery of a result while it
            // is false shows no second toast.
            fragment.isCurrentRequest = false
            fragment.refreshWeb()
        }
    }
}
