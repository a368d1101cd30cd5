/*
 * Builds the NavDirections for each action leaving the user news child fragment. The constructor
 * and argument classes are private, so callers use only the companion factories. Each returned
 * object carries its action id and builds a Bundle of its arguments under fixed keys; the
 * destination must read the same key names. The web action carries no arguments.
 */
package com.fennoto.haima.ui.mine.news

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class UserNewsChildFragmentDirections private constructor() {
    /**
     * Without a value, activityId is the string "0", not null or empty.
     */
    private data class ActionUserNewsChildFragmentToActivityQrCodeFragment(val activityId: String = "0") : NavDirections {
        override val actionId: Int = R.id.action_userNewsChildFragment_to_activityQrCodeFragment
        /**
         * A new Bundle is built on every read, so changing one returned Bundle leaves the
         * directions unchanged.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("activityId", this.activityId)
            return result
        }
    }

    /**
     * userId has no default, so every caller must supply it.
     */
    private data class ActionUserNewsChildFragmentToUserCenterFragment(val userId: String) : NavDirections {
        override val actionId: Int = R.id.action_userNewsChildFragment_to_userCenterFragment
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("userId", this.userId)
            return result
        }
    }

    /**
     * Called with no arguments, this gives isGrowth true and totalNum "0".
     */
    private data class ActionUserNewsChildFragmentToGrowthListFragment(val isGrowth: Boolean = true, val totalNum: String = "0") : NavDirections {
        override val actionId: Int = R.id.action_userNewsChildFragment_to_growthListFragment
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isGrowth", this.isGrowth)
            result.putString("totalNum", this.totalNum)
            return result
        }
    }

    /**
     * Data classes compare by their fields, so two directions with equal arguments are equal.
     */
    companion object {
        fun actionUserNewsChildFragmentToWebFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_userNewsChildFragment_to_webFragment)

        fun actionUserNewsChildFragmentToActivityQrCodeFragment(activityId: String = "0"): NavDirections = ActionUserNewsChildFragmentToActivityQrCodeFragment(activityId)

        fun actionUserNewsChildFragmentToUserCenterFragment(userId: String): NavDirections = ActionUserNewsChildFragmentToUserCenterFragment(userId)

        fun actionUserNewsChildFragmentToGrowthListFragment(isGrowth: Boolean = true, totalNum: String = "0"):
                NavDirections = ActionUserNewsChildFragmentToGrowthListFragment(isGrowth, totalNum)
    }
}
