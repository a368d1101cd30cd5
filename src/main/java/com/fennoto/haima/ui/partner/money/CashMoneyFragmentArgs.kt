/*
 * Carries the one navigation argument, high, which is the available amount as text, and moves it
 * to and from a Bundle under the key "high".
 */
package com.fennoto.haima.ui.partner.money

import android.os.Bundle
import androidx.navigation.NavArgs

data class CashMoneyFragmentArgs(
  val high: String = "0"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("high", this.high)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CashMoneyFragmentArgs {
      bundle.setClassLoader(CashMoneyFragmentArgs::class.java.classLoader)
      val __high : String
      // A missing key falls back to "0", but a key that is present with a null value throws.
      if (bundle.containsKey("high")) {
        __high = bundle.getString("high") ?:
            throw IllegalArgumentException("Argument \"high\" is marked as non-null but was passed a null value.")
      } else {
        __high = "0"
      }
      return CashMoneyFragmentArgs(__high)
    }
  }
}
