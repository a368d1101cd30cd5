/*
 * Wraps the goods confirm screen's single required navigation argument, an ActionGoods, stored in
 * a Bundle under the key "actionGoods". toBundle writes it as Parcelable or Serializable,
 * depending on which interface the class implements. fromBundle reverses this, throwing when the
 * key is missing, the stored value is null, or the type supports neither form.
 */
package com.fennoto.haima.ui.goods.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fennoto.haima.data.bean.other.ActionGoods
import java.io.Serializable

data class GoodsConfirmFragmentArgs(
    val actionGoods: ActionGoods
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ActionGoods::class.java)) {
            result.putParcelable("actionGoods", this.actionGoods as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActionGoods::class.java)) {
            result.putSerializable("actionGoods", this.actionGoods as Serializable)
        } else {
            throw UnsupportedOperationException(ActionGoods::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoodsConfirmFragmentArgs {
            // Setting the class loader lets the Bundle rebuild app classes such as ActionGoods
            // when it unparcels them.
            bundle.classLoader = GoodsConfirmFragmentArgs::class.java.classLoader
            val __actionGoods : ActionGoods?
            if (bundle.containsKey("actionGoods")) {
                if (Parcelable::class.java.isAssignableFrom(ActionGoods::class.java) ||
                        Serializable::class.java.isAssignableFrom(ActionGoods::class.java)) {
                    // bundle.get returns either stored form, and the cast then recovers the
                    // ActionGoods or null.
                    __actionGoods = bundle.get("actionGoods") as ActionGoods?
                } else {
                    throw UnsupportedOperationException(ActionGoods::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds an explicit null is rejected here, separately
                // from the missing-key case below.
                if (__actionGoods == null) {
                    throw IllegalArgumentException("Argument \"actionGoods\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionGoods\" is missing and does not have an android:defaultValue")
            }
            return GoodsConfirmFragmentArgs(__actionGoods)
        }
    }
}
