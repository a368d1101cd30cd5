/*
 * Builds the NavDirections for the five actions that leave the topic root screen. Four of them
 * wrap only an action id in ActionOnlyNavDirections. The user-center action also carries a userId
 * string in its argument Bundle. The private constructor means callers use only the companion
 * factories.
 */
package com.fennoto.haima.ui.product.topic

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class TopicRootFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when their userId values match.
   */
  private data class ActionTopicRootFragmentToUserCenterFragment(
    val userId: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_topicRootFragment_to_userCenterFragment

    override val arguments: Bundle
      get() {
        // Builds a new Bundle on each read. For userId "42" it holds key "userId" mapped to "42".
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
      }
  }

  companion object {
    fun actionTopicRootFragmentToSendDynamicFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_topicRootFragment_to_sendDynamicFragment)

    fun actionTopicRootFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_topicRootFragment_to_webFragment)

    /**
     * Returns the private class through the NavDirections type, so callers see only actionId and
     * arguments.
     */
    fun actionTopicRootFragmentToUserCenterFragment(userId: String): NavDirections =
        ActionTopicRootFragmentToUserCenterFragment(userId)

    fun actionTopicRootFragmentToTopicDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_topicRootFragment_to_topicDetailFragment)

    fun actionTopicRootFragmentToSendTopicFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_topicRootFragment_to_sendTopicFragment)
  }
}
