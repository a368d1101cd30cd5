/*
 * Carries one required ActionStore between navigation destinations by packing it into a Bundle
 * under the key "actionStore" and reading it back. toBundle and fromBundle both decide how to
 * store the value by checking whether the ActionStore type is Parcelable or Serializable, and a
 * type that is neither fails in both directions. fromBundle refuses a missing key or a null value,
 * so a built instance always holds a real ActionStore.
 */
package com.fennoto.haima.ui.shop.drive

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fennoto.haima.data.bean.other.ActionStore
import java.io.Serializable

data class CarTryFragmentArgs(val actionStore: ActionStore) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the ActionStore class, not the instance, so every call takes the same
        // branch; a type that is both Parcelable and Serializable is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ActionStore::class.java)) {
// Parcelable
            result.putParcelable("actionStore", actionStore as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActionStore::class.java)) {
// Serializable
            result.putSerializable("actionStore", actionStore as Serializable)
        } else {
            throw UnsupportedOperationException(
                    ActionStore::class.java.name+" must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarTryFragmentArgs {
            // The class loader is set before any read so that a Parcelable ActionStore can be
            // rebuilt from the app's own classes.
            bundle.setClassLoader(CarTryFragmentArgs::class.java.classLoader)
            val __actionStore : ActionStore?
            if (bundle.containsKey("actionStore")) {
                if (Parcelable::class.java.isAssignableFrom(ActionStore::class.java) ||
                        Serializable::class.java.isAssignableFrom(ActionStore::class.java)) {
                    __actionStore = bundle.get("actionStore") as ActionStore?
                } else {
                    throw UnsupportedOperationException(
                            ActionStore::class.java.name +" must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null still fails, because actionStore is
                // non-null in the constructor.
                if (__actionStore == null) {
                    throw IllegalArgumentException("Argument \"actionStore\" is marked as non-null but was passed a null value.")
                }
            } else {
                // With no default value, an absent key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"actionStore\" is missing and does not have an android:defaultValue")
            }
            return CarTryFragmentArgs(__actionStore)
        }
    }
}
