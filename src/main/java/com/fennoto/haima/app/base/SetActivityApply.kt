package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.repository.CommunityRepository
import java.util.HashMap
import lbj.mvvm.network.BaseResponse

/**
 * Suspend request: SetActivityApply
 */
suspend fun setActivityApply(map: HashMap<String, Any>): BaseResponse<EmptyResult> {
    // Forwards the caller's map unchanged; no key or value is validated here.
    return CommunityRepository.setActivityApply(map)
}
