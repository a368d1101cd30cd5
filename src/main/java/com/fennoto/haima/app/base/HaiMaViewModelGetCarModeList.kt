package com.fennoto.haima.app.base

import com.fennoto.haima.data.repository.CarRepository

/**
 * carId is passed to CarRepository.getCarModelList without any check.
 */
suspend fun HaiMaViewModel.getCarModeList(
    carId: String
) = request { CarRepository.getCarModelList(carId) }
