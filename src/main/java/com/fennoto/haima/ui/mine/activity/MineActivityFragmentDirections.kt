/*
 * Navigation actions out of the activity list: one to the web screen with no arguments, and one to
 * the QR code screen that carries an activityId string, which defaults to "0". Callers use the
 * companion functions because the constructor is private.
 */
package com.fennoto.haima.ui.mine.activity

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class MineActivityFragmentDirections private constructor() {
  private data class ActionMineActivityFragmentToActivityQrCodeFragment(
    val activityId: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_mineActivityFragment_to_activityQrCodeFragment

    /**
     * Builds a new Bundle on every read, holding activityId under the key "activityId".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("activityId", this.activityId)
      return result
    }
  }

  companion object {
    fun actionMineActivityFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mineActivityFragment_to_webFragment)

    fun actionMineActivityFragmentToActivityQrCodeFragment(activityId: String = "0"): NavDirections
        = ActionMineActivityFragmentToActivityQrCodeFragment(activityId)
  }
}
