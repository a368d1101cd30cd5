/*
 * Builds the navigation action from the bind screen to the logout screen, with no arguments; the
 * private constructor leaves only the companion factory.
 */
package com.fennoto.haima.ui.mine.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class BindThreeFragmentDirections private constructor() {
  companion object {
    fun actionBindThreeFragmentToLogoutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bindThreeFragment_to_logoutFragment)
  }
}
