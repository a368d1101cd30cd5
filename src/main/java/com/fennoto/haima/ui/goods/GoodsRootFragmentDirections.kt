/*
 * Creates the NavDirections for every navigation action that leaves goodsRootFragment, so callers
 * can pass them to a navigation controller without assembling action ids or Bundles themselves.
 * The constructor is private, so the companion factories are the only way to get these objects.
 * Most factories return ActionOnlyNavDirections, which carries only an action id. Two return
 * private data classes that build their argument Bundle whenever arguments is read, and they
 * compare equal when their arguments are equal.
 */
package com.fennoto.haima.ui.goods

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R
import com.fennoto.haima.data.bean.other.ActionStore
import java.io.Serializable

class GoodsRootFragmentDirections private constructor() {
  private data class ActionGoodsRootFragmentToGoodsListFragment(
    val recommendId: String?,
    val category: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_goodsRootFragment_to_goodsListFragment

    /**
     * A new Bundle is built on every read. A null recommendId or category is still stored under
     * its key, as a null value.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("recommendId", this.recommendId)
        result.putString("category", this.category)
        return result
      }
  }

  private data class ActionGoodsRootFragmentToCarTryFragment(
    val actionStore: ActionStore
  ) : NavDirections {
    override val actionId: Int = R.id.action_goodsRootFragment_to_carTryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs against the ActionStore class, not the instance, so every call takes the
        // same branch. Parcelable wins if ActionStore implements both interfaces. If it implements
        // neither, reading arguments throws UnsupportedOperationException, but constructing the
        // direction does not.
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

  /**
   * Each factory maps to exactly one R.id action. The parameterless factories need no arguments,
   * so the arguments Bundle of their ActionOnlyNavDirections is empty.
   */
  companion object {
    fun actionGoodsRootFragmentToGoodsListFragment(recommendId: String?, category: String?):
        NavDirections = ActionGoodsRootFragmentToGoodsListFragment(recommendId, category)

    fun actionGoodsRootFragmentToPleaseFriendFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goodsRootFragment_to_pleaseFriendFragment)

    fun actionGoodsRootFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goodsRootFragment_to_webFragment)

    fun actionGoodsRootFragmentToCarTryFragment(actionStore: ActionStore): NavDirections =
        ActionGoodsRootFragmentToCarTryFragment(actionStore)

    fun actionGoodsRootFragmentToServerKeepFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goodsRootFragment_to_serverKeepFragment)

    fun actionGoodsRootFragmentToServerMaintainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goodsRootFragment_to_serverMaintainFragment)

    fun actionGoodsRootFragmentToMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goodsRootFragment_to_mapFragment)

    fun actionGoodsRootFragmentToWebFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goodsRootFragment_to_webFragment2)

    fun actionGoodsRootFragmentToGoodsCarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goodsRootFragment_to_goodsCarFragment)

    fun actionGoodsRootFragmentToGoodsOrderRootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goodsRootFragment_to_goodsOrderRootFragment)

    fun actionGoodsRootFragmentToWebFragment3(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goodsRootFragment_to_webFragment3)

    fun actionGoodsRootFragmentToPleaseFriendFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goodsRootFragment_to_pleaseFriendFragment2)

    fun actionGoodsRootFragmentToPartnerShareFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goodsRootFragment_to_partnerShareFragment)

    fun actionGoodsRootFragmentToPartnerCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goodsRootFragment_to_partnerCardFragment)
  }
}
