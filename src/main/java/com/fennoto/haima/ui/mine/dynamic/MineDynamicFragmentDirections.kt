/*
 * Builds Navigation component NavDirections for the three actions that leave the dynamic screen.
 * The web action carries no arguments. The user centre and activity QR code actions each put one
 * string into a Bundle. Callers go through the companion factories, because the private
 * constructor and private data classes block direct creation.
 */
package com.fennoto.haima.ui.mine.dynamic

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fennoto.haima.R

class MineDynamicFragmentDirections private constructor() {
    private data class ActionMineDynamicFragmentToUserCenterFragment(val userId: String) : NavDirections {
        override val actionId = R.id.action_mineDynamicFragment_to_userCenterFragment

        /**
         * A fresh Bundle is built on every read. Its "userId" key must match the argument name in
         * the navigation graph.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("userId", this.userId)
            return result
        }
    }

    private data class ActionMineDynamicFragmentToActivityQrCodeFragment(
        val activityId: String = "0"
    ) : NavDirections {
        override val actionId = R.id.action_mineDynamicFragment_to_activityQrCodeFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("activityId", this.activityId)
            return result
        }
    }

    companion object {
        fun actionMineDynamicFragmentToWebFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mineDynamicFragment_to_webFragment)

        fun actionMineDynamicFragmentToUserCenterFragment(userId: String): NavDirections =
            ActionMineDynamicFragmentToUserCenterFragment(userId)

        /**
         * With no argument, activityId falls back to "0", so
         * actionMineDynamicFragmentToActivityQrCodeFragment() produces a Bundle holding activityId
         * = "0".
         */
        fun actionMineDynamicFragmentToActivityQrCodeFragment(activityId: String = "0"): NavDirections =
            ActionMineDynamicFragmentToActivityQrCodeFragment(activityId)
    }
}
