/*
 * Builds the navigation actions that leave the order root screen for the web, payment and
 * evaluation destinations. Each companion factory returns a NavDirections whose actionId selects
 * the action and whose arguments bundle carries that action's inputs. The private constructor and
 * private data classes leave the companion functions as the only way to create these objects.
 */
package com.fennoto.haima.ui.goods.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R
import com.fennoto.haima.data.bean.other.ActionPay
import java.io.Serializable

class GoodsOrderRootFragmentDirections private constructor() {
  private data class ActionGoodsOrderRootFragmentToCarPayFragment(
    public val actionPay: ActionPay
  ) : NavDirections {
    public override val actionId: Int = R.id.action_goodsOrderRootFragment_to_carPayFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The type check runs each time the bundle is read. Parcelable is tried first, so a type
        // that implements both interfaces goes in as Parcelable. A type that implements neither
        // throws here rather than when the action is created.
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

  /**
   * When the caller passes no id, the string "0" is sent in place of a real order id.
   */
  private data class ActionGoodsOrderRootFragmentToGoodsEvaluateFragment(
    public val orderId: String = "0"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_goodsOrderRootFragment_to_goodsEvaluateFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The destination reads this value back under the key orderId.
        result.putString("orderId", this.orderId)
        return result
      }
  }

  public companion object {
    /**
     * This action carries no inputs, so ActionOnlyNavDirections supplies an empty bundle.
     */
    public fun actionGoodsOrderRootFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goodsOrderRootFragment_to_webFragment)

    public fun actionGoodsOrderRootFragmentToCarPayFragment(actionPay: ActionPay): NavDirections =
        ActionGoodsOrderRootFragmentToCarPayFragment(actionPay)

    public fun actionGoodsOrderRootFragmentToGoodsEvaluateFragment(orderId: String = "0"): NavDirections =
        ActionGoodsOrderRootFragmentToGoodsEvaluateFragment(orderId)
  }
}
