/*
 * Holds the one required ActionCar argument of the info fragment and converts it to and from a
 * Bundle under the key "actionCar". toBundle makes the same Parcelable-then-Serializable choice as
 * CarSkuFragmentDirections. fromBundle validates the type, the key and null in that order.
 */
package com.fennoto.haima.ui.shop.buy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fennoto.haima.data.bean.other.ActionCar
import java.io.Serializable

data class CarSkuInfoFragmentArgs(
    val actionCar: ActionCar
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ActionCar::class.java)) {
            result.putParcelable("actionCar", this.actionCar as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActionCar::class.java)) {
            result.putSerializable("actionCar", this.actionCar as Serializable)
        } else {
            throw UnsupportedOperationException(ActionCar::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarSkuInfoFragmentArgs {
            // The class loader is set first so that a Parcelable or Serializable ActionCar can be
            // rebuilt from this app's classes.
            bundle.setClassLoader(CarSkuInfoFragmentArgs::class.java.classLoader)
            val __actionCar : ActionCar?
            if (bundle.containsKey("actionCar")) {
                if (Parcelable::class.java.isAssignableFrom(ActionCar::class.java) ||
                        Serializable::class.java.isAssignableFrom(ActionCar::class.java)) {
                    // The nullable cast lets a stored null through to the check below. A value of
                    // another type fails here with a ClassCastException.
                    __actionCar = bundle.get("actionCar") as ActionCar?
                } else {
                    throw UnsupportedOperationException(ActionCar::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__actionCar == null) {
                    throw IllegalArgumentException("Argument \"actionCar\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default, unlike the arguments of CarSkuFragmentArgs, so a bundle
                // without this key is rejected instead of being filled in.
                throw IllegalArgumentException("Required argument \"actionCar\" is missing and does not have an android:defaultValue")
            }
            return CarSkuInfoFragmentArgs(__actionCar)
        }
    }
}
