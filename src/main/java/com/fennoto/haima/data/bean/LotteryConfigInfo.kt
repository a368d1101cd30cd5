/*
 * Carries three read-only integer values: status, lottery id and duration.
 */
package com.fennoto.haima.data.bean

data class LotteryConfigInfo(val status: Int,
                             val lotteryId: Int,
                             val duration: Int)
