/*
 * Supplies NavDirections for the two navigation actions that leave the income screen. The
 * constructor is private, so callers use only the companion factory methods, and neither action
 * carries arguments.
 */
package com.fennoto.haima.ui.partner.imcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class PartnerIncomeFragmentDirections private constructor() {
  companion object {
    fun actionPartnerIncomeToPartnerCustomerDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_partner_income_to_partnerCustomerDetailFragment)

    fun actionPartnerIncomeToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_partner_income_to_webFragment)
  }
}
