/*
 * Carries the two string arguments of this fragment and converts them to and from a Bundle under
 * the keys "carId" and "carName". fromBundle uses the constructor's defaults when a key is absent,
 * but throws when a key is present and holds null.
 */
package com.fennoto.haima.ui.shop.buy

import android.os.Bundle
import androidx.navigation.NavArgs

data class CarSkuFragmentArgs(
    val carId: String = "0",
    val carName: String = "null"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("carId", this.carId)
        result.putString("carName", this.carName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarSkuFragmentArgs {
            // The class loader is set before any read so that values in the bundle unpack with
            // this app's classes.
            bundle.setClassLoader(CarSkuFragmentArgs::class.java.classLoader)
            val __carId : String
            if (bundle.containsKey("carId")) {
                __carId = bundle.getString("carId") ?: throw IllegalArgumentException("Argument \"carId\" is marked as non-null but was passed a null value.")
            } else {
                __carId = "0"
            }
            val __carName : String
            if (bundle.containsKey("carName")) {
                __carName = bundle.getString("carName") ?: throw IllegalArgumentException("Argument \"carName\" is marked as non-null but was passed a null value.")
            } else {
                __carName = "null"
            }
            return CarSkuFragmentArgs(__carId, __carName)
        }
    }
}
