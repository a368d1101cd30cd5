/*
 * Holds the navigation arguments for the upload-phone screen, which is one optional ActionThree
 * under the key "actionThree". toBundle writes it and fromBundle reads it back. Either Parcelable
 * or Serializable storage is chosen from the runtime type of ActionThree.
 */
package com.fennoto.haima.ui.mine.info

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.fennoto.haima.data.bean.other.ActionThree

import java.io.Serializable

data class UploadPhoneFragmentArgs(
  val actionThree: ActionThree? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first; if ActionThree is neither Parcelable nor Serializable, nothing
    // is stored and the bundle stays empty.
    if (Parcelable::class.java.isAssignableFrom(ActionThree::class.java)) {
      result.putParcelable("actionThree", this.actionThree as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ActionThree::class.java)) {
      result.putSerializable("actionThree", this.actionThree as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UploadPhoneFragmentArgs {
      // Uses this class's class loader so the bundle can unmarshal the app's own ActionThree type.
      bundle.classLoader = UploadPhoneFragmentArgs::class.java.classLoader
      val __actionThree : ActionThree?
      if (bundle.containsKey("actionThree")) {
        // Throws only when the key is present and the type supports neither interface; a missing
        // key yields null.
        if (Parcelable::class.java.isAssignableFrom(ActionThree::class.java) ||
            Serializable::class.java.isAssignableFrom(ActionThree::class.java)) {
          __actionThree = bundle.get("actionThree") as ActionThree?
        } else {
          throw UnsupportedOperationException(ActionThree::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __actionThree = null
      }
      return UploadPhoneFragmentArgs(__actionThree)
    }
  }
}
