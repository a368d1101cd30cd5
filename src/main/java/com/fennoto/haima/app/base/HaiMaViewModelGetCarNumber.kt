package com.fennoto.haima.app.base

import com.fennoto.haima.data.repository.AppRepository

/**
 * There are no arguments, and the return type comes from request's result for getCartNumber.
 */
suspend fun HaiMaViewModel.getCarNumber() = request {
    AppRepository.getCartNumber()
}
