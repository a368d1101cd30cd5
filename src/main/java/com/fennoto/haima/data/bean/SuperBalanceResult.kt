/*
 * Generic holder for a count, a list of items and a used-balance string.
 */
package com.fennoto.haima.data.bean

data class SuperBalanceResult<T>(
    var count: Int,
    var list: List<T>,
    var usedBalance: String
)
