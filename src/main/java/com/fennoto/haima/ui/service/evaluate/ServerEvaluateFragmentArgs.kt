/*
 * Carries four navigation arguments for an evaluate screen and converts them to and from a Bundle.
 * toBundle writes every field under its own key. fromBundle reads each key back and falls back to
 * the constructor's defaults when a key is absent, so a round trip returns an equal object.
 */
package com.fennoto.haima.ui.service.evaluate

import android.os.Bundle
import androidx.navigation.NavArgs

data class ServerEvaluateFragmentArgs(
        val storeName: String = "0",
        val storeAddress: String = "0",
        val type: Int = 1,
        val orderId: String = "0"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("storeName", this.storeName)
        result.putString("storeAddress", this.storeAddress)
        result.putInt("type", this.type)
        result.putString("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServerEvaluateFragmentArgs {
            // Sets the class loader the Bundle uses to resolve classes when its contents are
            // unparceled.
            bundle.classLoader = ServerEvaluateFragmentArgs::class.java.classLoader
            val __storeName : String
            // A key that is present but holds null is rejected, while a missing key takes the
            // default "0", so an explicit null and an absent value behave differently.
            if (bundle.containsKey("storeName")) {
                __storeName = bundle.getString("storeName") ?:
                        throw IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.")
            } else {
                __storeName = "0"
            }
            val __storeAddress : String
            if (bundle.containsKey("storeAddress")) {
                __storeAddress = bundle.getString("storeAddress") ?:
                        throw IllegalArgumentException("Argument \"storeAddress\" is marked as non-null but was passed a null value.")
            } else {
                __storeAddress = "0"
            }
            val __type : Int
            // getInt returns a primitive, so type needs no null check; the default 1 is used only
            // when the key is absent.
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                __type = 1
            }
            val __orderId : String
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId") ?:
                        throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
            } else {
                __orderId = "0"
            }
            return ServerEvaluateFragmentArgs(__storeName, __storeAddress, __type, __orderId)
        }
    }
}
