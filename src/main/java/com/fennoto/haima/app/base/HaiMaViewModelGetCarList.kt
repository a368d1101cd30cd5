package com.fennoto.haima.app.base

import com.fennoto.haima.data.repository.AppRepository

/**
 * This can only be called from a coroutine or another suspend function.
 */
suspend fun HaiMaViewModel.getCarList(
) = request { AppRepository.getCarList() }
