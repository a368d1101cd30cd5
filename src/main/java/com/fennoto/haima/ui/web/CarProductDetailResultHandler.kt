/*
 * Stores the loaded car product detail in the fragment's carDetail and changes no views.
 */
package com.fennoto.haima.ui.web

import com.fennoto.haima.data.bean.car.CarDetailResult

internal class CarProductDetailResultHandler(private val fragment: WebFragment) : (CarDetailResult) -> Unit {
    override fun invoke(it: CarDetailResult) {
        fragment.carDetail = it
    }
}
