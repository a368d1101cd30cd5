/*
 * Exposes the navigation action from the invite list to the send-invite screen through a companion
 * factory. The class itself cannot be created.
 */
package com.fennoto.haima.ui.partner.invite

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class PartnerInviteListFragmentDirections private constructor() {
  companion object {
    /**
     * This action carries no arguments.
     */
    fun actionPartnerInviteListFragmentToPartnerSendInviteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_partnerInviteListFragment_to_partnerSendInviteFragment)
  }
}
