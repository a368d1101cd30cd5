/*
 * Click handler for the more action that navigates from the main fragment to the info list
 * fragment with the result's id.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import androidx.navigation.findNavController
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.ui.root.MainFragmentDirections

internal class InfoListMoreClick(private val result: TargetInfoResult) : (View) -> Unit {

    override fun invoke(it: View) {
        val action = MainFragmentDirections.actionHomeToInfoListFragment(result.id)
        it.findNavController().navigate(action)
    }
}
