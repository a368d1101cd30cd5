package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.LotteryConfigInfo
import com.fennoto.haima.data.repository.AppRepository
import lbj.mvvm.network.BaseResponse

/**
 * The same map object is handed over; this wrapper makes no copy.
 */
suspend fun HaiMaViewModel.getLotteryConfig(map: HashMap<String, Any>): BaseResponse<LotteryConfigInfo> =
    AppRepository.getLotteryConfig(map)
