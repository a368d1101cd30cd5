/*
 * Builds the single navigation action from this fragment to the info fragment, packing one
 * ActionCar into the arguments under the key "actionCar". CarSkuInfoFragmentArgs.fromBundle reads
 * that same key. The private constructor makes the companion factory the only entry point.
 */
package com.fennoto.haima.ui.shop.buy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fennoto.haima.R
import com.fennoto.haima.data.bean.other.ActionCar
import java.io.Serializable

class CarSkuFragmentDirections private constructor() {
    private data class ActionCarSkuFragmentToCarSkuInfoFragment(val actionCar: ActionCar) : NavDirections {
        override val actionId: Int = R.id.action_carSkuFragment_to_carSkuInfoFragment

        /**
         * A getter, so a new Bundle is built each time the arguments are read.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The test runs on the class, not the instance, so the branch is fixed per type.
            // Parcelable wins if both interfaces apply. If neither applies, reading the arguments
            // throws.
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
    }

    companion object {
        fun actionCarSkuFragmentToCarSkuInfoFragment(actionCar: ActionCar): NavDirections =
                ActionCarSkuFragmentToCarSkuInfoFragment(actionCar)
    }
}
