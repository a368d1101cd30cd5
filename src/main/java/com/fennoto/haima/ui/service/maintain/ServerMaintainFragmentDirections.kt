/*
 * Builds the navigation directions for the three screens reachable from the server maintain
 * screen. Callers use the companion factories, and each returns a NavDirections whose actionId
 * picks the navigation graph action. Its arguments Bundle is built fresh each time it is read. The
 * two argument-carrying actions are private data classes, so only the factories can create them.
 */
package com.fennoto.haima.ui.service.maintain

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R
import com.fennoto.haima.data.bean.other.ActionKeep
import java.io.Serializable

class ServerMaintainFragmentDirections private constructor() {
  /**
   * Puts status, lotteryId and lotteryTitle under those exact string keys, which the receiving
   * screen must read with the same names. An omitted status becomes -1 and an omitted lotteryId
   * becomes 0.
   */
  private data class ActionServerMaintainFragmentToCarPayResultFragment(
    val status: Int = -1,
    val lotteryId: Int = 0,
    val lotteryTitle: String = "\u93b6\u85c9\ue69b"
  ) : NavDirections {
    override val actionId: Int = R.id.action_serverMaintainFragment_to_carPayResultFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("status", this.status)
      result.putInt("lotteryId", this.lotteryId)
      result.putString("lotteryTitle", this.lotteryTitle)
      return result
    }
  }

  private data class ActionServerMaintainFragmentToKeepInfoFragment(
    val actionKeep: ActionKeep
  ) : NavDirections {
    override val actionId: Int = R.id.action_serverMaintainFragment_to_keepInfoFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The check looks at the declared class, not the instance, so the branch is fixed for the
      // type. Parcelable wins if both interfaces apply. If neither applies, reading arguments
      // throws instead of navigating.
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
  }

  companion object {
    fun actionServerMaintainFragmentToCarPayResultFragment(
      status: Int = -1,
      lotteryId: Int = 0,
      lotteryTitle: String = "\u93b6\u85c9\ue69b"
    ): NavDirections = ActionServerMaintainFragmentToCarPayResultFragment(status, lotteryId,
        lotteryTitle)

    fun actionServerMaintainFragmentToKeepInfoFragment(actionKeep: ActionKeep): NavDirections =
        ActionServerMaintainFragmentToKeepInfoFragment(actionKeep)

    /**
     * Carries no arguments, so an action-only direction is enough.
     */
    fun actionServerMaintainFragmentToCutVideoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_serverMaintainFragment_to_cutVideoFragment)
  }
}
