/*
 * Builds the navigation directions for the two actions that leave the goods list screen; neither
 * action carries arguments, so each wraps only its action id.
 */
package com.fennoto.haima.ui.goods.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class GoodsListFragmentDirections private constructor() {
    companion object {
        fun actionGoodsListFragmentToWebFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_goodsListFragment_to_webFragment)

        fun actionGoodsListFragmentToGoodsCarFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_goodsListFragment_to_goodsCarFragment)
    }
}
