/*
 * Carries the order id between navigation destinations: toBundle writes it under "orderId" and
 * fromBundle reads it back, defaulting to "0" when the key is absent.
 */
package com.fennoto.haima.ui.service.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class ServerDetailFragmentArgs(
    val orderId: String = "0"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServerDetailFragmentArgs {
            bundle.classLoader = ServerDetailFragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __orderId = "0"
            }
            return ServerDetailFragmentArgs(
                __orderId
            )
        }
    }
}
