/*
 * Wraps the two club-root navigation action ids in NavDirections objects that carry no arguments.
 * The private constructor means only the companion factories create them.
 */
package com.fennoto.haima.ui.product.club

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class ClubRootFragmentDirections private constructor() {
    companion object {
        fun actionClubRootFragmentToClubSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_clubRootFragment_to_clubSearchFragment)

        fun actionClubRootFragmentToTopicDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_clubRootFragment_to_topicDetailFragment)
    }
}
