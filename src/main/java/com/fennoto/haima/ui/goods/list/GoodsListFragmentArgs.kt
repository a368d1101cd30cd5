/*
 * Converts the goods list screen's two nullable string arguments between a Bundle and a typed
 * object. toBundle writes both under fixed keys, and fromBundle reads them back, rejecting a
 * Bundle that lacks either key.
 */
package com.fennoto.haima.ui.goods.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class GoodsListFragmentArgs(
        val recommendId: String?,
        val category: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("recommendId", this.recommendId)
        result.putString("category", this.category)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoodsListFragmentArgs {
            bundle.classLoader = GoodsListFragmentArgs::class.java.classLoader
            val __recommendId : String?
            if (bundle.containsKey("recommendId")) {
                __recommendId = bundle.getString("recommendId")
            } else {
                throw IllegalArgumentException("Required argument \"recommendId\" is missing and does not have an android:defaultValue")
            }
            val __category : String?
            if (bundle.containsKey("category")) {
                __category = bundle.getString("category")
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            return GoodsListFragmentArgs(__recommendId, __category)
        }
    }
}
