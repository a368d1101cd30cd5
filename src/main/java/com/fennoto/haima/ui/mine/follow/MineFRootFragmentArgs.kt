package com.fennoto.haima.ui.mine.follow

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Typed form of the "index" navigation argument, converted to and from a Bundle.
 */
data class MineFRootFragmentArgs(
    val index: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("index", this.index)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MineFRootFragmentArgs {
            bundle.classLoader = MineFRootFragmentArgs::class.java.classLoader
            val __index : Int
            // The key check keeps a missing entry at the declared default of 0, which is the first
            // page.
            if (bundle.containsKey("index")) {
                __index = bundle.getInt("index")
            } else {
                __index = 0
            }
            return MineFRootFragmentArgs(__index)
        }
    }
}
