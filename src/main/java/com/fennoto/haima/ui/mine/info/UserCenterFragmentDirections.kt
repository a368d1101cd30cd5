/*
 * Builds the navigation directions out of the user-center screen: a bare action to the web screen,
 * and an action to the mine root screen that carries an index.
 */
package com.fennoto.haima.ui.mine.info

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fennoto.haima.R

class UserCenterFragmentDirections private constructor() {
  private data class ActionUserCenterFragmentToMineFRootFragment(
    val index: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_userCenterFragment_to_mineFRootFragment

    /**
     * A new bundle is built on each read. The index defaults to 0 when the caller passes none, so
     * the bundle always holds an index key.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("index", this.index)
      return result
    }
  }

  companion object {
    fun actionUserCenterFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userCenterFragment_to_webFragment)

    fun actionUserCenterFragmentToMineFRootFragment(index: Int = 0): NavDirections =
        ActionUserCenterFragmentToMineFRootFragment(index)
  }
}
