/*
 * Gives step two two actions without arguments: one to the support answer screen and one to the
 * car list screen. Each wraps only an action id, and its argument bundle is empty.
 */
package com.fennoto.haima.ui.mine.car

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fennoto.haima.R

class BindCarAdd2FragmentDirections private constructor() {
  companion object {
    fun actionBindCarAdd2FragmentToSupportAnswerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bindCarAdd2Fragment_to_supportAnswerFragment)

    fun actionBindCarAdd2FragmentToMineCarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bindCarAdd2Fragment_to_mineCarFragment)
  }
}
