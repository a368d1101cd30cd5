/*
 * Builds the navigation actions that lead away from the car order list screen, with one companion
 * factory for each destination: pay, evaluate, refund detail and web. Each factory returns a
 * NavDirections whose actionId names the graph action and whose arguments property builds a new
 * Bundle every time it is read. The web action carries no arguments, so it uses
 * ActionOnlyNavDirections. The other three are private data classes, so callers can reach them
 * only through the factories.
 */
package com.fennoto.haima.ui.shop.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R
import com.fennoto.haima.data.bean.other.ActionPay
import java.io.Serializable

class CarOrderListFragmentDirections private constructor() {
  companion object {
    fun actionCarOrderListFragmentToCarPayFragment(actionPay: ActionPay): NavDirections =
        ActionCarOrderListFragmentToCarPayFragment(actionPay)

    /**
     * Any argument left out is sent as the text "0", not as null or empty. For example, passing
     * only orderId = "12" gives carPhoto, carName and carParam the value "0".
     */
    fun actionCarOrderListFragmentToCarEvaluateFragment(
      carPhoto: String = "0",
      carName: String = "0",
      carParam: String = "0",
      orderId: String = "0"
    ): NavDirections = ActionCarOrderListFragmentToCarEvaluateFragment(carPhoto, carName, carParam,
        orderId)

    fun actionCarOrderListFragmentToCarRefundDetailFragment(orderId: String = "0"): NavDirections =
        ActionCarOrderListFragmentToCarRefundDetailFragment(orderId)

    fun actionCarOrderListFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_carOrderListFragment_to_webFragment)
  }

  private data class ActionCarOrderListFragmentToCarPayFragment(
    val actionPay: ActionPay
  ) : NavDirections {
    override val actionId: Int = R.id.action_carOrderListFragment_to_carPayFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The check tests the declared ActionPay class, not the instance passed in, so the branch
      // taken is fixed by that type. Parcelable wins when both interfaces apply.
      if (Parcelable::class.java.isAssignableFrom(ActionPay::class.java)) {
        result.putParcelable("actionPay", this.actionPay as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ActionPay::class.java)) {
        result.putSerializable("actionPay", this.actionPay as Serializable)
      } else {
        // This exception is raised only when arguments is read, usually at navigation time, not
        // when the factory is called.
        throw UnsupportedOperationException(ActionPay::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionCarOrderListFragmentToCarEvaluateFragment(
    val carPhoto: String = "0",
    val carName: String = "0",
    val carParam: String = "0",
    val orderId: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_carOrderListFragment_to_carEvaluateFragment

    /**
     * All four keys are always written, so the receiving screen finds "0" rather than a missing
     * key for any value the caller did not supply.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("carPhoto", this.carPhoto)
      result.putString("carName", this.carName)
      result.putString("carParam", this.carParam)
      result.putString("orderId", this.orderId)
      return result
    }
  }

  private data class ActionCarOrderListFragmentToCarRefundDetailFragment(
    val orderId: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_carOrderListFragment_to_carRefundDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("orderId", this.orderId)
      return result
    }
  }
}
