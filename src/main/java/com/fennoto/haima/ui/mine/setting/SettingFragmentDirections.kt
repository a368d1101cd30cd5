/*
 * Lists the four navigation actions that leave the settings screen, to the loginFragment,
 * bindThreeFragment, webFragment and logoutFragment destinations, each as argument-free
 * ActionOnlyNavDirections.
 */
package com.fennoto.haima.ui.mine.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

/**
 * The private constructor leaves only the companion functions. Each one builds a new directions
 * object whose id must match an action in the navigation graph.
 */
class SettingFragmentDirections private constructor() {
  companion object {
    fun actionSettingFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_loginFragment)

    fun actionSettingFragmentToBindThreeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_bindThreeFragment)

    fun actionSettingFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_webFragment)

    fun actionSettingFragmentToLogoutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_logoutFragment)
  }
}
