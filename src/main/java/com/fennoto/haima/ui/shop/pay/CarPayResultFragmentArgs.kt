/*
 * Holds the pay result screen's three navigation arguments and converts them to and from a Bundle
 * under the keys status, lotteryId and lotteryTitle, so toBundle followed by fromBundle gives back
 * equal values.
 */
package com.fennoto.haima.ui.shop.pay

import android.os.Bundle
import androidx.navigation.NavArgs

data class CarPayResultFragmentArgs(
  val status: Int = -1,
  val lotteryId: Int = 0,
  val lotteryTitle: String = "\u93b6\u85c9\ue69b"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("status", this.status)
    result.putInt("lotteryId", this.lotteryId)
    result.putString("lotteryTitle", this.lotteryTitle)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CarPayResultFragmentArgs {
      bundle.setClassLoader(CarPayResultFragmentArgs::class.java.classLoader)
      val __status : Int
      // A missing key falls back to the same defaults as the constructor: status -1 and, below,
      // lotteryId 0.
      if (bundle.containsKey("status")) {
        __status = bundle.getInt("status")
      } else {
        __status = -1
      }
      val __lotteryId : Int
      if (bundle.containsKey("lotteryId")) {
        __lotteryId = bundle.getInt("lotteryId")
      } else {
        __lotteryId = 0
      }
      val __lotteryTitle : String?
      if (bundle.containsKey("lotteryTitle")) {
        __lotteryTitle = bundle.getString("lotteryTitle")
        // A key that is present with a null string is rejected, unlike a missing key, which takes
        // the default title.
        if (__lotteryTitle == null) {
          throw IllegalArgumentException("Argument \"lotteryTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        __lotteryTitle = "\u93b6\u85c9\ue69b"
      }
      return CarPayResultFragmentArgs(__status, __lotteryId, __lotteryTitle)
    }
  }
}
