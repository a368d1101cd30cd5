/*
 * Builds navigation directions from the comment-list screen: one action carries no arguments, the
 * other packs a userId for the user-center destination. Callers receive only the NavDirections
 * interface, since the argument-carrying class is private.
 */
package com.fennoto.haima.ui.mine.comment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class MineCommentRootFragmentDirections private constructor() {
  companion object {
    public fun actionMineCommentRootFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mineCommentRootFragment_to_webFragment)

    public fun actionMineCommentRootFragmentToUserCenterFragment(userId: String): NavDirections =
        ActionMineCommentRootFragmentToUserCenterFragment(userId)
  }

  private data class ActionMineCommentRootFragmentToUserCenterFragment(
    public val userId: String
  ) : NavDirections {
    /**
     * A new Bundle is built on every read, with the id under the key "userId" that the destination
     * reads.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("userId", this.userId)
      return result
    }

    public override val actionId: Int =
        R.id.action_mineCommentRootFragment_to_userCenterFragment
  }
}
