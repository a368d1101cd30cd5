/*
 * Provides the two navigation actions out of the info fragment. One goes to the pay fragment and
 * carries an ActionPay in its arguments under "actionPay". The other goes to the web fragment and
 * carries nothing. Because the outer constructor is private, the companion factories are the only
 * way to build them.
 */
package com.fennoto.haima.ui.shop.buy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R
import com.fennoto.haima.data.bean.other.ActionPay
import java.io.Serializable

class CarSkuInfoFragmentDirections private constructor() {
    private data class ActionCarSkuInfoFragmentToCarPayFragment(val actionPay: ActionPay) : NavDirections {
        override val actionId: Int = R.id.action_carSkuInfoFragment_to_carPayFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The class is checked rather than the instance. Parcelable is preferred over
            // Serializable, and a type with neither makes the arguments getter throw.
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
    }

    companion object {
        fun actionCarSkuInfoFragmentToCarPayFragment(actionPay: ActionPay): NavDirections =
                ActionCarSkuInfoFragmentToCarPayFragment(actionPay)

        /**
         * ActionOnlyNavDirections gives an empty argument bundle, so the web destination receives
         * only the action id.
         */
        fun actionCarSkuInfoFragmentToWebFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_carSkuInfoFragment_to_webFragment)
    }
}
