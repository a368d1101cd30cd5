/*
 * Builds navigation actions that lead from the send-dynamic screen to the cut video, topic, club
 * and home destinations. Most are argument-free ActionOnlyNavDirections. The topic search action
 * alone carries a selected id and a count, which a private data class packs into a Bundle; callers
 * reach that class only through the companion factory.
 */
package com.fennoto.haima.ui.product.send

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class SendDynamicFragmentDirections private constructor() {
  private data class ActionSendDynamicFragmentToTopicSeachFragment(
    val selectedId: String,
    val currentSelectNum: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_sendDynamicFragment_to_topicSeachFragment

    /**
     * A fresh Bundle is built on each read under the keys selectedId and currentSelectNum, and the
     * receiving screen must read them by the same names.
     */
    override val arguments: Bundle get() = Bundle().apply {
      this.putString("selectedId", selectedId)
      this.putInt("currentSelectNum", currentSelectNum)
    }
  }

  companion object {
    fun actionSendDynamicFragmentToCutVideoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sendDynamicFragment_to_cutVideoFragment)

    fun actionSendDynamicFragmentToTopicRootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sendDynamicFragment_to_topicRootFragment)

    fun actionSendDynamicFragmentToClubRootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sendDynamicFragment_to_clubRootFragment)

    fun actionSendDynamicFragmentToClubSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sendDynamicFragment_to_clubSearchFragment)

    fun actionSendDynamicFragmentToHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sendDynamicFragment_to_home)

    fun actionSendDynamicFragmentToTopicSeachFragment(selectedId: String,
        currentSelectNum: Int = 0): NavDirections = ActionSendDynamicFragmentToTopicSeachFragment(
        selectedId, currentSelectNum)
  }
}
