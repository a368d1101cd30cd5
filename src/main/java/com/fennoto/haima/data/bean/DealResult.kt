/*
 * Immutable pair of string totals that a data class compares by value.
 */
package com.fennoto.haima.data.bean

data class DealResult(
    val total: String, //合计
    val month: String //本月
)
