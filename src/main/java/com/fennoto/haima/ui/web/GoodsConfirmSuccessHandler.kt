/*
 * On a successful goods confirmation that the fragment flagged as its own, clears isCurrentRequest
 * and navigates to the goods confirm screen with the fragment's actionGoods.
 */
package com.fennoto.haima.ui.web

import androidx.navigation.fragment.findNavController
import com.fennoto.haima.data.bean.goods.GoodsConfirmResult

internal class GoodsConfirmSuccessHandler(private val webFragment: WebFragment) : (GoodsConfirmResult) -> Unit {
    override fun invoke(it: GoodsConfirmResult) {
        if (webFragment.isCurrentRequest) {
            // The flag is cleared before navigating, so a repeated result with the flag off never
            // navigates again.
            webFragment.isCurrentRequest = false
            val directions = WebFragmentDirections.actionWebFragmentToGoodsConfirmFragment(webFragment.actionGoods)
            webFragment.findNavController().navigate(directions)
        }
    }
}
