/*
 * Click handler that opens the partner customer detail fragment from the income list and passes
 * the income item's id in a Bundle.
 */
package com.fennoto.haima.adapter.multiItem

import android.os.Bundle
import android.view.View

import androidx.navigation.Navigation

import com.fennoto.haima.R
import com.fennoto.haima.data.bean.IncomeItemResult

internal class OpenIncomeCustomerDetailClick(private val result: IncomeItemResult) :
    (View) -> Unit {
    override fun invoke(v: View) {

        val bundle = Bundle()
        // The argument key is "id", the same key OpenCustomerDetailClick uses for this
        // destination.
        bundle.putString("id", result.id)
        Navigation.findNavController(v)
            .navigate(R.id.action_partner_income_to_partnerCustomerDetailFragment, bundle)
    }


}
