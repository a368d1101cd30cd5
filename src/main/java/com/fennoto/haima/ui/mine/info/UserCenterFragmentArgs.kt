/*
 * Carries the required userId navigation argument and converts it between a Bundle and a typed
 * value.
 */
package com.fennoto.haima.ui.mine.info

import android.os.Bundle

import androidx.navigation.NavArgs

data class UserCenterFragmentArgs(
  val userId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userId", this.userId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserCenterFragmentArgs {
      // Sets the class loader before any read, so the bundle's values unpack with this app's
      // loader.
      bundle.setClassLoader(UserCenterFragmentArgs::class.java.classLoader)
      // A missing key and a key that holds null both throw IllegalArgumentException, so the
      // returned userId is never null.
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      return UserCenterFragmentArgs(__userId)
    }
  }
}
