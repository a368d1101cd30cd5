package com.fennoto.haima.app.base

import com.fennoto.haima.data.repository.AppRepository
import java.util.HashMap

/**
 * The caller builds the whole request map; nothing is added or checked here.
 */
suspend fun setLotteryChance(map: HashMap<String, Any>) =
    AppRepository.setLotteryChance(map)
