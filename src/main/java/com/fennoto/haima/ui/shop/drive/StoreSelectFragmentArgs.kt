/*
 * Moves the store-select screen's cityId argument into and out of a Bundle under "cityId",
 * defaulting to "0".
 */
package com.fennoto.haima.ui.shop.drive

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoreSelectFragmentArgs(
  val cityId: String = "0"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cityId", this.cityId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StoreSelectFragmentArgs {
      bundle.classLoader = StoreSelectFragmentArgs::class.java.classLoader
      val __cityId : String?
      if (bundle.containsKey("cityId")) {
        __cityId = bundle.getString("cityId")
        // A key that is present but holds null throws an exception, while an absent key falls back
        // to "0", so an empty bundle yields cityId "0".
        if (__cityId == null) {
          throw IllegalArgumentException("Argument \"cityId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __cityId = "0"
      }
      return StoreSelectFragmentArgs(__cityId)
    }
  }
}
