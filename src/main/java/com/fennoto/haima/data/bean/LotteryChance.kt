/*
 * Wraps one optional tips string; it may be null, so callers must handle that.
 */
package com.fennoto.haima.data.bean

data class LotteryChance(val tips: String?)
