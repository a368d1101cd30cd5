/*
 * Provides the one navigation direction from the signature screen back to user info, as a bare
 * action id with no arguments.
 */
package com.fennoto.haima.ui.mine.info

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fennoto.haima.R

class UploadSignFragmentDirections private constructor() {
  companion object {
    fun actionUploadSignFragmentToUserInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uploadSignFragment_to_userInfoFragment)
  }
}
