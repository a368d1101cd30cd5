/*
 * Holds one navigation argument, orderId, and moves it between a Bundle and a typed value under
 * the "orderId" key, with "0" as the default on both paths.
 */
package com.fennoto.haima.ui.shop.order

import android.os.Bundle
import androidx.navigation.NavArgs

data class CarRefundDetailFragmentArgs(
    val orderId: String = "0"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
    }

    companion object {
        @Suppress("CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarRefundDetailFragmentArgs {
            bundle.setClassLoader(CarRefundDetailFragmentArgs::class.java.classLoader)
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                // A key that is present but holds null is rejected rather than replaced by the
                // default.
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key gives the same "0" as the constructor default, so
                // fromBundle(Bundle()) equals CarRefundDetailFragmentArgs().
                __orderId = "0"
            }
            return CarRefundDetailFragmentArgs(orderId = __orderId)
        }
    }
}
