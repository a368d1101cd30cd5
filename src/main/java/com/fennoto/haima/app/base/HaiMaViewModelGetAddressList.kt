package com.fennoto.haima.app.base

import com.fennoto.haima.data.repository.MineRepository

/**
 * The repository always receives the fixed argument 1 here; callers cannot choose another value.
 */
suspend fun HaiMaViewModel.getAddressList() = request {
    MineRepository.getAddressList(1)
}
