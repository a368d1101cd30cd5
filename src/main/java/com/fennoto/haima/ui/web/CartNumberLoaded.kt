/*
 * Updates the cart badge on WebFragment from a loaded SimpleResult. The badge is hidden when
 * cartNumber is empty or "0"; otherwise it is shown with the count capped at 99.
 */
package com.fennoto.haima.ui.web

import android.text.TextUtils
import android.view.View

import com.fennoto.haima.data.bean.SimpleResult

import kotlin.jvm.internal.Lambda

internal class CartNumberLoaded(private val fragment: WebFragment) : Lambda<kotlin.Unit>(1), Function1<SimpleResult, kotlin.Unit> {
    override fun invoke(it: SimpleResult) {
        // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
        // badge, as does the exact text "0".
        if (TextUtils.isEmpty(it.cartNumber) || it.cartNumber == "0") {
            // Each badge access uses a safe call, so nothing happens when tvGoodsDetailCartNum is
            // null.
            fragment.tvGoodsDetailCartNum?.visibility = View.GONE
        } else {
            fragment.tvGoodsDetailCartNum?.visibility = View.VISIBLE
            // For example, "150" shows "99", while "42" is shown as received.
            if (it.cartNumber.toInt() > 99) {
                fragment.tvGoodsDetailCartNum?.text = "99"
            } else {
                fragment.tvGoodsDetailCartNum?.text = it.cartNumber
            }
        }
    }
}
