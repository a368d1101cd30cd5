/*
 * Builds navigation actions from the partner registration screen to a web page or home. Each
 * action carries no arguments, and the class is used only through its companion.
 */
package com.fennoto.haima.ui.partner.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class PartnerRegisterFragmentDirections private constructor() {
  companion object {
    fun actionPartnerRegisterToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_partnerRegister_to_webFragment)

    fun actionPartnerRegisterToHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_partnerRegister_to_home)
  }
}
