/*
 * Builds the navigation directions that leave the keep-info screen. The pay-result action packs
 * status, lottery id and title into a Bundle, and the web action carries no arguments. Both are
 * made only through the companion factories.
 */
package com.fennoto.haima.ui.service.keep

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class KeepInfoFragmentDirections private constructor() {
    private data class ActionKeepInfoFragmentToCarPayResultFragment(
        val status: Int = -1,
        val lotteryId: Int = 0,
        val lotteryTitle: String = "\u93b6\u85c9\ue69b"
    ) : NavDirections {
        override val actionId: Int = R.id.action_keepInfoFragment_to_carPayResultFragment

        /**
         * A new Bundle is built on every read, and the destination must read these values under
         * these same key strings.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("status", this.status)
            result.putInt("lotteryId", this.lotteryId)
            result.putString("lotteryTitle", this.lotteryTitle)
            return result
        }
    }

    companion object {
        /**
         * The defaults match the data class, so a call with no arguments sends status -1 and
         * lotteryId 0.
         */
        fun actionKeepInfoFragmentToCarPayResultFragment(
            status: Int = -1,
            lotteryId: Int = 0,
            lotteryTitle: String = "\u93b6\u85c9\ue69b"
        ): NavDirections =
            ActionKeepInfoFragmentToCarPayResultFragment(status, lotteryId, lotteryTitle)

        fun actionKeepInfoFragmentToWebFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_keepInfoFragment_to_webFragment)
    }
}
