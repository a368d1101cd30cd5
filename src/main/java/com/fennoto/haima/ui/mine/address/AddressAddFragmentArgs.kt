/*
 * Holds the address id argument for the address add screen. It writes the id into a Bundle under
 * the "addressId" key and reads it back, using "-1" when the key is missing.
 */
package com.fennoto.haima.ui.mine.address

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddressAddFragmentArgs(
    val addressId: String = "-1"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("addressId", this.addressId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressAddFragmentArgs {
            bundle.setClassLoader(AddressAddFragmentArgs::class.java.getClassLoader())
            val __addressId : String?
            if (bundle.containsKey("addressId")) {
                __addressId = bundle.getString("addressId")
                // A key that is present but holds null throws here instead of falling back to "-1"
                // as a missing key does.
                if (__addressId == null) {
                    throw IllegalArgumentException("Argument \"addressId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __addressId = "-1"
            }
            return AddressAddFragmentArgs(__addressId)
        }
    }
}
