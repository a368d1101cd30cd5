/*
 * Carries the detail screen's navigation arguments. toBundle writes cardId and isVirtual under
 * those key names, and fromBundle reads them back. fromBundle requires a non-null cardId and
 * defaults isVirtual to false.
 */
package com.fennoto.haima.ui.mine.card.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardDetailFragmentArgs(
  val cardId: String,
  val isVirtual: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cardId", this.cardId)
    result.putBoolean("isVirtual", this.isVirtual)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardDetailFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(CardDetailFragmentArgs::class.java.classLoader)
      val __cardId : String?
      if (bundle.containsKey("cardId")) {
        __cardId = bundle.getString("cardId")
        if (__cardId == null) {
          throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      val __isVirtual : Boolean
      if (bundle.containsKey("isVirtual")) {
        __isVirtual = bundle.getBoolean("isVirtual")
      } else {
        // A missing flag falls back to false, the same as the constructor default.
        __isVirtual = false
      }
      return CardDetailFragmentArgs(__cardId, __isVirtual)
    }
  }
}
