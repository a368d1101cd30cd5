/*
 * Carries the list screen's two navigation arguments and converts them to and from a Bundle under
 * the keys "isGrowth" and "totalNum".
 */
package com.fennoto.haima.ui.mine.growth

import android.os.Bundle
import androidx.navigation.NavArgs

data class GrowthListFragmentArgs(
    val isGrowth: Boolean = true,
    val totalNum: String = "0"
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putBoolean("isGrowth", isGrowth)
        putString("totalNum", totalNum)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GrowthListFragmentArgs {
            bundle.classLoader = GrowthListFragmentArgs::class.java.classLoader
            // Missing keys fall back to the constructor defaults, true and "0". A totalNum key
            // that is present but holds null throws IllegalArgumentException.
            val isGrowth = if (bundle.containsKey("isGrowth")) {
                bundle.getBoolean("isGrowth")
            } else {
                true
            }
            val totalNum = if (bundle.containsKey("totalNum")) {
                bundle.getString("totalNum")
                    ?: throw IllegalArgumentException("Argument \"totalNum\" is marked as non-null but was passed a null value.")
            } else {
                "0"
            }
            return GrowthListFragmentArgs(isGrowth, totalNum)
        }
    }
}
