package com.fennoto.haima.app.base

import com.fennoto.haima.data.repository.AppRepository

/**
 * The first argument is always "7"; callers supply only the id, which may be null.
 */
suspend fun setTargetInfoZan(id: String?) = AppRepository.setTargetInfoZan("7", id)
