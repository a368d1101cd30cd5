/*
 * Carries the single required actionPay argument for the car payment screen in and out of a
 * navigation Bundle under the key "actionPay". toBundle stores it as Parcelable or Serializable,
 * depending on which interface ActionPay implements, and fromBundle reads it back. fromBundle
 * throws IllegalArgumentException if the key is absent or holds null, because there is no default
 * value.
 */
package com.fennoto.haima.ui.shop.pay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fennoto.haima.data.bean.other.ActionPay
import java.io.Serializable

data class CarPayFragmentArgs(
  val actionPay: ActionPay
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ActionPay::class.java)) {
      result.putParcelable("actionPay", this.actionPay as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ActionPay::class.java)) {
      result.putSerializable("actionPay", this.actionPay as Serializable)
    } else {
      throw UnsupportedOperationException(ActionPay::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CarPayFragmentArgs {
      // The class loader is set before reading so that the Bundle can rebuild the ActionPay
      // instance.
      bundle.setClassLoader(CarPayFragmentArgs::class.java.classLoader)
      val __actionPay : ActionPay?
      if (bundle.containsKey("actionPay")) {
        if (Parcelable::class.java.isAssignableFrom(ActionPay::class.java) ||
            Serializable::class.java.isAssignableFrom(ActionPay::class.java)) {
          // One get call covers both storage forms, so it pairs with either branch of toBundle.
          __actionPay = bundle.get("actionPay") as ActionPay?
        } else {
          throw UnsupportedOperationException(ActionPay::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__actionPay == null) {
          throw IllegalArgumentException("Argument \"actionPay\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"actionPay\" is missing and does not have an android:defaultValue")
      }
      return CarPayFragmentArgs(__actionPay)
    }
  }
}
