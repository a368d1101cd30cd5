/*
 * Builds the navigation actions that leave the server-order root screen. Callers use the
 * companion's factory functions, and each one returns a NavDirections: its actionId picks the
 * destination, and its arguments Bundle carries the values. Three private data classes hold the
 * argument values. The web action has no arguments, so it uses ActionOnlyNavDirections. The Bundle
 * is built afresh each time arguments is read.
 */
package com.fennoto.haima.ui.service.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R
import com.fennoto.haima.data.bean.other.ActionKeep
import java.io.Serializable

class ServerOrderRootFragmentDirections private constructor() {
  private data class ActionServerOrderRootFragmentToKeepInfoFragment(
    public val actionKeep: ActionKeep,
  ) : NavDirections {
    public override val arguments: Bundle get() {
      val result = Bundle()
      // The check tests the ActionKeep class rather than the instance, so ActionKeep's declared
      // type fixes which branch runs. If ActionKeep implements neither interface, reading
      // arguments throws instead of returning a Bundle.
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

    public override val actionId: Int = R.id.action_serverOrderRootFragment_to_keepInfoFragment
  }

  /**
   * Any omitted argument takes its default: calling with no arguments puts storeName "0",
   * storeAddress "0", type 1 and orderId "0" into the Bundle.
   */
  private data class ActionServerOrderRootFragmentToServerEvaluateFragment(
    public val storeName: String = "0",
    public val storeAddress: String = "0",
    public val type: Int = 1,
    public val orderId: String = "0",
  ) : NavDirections {
    public override val arguments: Bundle get() {
      val result = Bundle()
      // These keys must match the argument names the destination reads back.
      result.putString("storeName", this.storeName)
      result.putString("storeAddress", this.storeAddress)
      result.putInt("type", this.type)
      result.putString("orderId", this.orderId)
      return result
    }

    public override val actionId: Int =
        R.id.action_serverOrderRootFragment_to_serverEvaluateFragment
  }

  private data class ActionServerOrderRootFragmentToServerDetailFragment(
    public val orderId: String = "0",
  ) : NavDirections {
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("orderId", this.orderId)
      return result
    }

    public override val actionId: Int =
        R.id.action_serverOrderRootFragment_to_serverDetailFragment
  }

  public companion object {
    /**
     * actionKeep has no default, so every caller must supply one.
     */
    public fun actionServerOrderRootFragmentToKeepInfoFragment(actionKeep: ActionKeep): NavDirections =
        ActionServerOrderRootFragmentToKeepInfoFragment(actionKeep)

    public fun actionServerOrderRootFragmentToServerEvaluateFragment(
      storeName: String = "0",
      storeAddress: String = "0",
      type: Int = 1,
      orderId: String = "0",
    ): NavDirections = ActionServerOrderRootFragmentToServerEvaluateFragment(storeName, storeAddress,
        type, orderId)

    /**
     * Navigates by action id alone and passes no arguments to the web destination.
     */
    public fun actionServerOrderRootFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_serverOrderRootFragment_to_webFragment)

    public fun actionServerOrderRootFragmentToServerDetailFragment(orderId: String = "0"):
        NavDirections = ActionServerOrderRootFragmentToServerDetailFragment(orderId)
  }
}
