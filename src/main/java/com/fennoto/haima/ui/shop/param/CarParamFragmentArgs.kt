/*
 * Holds the car id and name passed to CarParamFragment and converts them to and from a Bundle
 * under the keys carId and carName, so both directions use the same keys.
 */
package com.fennoto.haima.ui.shop.param

import android.os.Bundle
import androidx.navigation.NavArgs

data class CarParamFragmentArgs(
        val carId: String = "0",
        val carName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("carId", this.carId)
        result.putString("carName", this.carName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarParamFragmentArgs {
            bundle.classLoader = CarParamFragmentArgs::class.java.classLoader
            val __carId : String
            // An absent carId falls back to "0", so a bundle holding only carName gives carId "0";
            // a key that is present but null is rejected.
            if (bundle.containsKey("carId")) {
                __carId = bundle.getString("carId") ?:
                        throw IllegalArgumentException("Argument \"carId\" is marked as non-null but was passed a null value.")
            } else {
                __carId = "0"
            }
            val __carName : String
            // carName has no default, so a missing key throws just as a null value does.
            if (bundle.containsKey("carName")) {
                __carName = bundle.getString("carName") ?:
                        throw IllegalArgumentException("Argument \"carName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"carName\" is missing and does not have an android:defaultValue")
            }
            return CarParamFragmentArgs(__carId, __carName)
        }
    }
}
