package com.fennoto.haima.app.base

import com.fennoto.haima.data.repository.AppRepository

/**
 * Sends the id unchanged; no blank or format check happens here.
 */
suspend fun setServiceOk(id: String) =
    AppRepository.setServiceOk(id)
