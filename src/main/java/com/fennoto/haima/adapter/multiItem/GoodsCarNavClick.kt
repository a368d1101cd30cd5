/*
 * On click, finds the view's nav controller and follows the goodsRootFragment to goodsCarFragment
 * navigation action.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import androidx.navigation.findNavController
import com.fennoto.haima.R
import kotlin.Unit

internal object GoodsCarNavClick : (View) -> Unit {

    override fun invoke(it: View) {
        it.findNavController().navigate(R.id.action_goodsRootFragment_to_goodsCarFragment)
    }
}
