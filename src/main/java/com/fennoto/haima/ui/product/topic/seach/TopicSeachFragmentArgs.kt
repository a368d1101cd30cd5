/*
 * Holds the two navigation arguments of the topic search screen and converts them to and from a
 * Bundle under the keys "selectedId" and "currentSelectNum". selectedId is required and non-null,
 * while currentSelectNum falls back to 0 both in the constructor and in fromBundle.
 */
package com.fennoto.haima.ui.product.topic.seach

import android.os.Bundle
import androidx.navigation.NavArgs

data class TopicSeachFragmentArgs(
    val selectedId: String,
    val currentSelectNum: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedId", this.selectedId)
        result.putInt("currentSelectNum", this.currentSelectNum)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopicSeachFragmentArgs {
            bundle.classLoader = TopicSeachFragmentArgs::class.java.classLoader
            val __selectedId : String
            if (bundle.containsKey("selectedId")) {
                // A key that is present but holds a null value is rejected just like a missing
                // key.
                __selectedId = bundle.getString("selectedId") ?:
                        throw IllegalArgumentException("Argument \"selectedId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"selectedId\" is missing and does not have an android:defaultValue")
            }
            val __currentSelectNum : Int
            if (bundle.containsKey("currentSelectNum")) {
                __currentSelectNum = bundle.getInt("currentSelectNum")
            } else {
                // An absent count means nothing has been selected yet.
                __currentSelectNum = 0
            }
            return TopicSeachFragmentArgs(__selectedId, __currentSelectNum)
        }
    }
}
