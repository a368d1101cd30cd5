/*
 * Builds navigation actions out of the growth screen: one to the web screen with no arguments, and
 * one to the growth list screen carrying isGrowth and totalNum. The private constructor leaves the
 * companion functions as the only entry points.
 */
package com.fennoto.haima.ui.mine.growth

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class GrowthFragmentDirections private constructor() {
  private data class ActionGrowthFragmentToGrowthListFragment(
    val isGrowth: Boolean = true,
    val totalNum: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_growthFragment_to_growthListFragment

    /**
     * A new Bundle is built on every read, under the keys the list screen reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isGrowth", this.isGrowth)
      result.putString("totalNum", this.totalNum)
      return result
    }
  }

  companion object {
    fun actionGrowthFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_growthFragment_to_webFragment)

    fun actionGrowthFragmentToGrowthListFragment(isGrowth: Boolean = true, totalNum: String =
        "0"): NavDirections = ActionGrowthFragmentToGrowthListFragment(isGrowth, totalNum)
  }
}
