/*
 * Copies a loaded lottery config into the shared app view model, but only while isRequestLottery
 * is set.
 */
package com.fennoto.haima.ui.web

import com.fennoto.haima.data.bean.LotteryConfigInfo

internal class LotteryConfigResultHandler(private val fragment: WebFragment) : (LotteryConfigInfo) -> Unit {
    override fun invoke(it: LotteryConfigInfo) {
        // The flag is cleared first, so a repeated result is ignored. A status of 1 sets
        // isWebLotteryDownTime to true, and any other status sets it to false.
        if (fragment.appVM.isRequestLottery) {
            fragment.appVM.isRequestLottery = false
            fragment.appVM.lotteryId = it.lotteryId
            fragment.appVM.lotteryDownTime = it.duration
            fragment.appVM.isWebLotteryDownTime.value = it.status == 1
        }

    }
}
