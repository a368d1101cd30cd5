/*
 * Builds navigation directions from the store root screen to the web, topic detail, car try and
 * user center screens. Each companion factory function returns either an action-only direction or
 * a private data class. The data class keeps its argument and writes it into a Bundle under a
 * fixed key whenever arguments is read.
 */
package com.fennoto.haima.ui.shop.store

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R
import com.fennoto.haima.data.bean.other.ActionStore
import java.io.Serializable

class StoreRootFragmentDirections private constructor() {
  private data class ActionStoreRootFragmentToCarTryFragment(
    val actionStore: ActionStore
  ) : NavDirections {
    override val actionId: Int = R.id.action_storeRootFragment_to_carTryFragment

    /**
     * A fresh Bundle is built on every read, so later reads reflect the stored actionStore but
     * never share one Bundle instance.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The type check runs when arguments is read, not when the direction is created. ActionStore
      // is stored as Parcelable if it implements that, otherwise as Serializable, and any other
      // type throws UnsupportedOperationException at that point.
      if (Parcelable::class.java.isAssignableFrom(ActionStore::class.java)) {
        result.putParcelable("actionStore", this.actionStore as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ActionStore::class.java)) {
        result.putSerializable("actionStore", this.actionStore as Serializable)
      } else {
        throw UnsupportedOperationException(ActionStore::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionStoreRootFragmentToUserCenterFragment(
    val userId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_storeRootFragment_to_userCenterFragment

    /**
     * The key "userId" must match the argument name the destination reads, or the value will not
     * be found there.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("userId", this.userId)
      return result
    }
  }

  /**
   * The web and topic detail actions take no arguments, so they use ActionOnlyNavDirections, whose
   * arguments Bundle is empty.
   */
  companion object {
    fun actionStoreRootFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storeRootFragment_to_webFragment)

    fun actionStoreRootFragmentToTopicDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_storeRootFragment_to_topicDetailFragment)

    fun actionStoreRootFragmentToCarTryFragment(actionStore: ActionStore): NavDirections =
        ActionStoreRootFragmentToCarTryFragment(actionStore)

    fun actionStoreRootFragmentToUserCenterFragment(userId: String): NavDirections =
        ActionStoreRootFragmentToUserCenterFragment(userId)
  }
}
