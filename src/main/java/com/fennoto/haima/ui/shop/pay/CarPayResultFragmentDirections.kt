/*
 * Offers the one navigation action from the pay result screen, to home, which carries no
 * arguments.
 */
package com.fennoto.haima.ui.shop.pay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class CarPayResultFragmentDirections private constructor() {
  companion object {
    fun actionCarPayResultFragmentToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_carPayResultFragment_to_home)
  }
}
