package com.fennoto.haima.app.base

import com.fennoto.haima.data.repository.AppRepository

/**
 * The return type is inferred from the request expression, so it follows the repository's result
 * type.
 */
suspend fun HaiMaViewModel.getCarRecommendList() = request {
    AppRepository.getCarRecommendList()
}
