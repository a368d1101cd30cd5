package com.fennoto.haima.app.base

import com.fennoto.haima.data.repository.ServerRepository
import java.util.HashMap

/**
 * The caller builds the whole map; no keys are added or validated here.
 */
suspend fun setKeep(map: HashMap<String, Any>) =
    ServerRepository.setKeep(map)
