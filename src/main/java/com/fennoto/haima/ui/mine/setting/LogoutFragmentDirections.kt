/*
 * Supplies the single navigation action from the logout screen to home, as action-only directions
 * without arguments.
 */
package com.fennoto.haima.ui.mine.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class LogoutFragmentDirections private constructor() {
  companion object {
    fun actionLogoutFragmentToHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_logoutFragment_to_home)
  }
}
