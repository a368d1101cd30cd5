/*
 * Builds the NavDirections this screen can follow: a plain action to the web screen, and an action
 * to the user center that carries a user id.
 */
package com.fennoto.haima.ui.mine.collection

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class MineCollectionRootFragmentDirections private constructor() {
    private data class ActionMineCollectionRootFragmentToUserCenterFragment(
        val userId: String
    ) : NavDirections {
        /**
         * The Bundle is rebuilt on each read, with userId stored under the key "userId" for the
         * destination to read.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("userId", this.userId)
            return result
        }

        override val actionId: Int =
                R.id.action_mineCollectionRootFragment_to_userCenterFragment
    }

    companion object {
        fun actionMineCollectionRootFragmentToWebFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mineCollectionRootFragment_to_webFragment)

        fun actionMineCollectionRootFragmentToUserCenterFragment(userId: String): NavDirections =
                ActionMineCollectionRootFragmentToUserCenterFragment(userId)
    }
}
