/*
 * Builds navigation directions that leave the club search screen; each factory wraps a fixed
 * action id, so no arguments are passed.
 */
package com.fennoto.haima.ui.product.club

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

/**
 * The private constructor leaves only the companion factories in use.
 */
class ClubSearchFragmentDirections private constructor() {
  companion object {
    fun actionClubSearchFragmentToSendDynamicFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_clubSearchFragment_to_sendDynamicFragment)

    fun actionClubSearchFragmentToTopicDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_clubSearchFragment_to_topicDetailFragment)
  }
}
