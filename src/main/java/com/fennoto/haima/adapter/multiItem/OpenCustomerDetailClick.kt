/*
 * Click handler that opens the partner customer detail fragment from the customer list and passes
 * the clicked customer's id in a Bundle.
 */
package com.fennoto.haima.adapter.multiItem

import android.os.Bundle
import android.view.View

import androidx.navigation.Navigation

import com.fennoto.haima.R
import com.fennoto.haima.data.bean.CustomerItemResult

internal class OpenCustomerDetailClick(private val result: CustomerItemResult) : (View) -> Unit {
    override fun invoke(v: View) {
        val bundle = Bundle()
        // The id travels under the key "id", so the destination must read that same key.
        bundle.putString("id", result.id)
        Navigation.findNavController(v)
            .navigate(R.id.action_partnerCustomerFragment_to_partnerCustomerDetailFragment, bundle)
    }


}
