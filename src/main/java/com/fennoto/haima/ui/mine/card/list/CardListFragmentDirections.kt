/*
 * Builds the navigation action from the card list to card detail: the private constructor leaves
 * the companion factory as the only way to create it, and arguments packs cardId and isVirtual,
 * which is false unless given, under the keys "cardId" and "isVirtual".
 */
package com.fennoto.haima.ui.mine.card.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fennoto.haima.R

class CardListFragmentDirections private constructor() {
  private data class ActionCardListFragmentToCardDetailFragment(
    val cardId: String,
    val isVirtual: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_cardListFragment_to_cardDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        result.putBoolean("isVirtual", this.isVirtual)
        return result
      }
  }

  companion object {
    fun actionCardListFragmentToCardDetailFragment(cardId: String, isVirtual: Boolean = false):
        NavDirections = ActionCardListFragmentToCardDetailFragment(cardId, isVirtual)
  }
}
