/*
 * Supplies the navigation action from the ranking root to the web page, carrying only the action
 * id and no arguments.
 */
package com.fennoto.haima.ui.partner.rank

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class RankRootFragmentDirections private constructor() {
  companion object {
    fun actionRankRootToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rankRoot_to_webFragment)
  }
}
