/*
 * Pairs a record id and type string with a TargetInfoResult payload.
 */
package com.fennoto.haima.data.bean.user

import com.fennoto.haima.data.bean.home.TargetInfoResult

data class CollectionResult(
        val recordId: String,
        val type: String,
        val info: TargetInfoResult
)
