/*
 * Carries the required orderInfo argument for the evaluation screen and moves it into and out of a
 * Bundle under the key "orderInfo". toBundle checks at runtime which interface DriveOrderResult
 * implements and stores it with the matching put call. fromBundle reads the value back and throws
 * if the key is missing, the value is null, or the type is neither Parcelable nor Serializable.
 * Parcelable is tested first, so a type that implements both is stored as Parcelable.
 */
package com.fennoto.haima.ui.order.try1.evaluation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fennoto.haima.data.bean.drive.DriveOrderResult
import java.io.Serializable

data class TryEvaluationFragmentArgs(
        val orderInfo: DriveOrderResult
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DriveOrderResult::class.java)) {
            result.putParcelable("orderInfo", this.orderInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DriveOrderResult::class.java)) {
            result.putSerializable("orderInfo", this.orderInfo as Serializable)
        } else {
            throw UnsupportedOperationException(DriveOrderResult::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TryEvaluationFragmentArgs {
            // The Bundle needs the app's class loader to rebuild the stored DriveOrderResult when
            // the value is unmarshalled.
            bundle.classLoader = TryEvaluationFragmentArgs::class.java.classLoader
            val __orderInfo : DriveOrderResult?
            if (bundle.containsKey("orderInfo")) {
                if (Parcelable::class.java.isAssignableFrom(DriveOrderResult::class.java) ||
                        Serializable::class.java.isAssignableFrom(DriveOrderResult::class.java)) {
                    // bundle.get returns the value whether it was put as Parcelable or
                    // Serializable, so one cast covers both cases.
                    __orderInfo = bundle.get("orderInfo") as DriveOrderResult?
                } else {
                    throw UnsupportedOperationException(DriveOrderResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A Bundle can hold an explicit null under the key, so containsKey alone does not
                // guarantee a value.
                if (__orderInfo == null) {
                    throw IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderInfo\" is missing and does not have an android:defaultValue")
            }
            return TryEvaluationFragmentArgs(__orderInfo)
        }
    }
}
