/*
 * Wraps the single required ActionKeep navigation argument and moves it into and out of a Bundle.
 * Both directions check at runtime whether ActionKeep is Parcelable or Serializable, and they
 * throw UnsupportedOperationException if it is neither. The argument has no default, so a missing
 * or null actionKeep makes fromBundle throw, and callers must always supply it.
 */
package com.fennoto.haima.ui.service.keep

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fennoto.haima.data.bean.other.ActionKeep
import java.io.Serializable

data class KeepInfoFragmentArgs(
        val actionKeep: ActionKeep
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ActionKeep::class.java)) {
            result.putParcelable("actionKeep", this.actionKeep as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActionKeep::class.java)) {
            result.putSerializable("actionKeep", this.actionKeep as Serializable)
        } else {
            throw UnsupportedOperationException(ActionKeep::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KeepInfoFragmentArgs {
            bundle.classLoader = KeepInfoFragmentArgs::class.java.classLoader
            val __actionKeep : ActionKeep?
            if (bundle.containsKey("actionKeep")) {
                if (Parcelable::class.java.isAssignableFrom(ActionKeep::class.java) ||
                        Serializable::class.java.isAssignableFrom(ActionKeep::class.java)) {
                    // Bundle.get reads the value whichever way it was stored. The cast throws
                    // ClassCastException if the key holds some other type.
                    __actionKeep = bundle.get("actionKeep") as ActionKeep?
                } else {
                    throw UnsupportedOperationException(ActionKeep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that exists but maps to null is rejected separately from a missing key,
                // and each case has its own message.
                if (__actionKeep == null) {
                    throw IllegalArgumentException("Argument \"actionKeep\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionKeep\" is missing and does not have an android:defaultValue")
            }
            return KeepInfoFragmentArgs(__actionKeep)
        }
    }
}
