/*
 * Acts on a successful car-number result only while the fragment's isCurrentRequest flag is set,
 * refetching the car number and showing the message.
 */
package com.fennoto.haima.ui.web

import com.fennoto.haima.data.bean.EmptyResult
import lbj.mvvm.ext.util.IToast

internal class CarNumberSuccessHandler(private val webFragment: WebFragment) : (EmptyResult, Int, String) -> Unit {
    override fun invoke(p1: EmptyResult, code: Int, msg: String) {
        if (webFragment.isCurrentRequest) {
            webFragment.mViewModel.getCarNumber()
            IToast.show(msg)
            // With the flag cleared, later results do nothing until it is set again.
            webFragment.isCurrentRequest = false
        }
    }

}
