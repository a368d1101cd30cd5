/*
 * Builds navigation directions for leaving the login screen. Two actions carry no arguments, and
 * two carry an optional ActionThree packed into a Bundle under the key "actionThree". Callers get
 * instances only through the companion factories, because the outer constructor and the nested
 * classes are private.
 */
package com.fennoto.haima.ui.mine.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R
import com.fennoto.haima.data.bean.other.ActionThree
import java.io.Serializable

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToUploadPhoneFragment(
    val actionThree: ActionThree? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_uploadPhoneFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs on the class, not on the value. A null actionThree is still stored
        // under the key as a null entry, and if ActionThree is neither Parcelable nor Serializable
        // the Bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(ActionThree::class.java)) {
          result.putParcelable("actionThree", actionThree as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ActionThree::class.java)) {
          result.putSerializable("actionThree", actionThree as Serializable?)
        }
        return result
      }
  }

  /**
   * Packs its argument the same way as the first action and differs only in its destination action
   * id.
   */
  private data class ActionLoginFragmentToUploadPhoneFragment2(
    val actionThree: ActionThree? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_uploadPhoneFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ActionThree::class.java)) {
          result.putParcelable("actionThree", actionThree as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ActionThree::class.java)) {
          result.putSerializable("actionThree", actionThree as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionLoginFragmentToHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_home)

    fun actionLoginFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_webFragment)

    /**
     * The default of null lets callers navigate without an ActionThree.
     */
    fun actionLoginFragmentToUploadPhoneFragment(actionThree: ActionThree? = null): NavDirections =
        ActionLoginFragmentToUploadPhoneFragment(actionThree)

    fun actionLoginFragmentToUploadPhoneFragment2(actionThree: ActionThree? = null): NavDirections =
        ActionLoginFragmentToUploadPhoneFragment2(actionThree)
  }
}
