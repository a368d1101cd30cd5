/*
 * Builds the navigation action from the root follow fragment to the user center fragment, carrying
 * the target userId as a string argument.
 */
package com.fennoto.haima.ui.mine.follow

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class MineFRootFragmentDirections private constructor() {
    private data class ActionMineFRootFragmentToUserCenterFragment(val userId: String) : NavDirections {
        override val actionId = R.id.action_mineFRootFragment_to_userCenterFragment

        /**
         * A new Bundle is built on every read, so callers never share one instance.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("userId", userId)
            }
    }

    companion object {
        fun actionMineFRootFragmentToUserCenterFragment(userId: String): NavDirections =
            ActionMineFRootFragmentToUserCenterFragment(userId)
    }
}
