/*
 * Builds the navigation action from the car payment screen to its result screen, packing status,
 * lotteryId and lotteryTitle into its arguments.
 */
package com.fennoto.haima.ui.shop.pay

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fennoto.haima.R

/**
 * The private constructor leaves the companion factory as the only way to obtain the action.
 */
class CarPayFragmentDirections private constructor() {
  private data class ActionCarPayFragmentToCarPayResultFragment(
    val status: Int = -1,
    val lotteryId: Int = 0,
    val lotteryTitle: String = "\u93b6\u85c9\ue69b"
  ) : NavDirections {
    override val actionId: Int = R.id.action_carPayFragment_to_carPayResultFragment

    /**
     * A new Bundle is built on each read, and it holds all three keys even when they keep their
     * defaults, for example status -1 and lotteryId 0.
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
    fun actionCarPayFragmentToCarPayResultFragment(
      status: Int = -1,
      lotteryId: Int = 0,
      lotteryTitle: String = "\u93b6\u85c9\ue69b"
    ): NavDirections =
        ActionCarPayFragmentToCarPayResultFragment(status, lotteryId, lotteryTitle)
  }
}
