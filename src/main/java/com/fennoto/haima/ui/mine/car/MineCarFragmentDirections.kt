/*
 * Navigation action to the add-car screen from the bound-car list, built without arguments.
 */
package com.fennoto.haima.ui.mine.car

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class MineCarFragmentDirections private constructor() {
  companion object {
    fun actionMineCarFragmentToBindCarAdd1Fragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mineCarFragment_to_bindCarAdd1Fragment)
  }
}
