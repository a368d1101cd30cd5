package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.SimpleResult
import com.fennoto.haima.data.repository.AppRepository
import lbj.mvvm.network.BaseResponse

/**
 * Suspend request: Collect
 */
suspend fun setCollect(categoryId: Int, recordId: String): BaseResponse<SimpleResult> {
    // Argument order matters: categoryId first, then recordId, both passed through unchanged.
    return AppRepository.setCollect(
        categoryId,
        recordId
    )
}
