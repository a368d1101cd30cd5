package com.fennoto.haima.app.base

import com.fennoto.haima.data.repository.AppRepository

/**
 * Delegates to AppRepository.setCollect with the same arguments in the same order.
 */
suspend fun setHomeCollect(categoryId: Int, id: String) =
    AppRepository.setCollect(categoryId, id)
