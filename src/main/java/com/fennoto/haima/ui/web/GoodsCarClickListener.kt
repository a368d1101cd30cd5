/*
 * On click, opens the goods cart screen only when checkLogin accepts the clicked view; navigation
 * uses the NavController found from thisApply.
 */
package com.fennoto.haima.ui.web

import android.view.View
import androidx.navigation.findNavController
import com.fennoto.haima.R
import com.fennoto.haima.app.helper.checkLogin

internal class GoodsCarClickListener(private val thisApply: View) : (View) -> Unit {
    override fun invoke(it: View) {
        if (checkLogin(it)) {
            thisApply.findNavController().navigate(R.id.action_webFragment_to_goodsCarFragment)
        }
    }
}
