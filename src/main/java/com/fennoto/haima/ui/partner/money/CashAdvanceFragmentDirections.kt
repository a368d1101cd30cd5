/*
 * Builds navigation directions from the cash advance screen. One action goes to the list screen
 * with no arguments; the other goes to the cash money screen and carries the balance string. The
 * private constructor leaves the companion factories as the only entry point.
 */
package com.fennoto.haima.ui.partner.money

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fennoto.haima.R

class CashAdvanceFragmentDirections private constructor() {
  private data class ActionCashAdvanceFragmentToCashMoneyFragment(
    val high: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_cashAdvanceFragment_to_cashMoneyFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("high", this.high)
        return result
      }
  }

  companion object {
    fun actionCashAdvanceFragmentToCashListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cashAdvanceFragment_to_cashListFragment)

    fun actionCashAdvanceFragmentToCashMoneyFragment(high: String = "0"): NavDirections =
        ActionCashAdvanceFragmentToCashMoneyFragment(high)
  }
}
