/*
 * Builds the navigation action from the address list to the address add screen, passing one string
 * addressId that defaults to "-1".
 */
package com.fennoto.haima.ui.mine.address

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class AddressListFragmentDirections private constructor() {
  private data class ActionAddressListFragmentToAddressAddFragment(
    val addressId: String = "-1"
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_addressListFragment_to_addressAddFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Each read of arguments builds a fresh Bundle holding the id under the key addressId.
      result.putString("addressId", this.addressId)
      return result
    }
  }

  companion object {
    fun actionAddressListFragmentToAddressAddFragment(addressId: String = "-1"): NavDirections =
        ActionAddressListFragmentToAddressAddFragment(addressId)
  }
}
