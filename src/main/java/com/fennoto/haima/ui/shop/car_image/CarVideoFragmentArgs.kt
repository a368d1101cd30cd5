/*
 * Carries the one required video path for the car video screen and converts it to and from a
 * navigation argument Bundle under the key "path".
 */
package com.fennoto.haima.ui.shop.car_image

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavArgs

public data class CarVideoFragmentArgs(
    public val path: String
) : NavArgs {
    @SuppressLint("RestrictedApi")
    public fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("path", this.path)
        return __result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CarVideoFragmentArgs {
            bundle.classLoader = CarVideoFragmentArgs::class.java.classLoader
            val __path : String?
            if (bundle.containsKey("path")) {
                __path = bundle.getString("path")
                if (__path == null) {
                    throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            return CarVideoFragmentArgs(__path)
        }
    }
}
