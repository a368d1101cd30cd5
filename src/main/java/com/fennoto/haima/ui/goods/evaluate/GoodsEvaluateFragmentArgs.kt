/*
 * Holds the orderId navigation argument and moves it to and from a Bundle under the key "orderId";
 * a missing key gives the default "0", so toBundle output read back by fromBundle yields an equal
 * object.
 */
package com.fennoto.haima.ui.goods.evaluate

import android.os.Bundle
import androidx.navigation.NavArgs

data class GoodsEvaluateFragmentArgs(val orderId: String = "0") : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GoodsEvaluateFragmentArgs {
      bundle.classLoader = GoodsEvaluateFragmentArgs::class.java.classLoader
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
        // A key that is present with a null value is rejected instead of falling back to "0".
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __orderId = "0"
      }
      return GoodsEvaluateFragmentArgs(__orderId)
    }
  }
}
