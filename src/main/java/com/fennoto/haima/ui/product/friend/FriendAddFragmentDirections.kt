/*
 * Builds the navigation action from the friend-add screen to the user center screen, passing the
 * user id as a string argument under the key userId.
 */
package com.fennoto.haima.ui.product.friend

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fennoto.haima.R

/**
 * The private constructor leaves the companion factory as the only way to get the action.
 */
class FriendAddFragmentDirections private constructor() {
  private data class ActionFriendAddFragmentToUserCenterFragment(
    val userId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_friendAddFragment_to_userCenterFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so callers never share one argument object.
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
      }
  }

  companion object {
    public fun actionFriendAddFragmentToUserCenterFragment(userId: String): NavDirections =
        ActionFriendAddFragmentToUserCenterFragment(userId)
  }
}
