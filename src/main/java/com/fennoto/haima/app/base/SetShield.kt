package com.fennoto.haima.app.base

import com.fennoto.haima.data.repository.AppRepository

/**
 * Both strings are forwarded unchanged, id first and type second.
 */
suspend fun setShield(id: String, type: String) = AppRepository.setShield(id, type)
