/*
 * Supplies the navigation directions for leaving the phone-upload screen, each a fixed action id
 * with no arguments, leading to the user-info screen or to home.
 */
package com.fennoto.haima.ui.mine.info

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fennoto.haima.R

class UploadPhoneFragmentDirections private constructor() {
  companion object {
    fun actionUploadPhoneFragmentToUserInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uploadPhoneFragment_to_userInfoFragment)

    fun actionUploadPhoneFragmentToHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uploadPhoneFragment_to_home)
  }
}
