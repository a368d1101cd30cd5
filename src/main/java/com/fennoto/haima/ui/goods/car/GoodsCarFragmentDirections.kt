/*
 * Builds the two navigation actions that leave goodsCarFragment. The web action carries only its
 * id. The confirm action packs an ActionGoods into the Bundle under the key actionGoods, which the
 * destination must read with the same key. The constructor is private, so callers use the
 * companion factories.
 */
package com.fennoto.haima.ui.goods.car

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R
import com.fennoto.haima.data.bean.other.ActionGoods
import java.io.Serializable

class GoodsCarFragmentDirections private constructor() {
  private data class ActionGoodsCarFragmentToGoodsConfirmFragment(
    val actionGoods: ActionGoods
  ) : NavDirections {
    override val actionId: Int = R.id.action_goodsCarFragment_to_goodsConfirmFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen from the ActionGoods class itself, so it is the same for every
        // call, with Parcelable taking precedence over Serializable. If ActionGoods is neither,
        // the exception is thrown when arguments is read, not when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(ActionGoods::class.java)) {
          result.putParcelable("actionGoods", this.actionGoods as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActionGoods::class.java)) {
          result.putSerializable("actionGoods", this.actionGoods as Serializable)
        } else {
          throw UnsupportedOperationException(ActionGoods::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionGoodsCarFragmentToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goodsCarFragment_to_webFragment)

    fun actionGoodsCarFragmentToGoodsConfirmFragment(actionGoods: ActionGoods): NavDirections =
        ActionGoodsCarFragmentToGoodsConfirmFragment(actionGoods)
  }
}
