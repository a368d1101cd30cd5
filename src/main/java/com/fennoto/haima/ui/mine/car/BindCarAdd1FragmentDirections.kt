/*
 * Builds the move from step one to step two. It puts the phone under the "phone" key, which
 * BindCarAdd2FragmentArgs.fromBundle reads.
 */
package com.fennoto.haima.ui.mine.car

import android.os.Bundle
import androidx.navigation.NavDirections

import com.fennoto.haima.R

class BindCarAdd1FragmentDirections private constructor() {
  private data class ActionBindCarAdd1FragmentToBindCarAdd2Fragment(
    val phone: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_bindCarAdd1Fragment_to_bindCarAdd2Fragment

    /**
     * A new Bundle is built on each access.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("phone", this.phone)
      return result
    }
  }

  companion object {
    /**
     * When no phone is given, the value "0" is sent.
     */
    fun actionBindCarAdd1FragmentToBindCarAdd2Fragment(phone: String = "0"): NavDirections =
        ActionBindCarAdd1FragmentToBindCarAdd2Fragment(phone)
  }
}
