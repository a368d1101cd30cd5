/*
 * Builds the navigation action from the car-try screen to the store-select screen, passing a city
 * id (default "0") under the "cityId" key.
 */
package com.fennoto.haima.ui.shop.drive

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class CarTryFragmentDirections private constructor() {
  private data class ActionCarTryFragmentToStoreSelectFragment(
    val cityId: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_carTryFragment_to_storeSelectFragment

    /**
     * A new Bundle is built on each read, holding the same key that
     * StoreSelectFragmentArgs.fromBundle expects.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cityId", this.cityId)
        return result
      }
  }

  companion object {
    fun actionCarTryFragmentToStoreSelectFragment(cityId: String = "0"): NavDirections =
        ActionCarTryFragmentToStoreSelectFragment(cityId)
  }
}
