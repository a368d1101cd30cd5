/*
 * Click handler that opens the car order detail for the order's id, passing the fixed value 27.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.app.helper.actionCarOrderDetail
import com.fennoto.haima.data.bean.car.CarOrderResult

internal class CarOrderDetailClick(private val result: CarOrderResult) : (View) -> Unit {
    override fun invoke(it: View) {
        actionCarOrderDetail(it, result.id, 27) 
    }
}
