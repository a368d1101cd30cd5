/*
 * Builds the navigation directions out of the user-info screen. Only the phone-upload action
 * carries an argument, an optional ActionThree object; the signature and address-list actions are
 * bare ids.
 */
package com.fennoto.haima.ui.mine.info

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fennoto.haima.R
import com.fennoto.haima.data.bean.other.ActionThree

import java.io.Serializable

class UserInfoFragmentDirections private constructor() {
  private data class ActionUserInfoFragmentToUploadPhoneFragment(
    val actionThree: ActionThree? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_userInfoFragment_to_uploadPhoneFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Chooses the bundle method at runtime by whether ActionThree implements Parcelable, and
      // otherwise Serializable. If it implements neither, nothing is written and the argument is
      // lost. A null actionThree is stored as a null value under the key.
      if (Parcelable::class.java.isAssignableFrom(ActionThree::class.java)) {
        result.putParcelable("actionThree", this.actionThree as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ActionThree::class.java)) {
        result.putSerializable("actionThree", this.actionThree as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionUserInfoFragmentToUploadPhoneFragment(actionThree: ActionThree? = null):
        NavDirections = ActionUserInfoFragmentToUploadPhoneFragment(actionThree)

    fun actionUserInfoFragmentToUploadSignFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userInfoFragment_to_uploadSignFragment)

    fun actionUserInfoFragmentToAddressListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userInfoFragment_to_addressListFragment)
  }
}
