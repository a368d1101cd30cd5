package com.fennoto.haima.app.base

import com.fennoto.haima.data.repository.AppRepository

/**
 * As a suspend function, this can only be called from a coroutine or another suspend function.
 */
suspend fun HaiMaViewModel.getAppVersion() = request {
    AppRepository.getAppVersion()
}
