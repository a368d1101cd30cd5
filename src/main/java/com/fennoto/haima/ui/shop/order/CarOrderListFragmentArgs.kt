/*
 * Converts the car order list screen's single isBack flag to and from a Bundle. When the key is
 * absent, reading falls back to false, so both directions agree with the constructor default.
 */
package com.fennoto.haima.ui.shop.order

import android.os.Bundle
import androidx.navigation.NavArgs

data class CarOrderListFragmentArgs(
    val isBack: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isBack", this.isBack)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarOrderListFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any values are read.
            bundle.classLoader = CarOrderListFragmentArgs::class.java.classLoader
            val __isBack : Boolean
            if (bundle.containsKey("isBack")) {
                __isBack = bundle.getBoolean("isBack")
            } else {
                __isBack = false
            }
            return CarOrderListFragmentArgs(__isBack)
        }
    }
}
