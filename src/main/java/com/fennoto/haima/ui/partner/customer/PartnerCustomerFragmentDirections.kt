/*
 * Supplies the navigation action from the customer list to the customer detail screen; the action
 * takes no arguments, and the private constructor leaves only the companion factory.
 */
package com.fennoto.haima.ui.partner.customer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class PartnerCustomerFragmentDirections private constructor() {
  companion object {
    fun actionPartnerCustomerFragmentToPartnerCustomerDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_partnerCustomerFragment_to_partnerCustomerDetailFragment)
  }
}
