/*
 * Provides the single navigation action, with no arguments, from the growth list to the web
 * fragment. The private constructor leaves only the companion factory usable.
 */
package com.fennoto.haima.ui.mine.growth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class GrowthListFragmentDirections private constructor() {
    companion object {
        fun actionGrowthListFragmentToWebFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_growthListFragment_to_webFragment)
    }
}
