/*
 * Holds the single navigation argument infoId, which defaults to "0", and converts it to and from
 * a Bundle under the key "infoId".
 */
package com.fennoto.haima.ui.product.info.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class InfoListFragmentArgs(
  val infoId: String = "0"
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("infoId", this.infoId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InfoListFragmentArgs {
      bundle.classLoader = InfoListFragmentArgs::class.java.classLoader
      val __infoId : String
      // A missing key falls back to the default, but a key present with a null value throws
      // instead.
      if (bundle.containsKey("infoId")) {
        __infoId = bundle.getString("infoId") ?: throw IllegalArgumentException("Argument \"infoId\" is marked as non-null but was passed a null value.")
      } else {
        __infoId = "0"
      }
      return InfoListFragmentArgs(__infoId)
    }
  }
}
