/*
 * After a coupon is received, shows a success toast and then leaves the fragment through
 * navigateUp on its navigation controller.
 */
package com.fennoto.haima.ui.web

import androidx.navigation.fragment.findNavController
import com.fennoto.haima.data.bean.EmptyResult
import lbj.mvvm.ext.util.IToast

internal class CouponReceiveResultHandler(private val fragment: WebFragment) : (EmptyResult) -> Unit {
    override fun invoke(it: EmptyResult) {
        IToast.show("领取成功")
        fragment.findNavController().navigateUp()
    }
}
