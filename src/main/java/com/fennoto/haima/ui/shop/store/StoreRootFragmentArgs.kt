/*
 * Carries StoreRootFragment's single storeId argument. toBundle writes it under the "storeId" key,
 * and fromBundle reads it back, using "0" when the key is absent.
 */
package com.fennoto.haima.ui.shop.store

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoreRootFragmentArgs(
    val storeId: String = "0"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("storeId", this.storeId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreRootFragmentArgs {
            bundle.setClassLoader(StoreRootFragmentArgs::class.java.classLoader)
            val __storeId : String?
            if (bundle.containsKey("storeId")) {
                __storeId = bundle.getString("storeId")
                // A key that is present but holds null is rejected rather than given the default.
                if (__storeId == null) {
                    throw IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __storeId = "0"
            }
            return StoreRootFragmentArgs(__storeId)
        }
    }
}
