/*
 * Holds the single activityId navigation argument for the QR code screen and converts it to and
 * from a Bundle.
 */
package com.fennoto.haima.ui.product.activity

import android.os.Bundle
import androidx.navigation.NavArgs

data class ActivityQrCodeFragmentArgs(
        val activityId: String = "0"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("activityId", this.activityId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivityQrCodeFragmentArgs {
            bundle.classLoader = ActivityQrCodeFragmentArgs::class.java.classLoader
            val __activityId : String?
            if (bundle.containsKey("activityId")) {
                __activityId = bundle.getString("activityId")
                // A key present with a null value throws, because activityId is a non-null String.
                if (__activityId == null) {
                    throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key gives "0", the same as the constructor default.
                __activityId = "0"
            }
            return ActivityQrCodeFragmentArgs(__activityId)
        }
    }
}
