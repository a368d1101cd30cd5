/*
 * Shows the lottery chance tips as a toast and skips the toast when tips is null or empty.
 */
package com.fennoto.haima.ui.web

import com.fennoto.haima.data.bean.LotteryChance
import lbj.mvvm.ext.util.IToast

internal object LotteryChanceResultHandler : (LotteryChance) -> Unit {
    override fun invoke(it: LotteryChance) {
        if (!it.tips.isNullOrEmpty()) {
            IToast.show(it.tips)
        }
    }
}
