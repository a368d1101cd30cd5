/*
 * Provides the single navigation action from the video cut screen to the send-dynamic screen, and
 * that action carries no arguments.
 */
package com.fennoto.haima.ui.product.send

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class CutVideoFragmentDirections private constructor() {
  companion object {
    fun actionCutVideoFragmentToSendDynamicFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cutVideoFragment_to_sendDynamicFragment)
  }
}
