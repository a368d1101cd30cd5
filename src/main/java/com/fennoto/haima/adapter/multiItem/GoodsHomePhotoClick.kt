package com.fennoto.haima.adapter.multiItem

import android.view.View
import androidx.navigation.findNavController
import com.fennoto.haima.data.bean.goods.GoodsHomeItem
import com.fennoto.haima.ui.goods.GoodsRootFragmentDirections
import kotlin.Unit

internal class GoodsHomePhotoClick(
    private val result: GoodsHomeItem
) : (View) -> Unit {

    override fun invoke(it: View) {
        // This does the same navigation as GoodsHomeTitleClick, with the item id as the first list
        // argument.
        it.findNavController().navigate(GoodsRootFragmentDirections.actionGoodsRootFragmentToGoodsListFragment(result.id, ""))
    }
}
