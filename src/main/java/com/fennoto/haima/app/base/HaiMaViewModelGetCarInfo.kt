package com.fennoto.haima.app.base

import com.fennoto.haima.data.repository.CarRepository

/**
 * id goes straight to the repository, and an empty string is not rejected here.
 */
suspend fun HaiMaViewModel.getCarInfo(
    id: String
) = request { CarRepository.getCarInfo(id) }
