/*
 * Carries the two navigation arguments of the card store list screen, a card id and a back flag.
 * It converts them to and from a Bundle under the keys "cardId" and "isBack", and fromBundle reads
 * exactly what toBundle writes.
 */
package com.fennoto.haima.ui.mine.card.store

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardStoreListFragmentArgs(
    val cardId : String = "0",
    val isBack : Boolean = false
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        result.putBoolean("isBack", this.isBack)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardStoreListFragmentArgs {
            bundle.setClassLoader(CardStoreListFragmentArgs::class.java.classLoader)
            val __cardId : String?
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getString("cardId")
                // A key that is present but holds null is rejected, while a missing key falls back
                // to "0", so these two cases behave differently.
                if (__cardId == null) {
                    throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __cardId = "0"
            }
            val __isBack : Boolean
            if (bundle.containsKey("isBack")) {
                __isBack = bundle.getBoolean("isBack")
            } else {
                __isBack = false
            }
            return CardStoreListFragmentArgs(
                __cardId,
                __isBack
            )
        }
    }
}
