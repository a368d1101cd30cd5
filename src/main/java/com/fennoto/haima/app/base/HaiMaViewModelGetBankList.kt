package com.fennoto.haima.app.base

import com.fennoto.haima.data.repository.AppRepository

/**
 * The return type is inferred from what request returns for this repository call.
 */
suspend fun HaiMaViewModel.getBankList(
) = request { AppRepository.getBankList() }
