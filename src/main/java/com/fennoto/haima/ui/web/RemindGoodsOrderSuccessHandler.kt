/*
 * Handles a successful remind-shipment response only while isCurrentRequest is set: it shows the
 * server message and clears the flag. Unlike the other order actions, it neither reloads the
 * detail nor refreshes the page.
 */
package com.fennoto.haima.ui.web

import com.fennoto.haima.data.bean.EmptyResult

import kotlin.jvm.internal.Lambda

import lbj.mvvm.ext.util.IToast

internal class RemindGoodsOrderSuccessHandler(private val fragment: WebFragment) : Lambda<kotlin.Unit>(3), Function3<EmptyResult, Int, String, kotlin.Unit> {
    override fun invoke(result: EmptyResult, code: Int, msg: String) {
        if (fragment.isCurrentRequest) {
            IToast.show(msg)
            fragment.isCurrentRequest = false
        }
    }
}
