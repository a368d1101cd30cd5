/*
 * Navigates from the goods root screen to the goods list fragment with both arguments empty,
 * unlike GoodsHomeTitleClick, which passes an item id.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import androidx.navigation.findNavController
import com.fennoto.haima.ui.goods.GoodsRootFragmentDirections
import kotlin.Unit

internal object GoodsListNavClick : (View) -> Unit {

    override fun invoke(it: View) {
        it.findNavController().navigate(GoodsRootFragmentDirections.actionGoodsRootFragmentToGoodsListFragment("", ""))
    }
}
