/*
 * Builds the navigation action from this screen to the web screen; the private constructor leaves
 * only the companion factory.
 */
package com.fennoto.haima.ui.mine.support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class SupportMineFragmentDirections private constructor() {
  companion object {
    fun actionSupportMineFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_supportMineFragment_to_webFragment)
  }
}
