/*
 * Stores each car order result on the fragment, and first empties the webBottom layout whenever
 * the order's status is anything but 0.
 */
package com.fennoto.haima.ui.web

import android.widget.LinearLayout
import com.fennoto.haima.R
import com.fennoto.haima.data.bean.car.CarOrderResult

internal class CarOrderSuccessHandler(private val webFragment: WebFragment) : (CarOrderResult) -> Unit {
    override fun invoke(it: CarOrderResult) {
        if (it.status != 0) {
            webFragment.view?.findViewById<LinearLayout>(R.id.webBottom)!!.removeAllViews()
        }
        webFragment.mCarOrderDetailResult = it
    }
}
