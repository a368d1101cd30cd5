/*
 * Click handler that opens a coupon card's detail screen from the card list. It navigates only
 * when the card's status is "1". Any other status, including null, leaves the click without
 * effect.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import androidx.navigation.findNavController
import com.fennoto.haima.data.bean.car.CarCouponsLabel
import com.fennoto.haima.ui.mine.card.list.CardListFragmentDirections

internal class CardDetailClick(
    private val result: CarCouponsLabel
) : (View) -> Unit {

    override fun invoke(it: View) {
        if ("1" == result.status) {
            val data = CardListFragmentDirections.actionCardListFragmentToCardDetailFragment(result.id)
            it.findNavController().navigate(data)
        }
    }
}
