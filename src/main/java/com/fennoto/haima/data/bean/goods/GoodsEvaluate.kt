/*
 * Pairs a Label list with a SuperResult of EvaluateResult; lableReport is typed as
 * java.util.ArrayList rather than a Kotlin List.
 */
package com.fennoto.haima.data.bean.goods

import com.fennoto.haima.data.bean.Label
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.topic.EvaluateResult

import java.util.ArrayList

data class GoodsEvaluate(
    val lableReport: ArrayList<Label>, val data: SuperResult<EvaluateResult>
)
