/*
 * Builds the NavDirections for each action that leaves the topic detail screen. Actions with no
 * arguments use ActionOnlyNavDirections directly. The two actions that carry a string use private
 * data classes that pack it into a Bundle under a fixed key.
 */
package com.fennoto.haima.ui.product.topic

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

/**
 * The private constructor means callers reach these directions only through the companion
 * functions.
 */
class TopicDetailFragmentDirections private constructor() {
  private data class ActionTopicDetailFragmentToFriendAddFragment(
    val clubId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_topicDetailFragment_to_friendAddFragment

    /**
     * A new Bundle is built on each read. The "clubId" key must match the name the destination
     * reads the argument by.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("clubId", this.clubId)
        return result
      }
  }

  private data class ActionTopicDetailFragmentToUserCenterFragment(
    val userId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_topicDetailFragment_to_userCenterFragment

    /**
     * Same pattern as the club action, keyed "userId".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
      }
  }

  companion object {
    fun actionTopicDetailFragmentToSendTopicFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_topicDetailFragment_to_sendTopicFragment)

    fun actionTopicDetailFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_topicDetailFragment_to_webFragment)

    /**
     * Returns the private data class as plain NavDirections, so callers cannot touch its fields.
     * Two directions with equal clubId compare equal.
     */
    fun actionTopicDetailFragmentToFriendAddFragment(clubId: String): NavDirections =
        ActionTopicDetailFragmentToFriendAddFragment(clubId)

    fun actionTopicDetailFragmentToPartnerIncome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_topicDetailFragment_to_partner_income)

    fun actionTopicDetailFragmentToSendDynamicFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_topicDetailFragment_to_sendDynamicFragment)

    fun actionTopicDetailFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_topicDetailFragment_to_loginFragment)

    fun actionTopicDetailFragmentToUserCenterFragment(userId: String): NavDirections =
        ActionTopicDetailFragmentToUserCenterFragment(userId)
  }
}
