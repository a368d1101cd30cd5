/*
 * Click handler that navigates from the main fragment to the info list fragment, passing the id of
 * the TargetInfoResult it was built with.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import androidx.navigation.findNavController
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.ui.root.MainFragmentDirections

internal class InfoListSecondImageClick(private val resultTwo: TargetInfoResult) : (View) -> Unit {
    override fun invoke(v: View) {

        val action = MainFragmentDirections.actionHomeToInfoListFragment(resultTwo.id)
        v.findNavController().navigate(action)
    }
}
