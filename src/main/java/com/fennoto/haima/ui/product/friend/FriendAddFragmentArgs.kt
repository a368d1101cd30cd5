/*
 * Carries the nullable clubId navigation argument for FriendAddFragment and converts it to and
 * from a Bundle under the "clubId" key.
 */
package com.fennoto.haima.ui.product.friend

import android.os.Bundle
import androidx.navigation.NavArgs

data class FriendAddFragmentArgs(
    val clubId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().also {
            it.putString("clubId", clubId)
        }
    } 

    companion object {
        @JvmStatic
       fun fromBundle(bundle: Bundle): FriendAddFragmentArgs {
           bundle.classLoader = FriendAddFragmentArgs::class.java.classLoader
           val __clubId : String?
           if (bundle.containsKey("clubId")) {
               __clubId = bundle.getString("clubId")
           } else {
               throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
           }
           return FriendAddFragmentArgs(__clubId )
        }
    }
}
