/*
 * Builds the navigation directions for the three actions that leave the search screen. The web and
 * topic-detail actions carry no arguments and use ActionOnlyNavDirections. The user-center action
 * wraps the user id in a private data class that puts it into the action's arguments.
 */
package com.fennoto.haima.ui.product.search

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class SearchFragmentDirections private constructor() {
  companion object {
    fun actionSearchFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchFragment_to_webFragment)

    fun actionSearchFragmentToUserCenterFragment(userId: String): NavDirections =
        ActionSearchFragmentToUserCenterFragment(userId)

    fun actionSearchFragmentToTopicDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchFragment_to_topicDetailFragment)
  }

  private data class ActionSearchFragmentToUserCenterFragment(
    val userId: String
  ) : NavDirections {
    /**
     * A new Bundle is built on every read, so no caller shares or changes another's arguments.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("userId", this.userId)
      return result
    }

    override val actionId: Int = R.id.action_searchFragment_to_userCenterFragment
  }
}
