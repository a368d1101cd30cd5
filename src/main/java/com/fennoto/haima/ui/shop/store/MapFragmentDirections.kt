/*
 * Builds navigation actions leading away from the map screen, each pairing a fixed action id with
 * an argument Bundle. Callers get them only through the companion factories, since the action
 * classes are private and the outer constructor is private too. A new Bundle is built on each read
 * of arguments.
 */
package com.fennoto.haima.ui.shop.store

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.fennoto.haima.R
import com.fennoto.haima.data.bean.other.ActionStore

import java.io.Serializable

class MapFragmentDirections private constructor() {
  private data class ActionMapFragmentToCarTryFragment(
    val actionStore: ActionStore
  ) : NavDirections {
    override val actionId: Int = R.id.action_mapFragment_to_carTryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable. The check is on the class, not the instance, so
        // the branch is fixed for ActionStore. If it matches neither, the exception is thrown when
        // arguments is read, not when the action is created.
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
   * storeId defaults to "0" when the caller omits it.
   */
  private data class ActionMapFragmentToStoreRootFragment(
    val storeId: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_mapFragment_to_storeRootFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The "storeId" key must match the argument name the destination reads.
        result.putString("storeId", this.storeId)
        return result
      }
  }

  companion object {
    /**
     * The return type is NavDirections, so the private data classes never leak to callers.
     */
    fun actionMapFragmentToCarTryFragment(actionStore: ActionStore): NavDirections =
        ActionMapFragmentToCarTryFragment(actionStore)

    fun actionMapFragmentToStoreRootFragment(storeId: String = "0"): NavDirections =
        ActionMapFragmentToStoreRootFragment(storeId)
  }
}
