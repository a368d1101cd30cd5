package com.fennoto.haima.app.base

import com.fennoto.haima.data.repository.AppRepository

/**
 * cityCode is passed on unchanged, and nothing here checks it for blank or malformed values.
 */
suspend fun HaiMaViewModel.getAreaList(
    cityCode: String
) = request { AppRepository.getAreaList(cityCode) }
