/*
 * Carries the four navigation arguments of the activity apply screen and converts them to and from
 * a Bundle under the same key names. fromBundle requires "number" and a non-null "activityId" and
 * throws IllegalArgumentException when either is missing, while the two flags fall back to false.
 * toBundle writes all four keys, so a bundle it produced reads back as an equal object.
 */
package com.fennoto.haima.ui.product.activity

import android.os.Bundle
import androidx.navigation.NavArgs

data class ActivityApplyFragmentArgs(
        val number: Int,
        val activityId: String,
        val isDealer: Boolean = false,
        val isAddress: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("number", this.number)
        result.putString("activityId", this.activityId)
        result.putBoolean("isDealer", this.isDealer)
        result.putBoolean("isAddress", this.isAddress)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivityApplyFragmentArgs {
            bundle.classLoader = ActivityApplyFragmentArgs::class.java.classLoader
            val __number : Int
            // The containsKey check is needed because getInt returns 0 both for a stored 0 and for
            // a missing key, so it alone tells an absent number apart.
            if (bundle.containsKey("number")) {
                __number = bundle.getInt("number")
            } else {
                throw IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue")
            }
            val __activityId : String?
            if (bundle.containsKey("activityId")) {
                __activityId = bundle.getString("activityId")
                // A key that is present but holds null still fails, because activityId is a
                // non-null String property.
                if (__activityId == null) {
                    throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
            }
            val __isDealer : Boolean
            // An absent flag becomes false, the same as the constructor default; a bundle holding
            // only number and activityId yields isDealer = false and isAddress = false.
            __isDealer = if (bundle.containsKey("isDealer")) {
                bundle.getBoolean("isDealer")
            } else {
                false
            }
            val __isAddress : Boolean
            __isAddress = if (bundle.containsKey("isAddress")) {
                bundle.getBoolean("isAddress")
            } else {
                false
            }
            return ActivityApplyFragmentArgs(__number, __activityId, __isDealer,
                    __isAddress)
        }
    }
}
