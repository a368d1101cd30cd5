/*
 * Builds the NavDirections for the two actions that leave the detail screen. The web action
 * carries no arguments. The store-list action carries cardId and isBack, which are written into a
 * new Bundle on every read of arguments.
 */
package com.fennoto.haima.ui.mine.card.detail

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class CardDetailFragmentDirections private constructor() {
  private data class ActionCardDetailFragmentToCardStoreListFragment(
    val cardId: String = "0",
    val isBack: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_cardDetailFragment_to_cardStoreListFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("cardId", this.cardId)
      result.putBoolean("isBack", this.isBack)
      return result
    }
  }

  companion object {
    fun actionCardDetailFragmentToWebFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_cardDetailFragment_to_webFragment)
    }

    /**
     * The fragment passes the coupon's batchId here as cardId, and "0" is used only when the
     * argument is omitted.
     */
    fun actionCardDetailFragmentToCardStoreListFragment(cardId: String = "0",
        isBack: Boolean = false): NavDirections {
      return ActionCardDetailFragmentToCardStoreListFragment(cardId, isBack)
    }
  }
}
