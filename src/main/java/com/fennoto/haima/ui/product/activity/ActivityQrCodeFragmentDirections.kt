/*
 * Supplies the navigation action from the QR code screen to the web screen; it takes no arguments,
 * so only the action id is carried.
 */
package com.fennoto.haima.ui.product.activity

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class ActivityQrCodeFragmentDirections private constructor() {
    companion object {
        fun actionActivityQrCodeFragmentToWebFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_activityQrCodeFragment_to_webFragment)
    }
}
