package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.user.MineBirth
import com.fennoto.haima.data.repository.AppRepository
import lbj.mvvm.network.BaseResponse

/**
 * Passes id straight through and returns the repository response untouched.
 */
suspend fun HaiMaViewModel.getInfoShare(id: String): BaseResponse<MineBirth> =
    AppRepository.getInfoShare(id)
