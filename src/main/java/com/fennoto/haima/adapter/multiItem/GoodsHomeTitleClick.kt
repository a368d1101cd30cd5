/*
 * Navigates from the goods root screen to the goods list fragment, giving the home item's id as
 * the first argument and an empty string as the second.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import androidx.navigation.findNavController
import com.fennoto.haima.data.bean.goods.GoodsHomeItem
import com.fennoto.haima.ui.goods.GoodsRootFragmentDirections
import kotlin.Unit

internal class GoodsHomeTitleClick(
    private val result: GoodsHomeItem
) : (View) -> Unit {

    override fun invoke(it: View) {
        it.findNavController().navigate(GoodsRootFragmentDirections.actionGoodsRootFragmentToGoodsListFragment(result.id, ""))
    }
}
