/*
 * Provides the two navigation actions from this list screen to web screens. Each passes no
 * arguments and carries only its action id.
 */
package com.fennoto.haima.ui.product.info.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class InfoListFragmentDirections private constructor() {
  companion object {
    fun actionInfoListFragmentToWebFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_infoListFragment_to_webFragment)
    fun actionInfoListFragmentToWebFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_infoListFragment_to_webFragment2)
  }
}
