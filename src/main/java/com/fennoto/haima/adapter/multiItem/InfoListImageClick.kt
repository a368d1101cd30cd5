/*
 * Click handler that navigates from the main fragment to the info list fragment with the id of its
 * TargetInfoResult.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import androidx.navigation.findNavController
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.ui.root.MainFragmentDirections

internal class InfoListImageClick(private val result: TargetInfoResult) : (View) -> Unit {
    override fun invoke(v: View) {

        val action = MainFragmentDirections.actionHomeToInfoListFragment(result.id)

        v.findNavController().navigate(action)
    }
}
