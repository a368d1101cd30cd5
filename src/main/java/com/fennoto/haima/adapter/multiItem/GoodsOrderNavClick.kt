/*
 * On click, follows the goodsRootFragment to goodsOrderRootFragment navigation action through the
 * view's nav controller.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import androidx.navigation.findNavController
import com.fennoto.haima.R
import kotlin.Unit

internal object GoodsOrderNavClick : (View) -> Unit {

    override fun invoke(it: View) {
        it.findNavController().navigate(R.id.action_goodsRootFragment_to_goodsOrderRootFragment)
    }
}
