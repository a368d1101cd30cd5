/*
 * Lists the navigation actions that leave the goods confirm screen. The address list action
 * carries no arguments. The car pay action carries one ActionPay under the key "actionPay",
 * written as Parcelable or Serializable.
 */
package com.fennoto.haima.ui.goods.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R
import com.fennoto.haima.data.bean.other.ActionPay
import java.io.Serializable

/**
 * The private constructor means callers use only the companion factories.
 */
class GoodsConfirmFragmentDirections private constructor() {
    private data class ActionGoodsConfirmFragmentToCarPayFragment(
        val actionPay: ActionPay
    ) : NavDirections {
        override val actionId: Int = R.id.action_goodsConfirmFragment_to_carPayFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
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
        /**
         * Wraps only the action id, so the address list screen gets no arguments.
         */
        fun actionGoodsConfirmFragmentToAddressListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_goodsConfirmFragment_to_addressListFragment)

        fun actionGoodsConfirmFragmentToCarPayFragment(actionPay: ActionPay): NavDirections =
                ActionGoodsConfirmFragmentToCarPayFragment(actionPay)
    }
}
