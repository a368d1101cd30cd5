package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.repository.CommunityRepository
import lbj.mvvm.network.BaseResponse

/**
 * Unlike the other wrappers, this one delegates to CommunityRepository, not AppRepository.
 */
suspend fun HaiMaViewModel.getSearchKeyList(): BaseResponse<MutableList<TitleResult>> =
    CommunityRepository.getSearchKeyList()
