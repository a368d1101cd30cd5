/*
 * Holds the phone argument for step two. toBundle and fromBundle both use the "phone" key, so the
 * value survives a round trip through a Bundle.
 */
package com.fennoto.haima.ui.mine.car

import android.os.Bundle
import androidx.navigation.NavArgs

data class BindCarAdd2FragmentArgs(
  val phone: String = "0"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phone", this.phone)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BindCarAdd2FragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = BindCarAdd2FragmentArgs::class.java.classLoader
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        __phone = "0"
      }
      return BindCarAdd2FragmentArgs(__phone)
    }
  }
}
