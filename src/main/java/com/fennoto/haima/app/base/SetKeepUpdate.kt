package com.fennoto.haima.app.base

import com.fennoto.haima.data.repository.ServerRepository
import java.util.HashMap

/**
 * This calls setServiceOrderUpdate, not a method named after keep.
 */
suspend fun setKeepUpdate(map: HashMap<String, Any>) =
    ServerRepository.setServiceOrderUpdate(map)
