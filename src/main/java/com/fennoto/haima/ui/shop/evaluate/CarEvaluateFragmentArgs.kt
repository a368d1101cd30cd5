/*
 * Holds four string navigation arguments and converts them to and from a Bundle, using keys equal
 * to the property names. toBundle writes every value, and fromBundle reads each key back, so a
 * round trip returns an equal instance. A key missing from the bundle yields the default "0",
 * while a key that is present but holds null is rejected.
 */
package com.fennoto.haima.ui.shop.evaluate

import android.os.Bundle
import androidx.navigation.NavArgs

data class CarEvaluateFragmentArgs(
    val carPhoto: String = "0",
    val carName: String = "0",
    val carParam: String = "0",
    val orderId: String = "0"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("carPhoto", this.carPhoto)
        result.putString("carName", this.carName)
        result.putString("carParam", this.carParam)
        result.putString("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarEvaluateFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read, so
            // unparcelling uses the app's loader.
            bundle.classLoader = CarEvaluateFragmentArgs::class.java.classLoader
            val __carPhoto : String
            if (bundle.containsKey("carPhoto")) {
                // A present key with a null value throws IllegalArgumentException. For example, a
                // bundle holding only orderId "12" gives carPhoto, carName and carParam "0", and
                // orderId "12".
                __carPhoto = bundle.getString("carPhoto") ?: throw IllegalArgumentException("Argument \"carPhoto\" is marked as non-null but was passed a null value.")
            } else {
                __carPhoto = "0"
            }
            val __carName : String
            if (bundle.containsKey("carName")) {
                __carName = bundle.getString("carName") ?: throw IllegalArgumentException("Argument \"carName\" is marked as non-null but was passed a null value.")
            } else {
                __carName = "0"
            }
            val __carParam : String
            if (bundle.containsKey("carParam")) {
                __carParam = bundle.getString("carParam") ?: throw IllegalArgumentException("Argument \"carParam\" is marked as non-null but was passed a null value.")
            } else {
                __carParam = "0"
            }
            val __orderId : String
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId") ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
            } else {
                __orderId = "0"
            }
            return CarEvaluateFragmentArgs(__carPhoto, __carName, __carParam, __orderId)
        }
    }
}
