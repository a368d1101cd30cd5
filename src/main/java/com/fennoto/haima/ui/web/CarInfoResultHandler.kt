/*
 * Applies a loaded car detail to the web fragment. It stores the result in carDetail and loads
 * coverVal into the car-info background. It then shows or hides llCarInfo and the two submit
 * buttons from the bookingShow and buyShow flags.
 */
package com.fennoto.haima.ui.web

import android.view.View
import com.fennoto.haima.app.ext.loadBindCar
import com.fennoto.haima.data.bean.car.CarDetailResult

internal class CarInfoResultHandler(private val fragment: WebFragment) : (CarDetailResult) -> Unit {
    override fun invoke(it: CarDetailResult) {
        fragment.carDetail = it
        fragment.ivCarInfoBg.loadBindCar(it.coverVal)
        // Show the booking and buy buttons according to the car's flags
        if (it.bookingShow == 1) {
            if (it.buyShow == 1) {
                fragment.llCarInfo.visibility = View.VISIBLE
                fragment.tvCarSubmit1.visibility = View.VISIBLE
                fragment.tvCarSubmit2.visibility = View.VISIBLE
            } else {
                fragment.llCarInfo.visibility = View.VISIBLE
                fragment.tvCarSubmit1.visibility = View.VISIBLE
                fragment.tvCarSubmit2.visibility = View.GONE
            }
        } else {
            if (it.buyShow == 1) {
                fragment.llCarInfo.visibility = View.VISIBLE
                fragment.tvCarSubmit1.visibility = View.GONE
                fragment.tvCarSubmit2.visibility = View.VISIBLE
            } else {
                // Any value other than 1 counts as off, so llCarInfo is hidden only when neither
                // flag is 1, for example 0 and 0. Here the submit buttons keep the visibility they
                // already had.
                fragment.llCarInfo.visibility = View.GONE
            }
        }
    }
}
