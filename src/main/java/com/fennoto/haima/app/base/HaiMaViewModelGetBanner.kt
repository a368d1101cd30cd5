package com.fennoto.haima.app.base

import com.fennoto.haima.data.repository.AppRepository

/**
 * categoryId is forwarded as given, so any Int, including zero or negative, reaches the
 * repository.
 */
suspend fun HaiMaViewModel.getBanner(
    categoryId: Int
) = request { AppRepository.getBanner(categoryId) }
