/*
 * Groups one car with its lists of models and configurations.
 */
package com.fennoto.haima.data.bean.car

data class CarOptionResult(
    val car: OptionCar,
    val carModel: List<OptionModel>,
    val configure: List<OptionConfigure>
)
