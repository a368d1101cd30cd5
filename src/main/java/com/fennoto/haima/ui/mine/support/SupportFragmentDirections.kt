/*
 * Provides factories that build a NavDirections for each navigation action leaving the support
 * screen. Each one wraps a single action id in ActionOnlyNavDirections, which carries no
 * arguments. SupportFragment itself navigates with the raw action ids rather than these functions.
 */
package com.fennoto.haima.ui.mine.support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class SupportFragmentDirections private constructor() {
  companion object {
    fun actionSupportFragmentToSuperListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_supportFragment_to_superListFragment)

    fun actionSupportFragmentToSupportAnswerFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_supportFragment_to_supportAnswerFragment)

    fun actionSupportFragmentToSupportAnswerFragment2(): NavDirections = ActionOnlyNavDirections(R.id.action_supportFragment_to_supportAnswerFragment2)

    fun actionSupportFragmentToSupportAnswerFragment3(): NavDirections = ActionOnlyNavDirections(R.id.action_supportFragment_to_supportAnswerFragment3)

    fun actionSupportFragmentToSupportMineFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_supportFragment_to_supportMineFragment)

    fun actionSupportFragmentToWebFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_supportFragment_to_webFragment)
  }
}
