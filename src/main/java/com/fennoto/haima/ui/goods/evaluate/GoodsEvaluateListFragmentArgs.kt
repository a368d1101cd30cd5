/*
 * Holds the goodsId navigation argument for the evaluation list and moves it to and from a Bundle
 * under the key "goodsId"; a missing key gives the default "0".
 */
package com.fennoto.haima.ui.goods.evaluate

import android.os.Bundle
import androidx.navigation.NavArgs

data class GoodsEvaluateListFragmentArgs(val goodsId: String = "0") : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("goodsId", this.goodsId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GoodsEvaluateListFragmentArgs {
      bundle.classLoader = GoodsEvaluateListFragmentArgs::class.java.classLoader
      val __goodsId : String?
      if (bundle.containsKey("goodsId")) {
        __goodsId = bundle.getString("goodsId")
        // A key that is present with a null value is rejected rather than defaulted.
        if (__goodsId == null) {
          throw IllegalArgumentException("Argument \"goodsId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __goodsId = "0"
      }
      return GoodsEvaluateListFragmentArgs(__goodsId)
    }
  }
}
