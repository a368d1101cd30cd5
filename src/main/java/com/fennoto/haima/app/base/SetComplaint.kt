package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.EmptyResult
import com.fennoto.haima.data.repository.AppRepository
import kotlinx.coroutines.CoroutineScope
import lbj.mvvm.network.BaseResponse

/**
 * Suspend request: Complaint
 */
suspend fun CoroutineScope.setComplaint(id: String, category: String, type: String): BaseResponse<EmptyResult> {
    // Forwards id, category and type by position; swapping these same-typed strings would still
    // compile.
    return AppRepository.setComplaint(
        id,
        category,
        type
    )
}
