/*
 * Stateless click handler that moves from home to the partner send invite fragment through the
 * clicked view's NavController.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View

import androidx.navigation.Navigation

import com.fennoto.haima.R

internal object HomeToPartnerSendInviteClick : (View) -> Unit {
    override fun invoke(v: View) {
        Navigation.findNavController(v).navigate(R.id.action_home_to_partnerSendInviteFragment)
    }
}
