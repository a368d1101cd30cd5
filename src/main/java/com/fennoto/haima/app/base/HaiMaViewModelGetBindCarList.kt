package com.fennoto.haima.app.base

import com.fennoto.haima.data.repository.MineRepository

/**
 * There are no arguments, and the return type is inferred from request's result.
 */
suspend fun HaiMaViewModel.getBindCarList() = request {
    MineRepository.getBindCarList()
}
