/*
 * Holds the two navigation arguments for the evaluation screen. It converts them to and from a
 * Bundle under the keys "orderId" and "type". A missing key falls back to the same defaults as the
 * constructor, "0" and 1.
 */
package com.fennoto.haima.ui.order.try1.look

import android.os.Bundle
import androidx.navigation.NavArgs

data class TryLookFragmentArgs(
    val orderId: String = "0",
    val type: Int = 1
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putInt("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TryLookFragmentArgs {
            bundle.classLoader = TryLookFragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                // The key is present but holds null. This is rejected because orderId is a
                // non-null String.
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __orderId = "0"
            }
            val __type : Int
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                __type = 1
            }
            return TryLookFragmentArgs(__orderId, __type)
        }
    }
}
