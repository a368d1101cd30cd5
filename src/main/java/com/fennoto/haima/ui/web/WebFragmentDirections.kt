/*
 * Builds the navigation directions that lead away from the web screen, with one companion factory
 * per action id. Actions that carry data are backed by private data classes whose arguments getter
 * packs their fields into a new Bundle under fixed string keys. Actions with no data return
 * ActionOnlyNavDirections, which holds only the id. A caller gets an instance from a factory and
 * passes it on as a NavDirections, which exposes actionId and arguments. No state is shared
 * between calls, so the factories may be called in any order and any number of times.
 */
package com.fennoto.haima.ui.web

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R
import com.fennoto.haima.data.bean.other.ActionCar
import com.fennoto.haima.data.bean.other.ActionGoods
import com.fennoto.haima.data.bean.other.ActionPay
import com.fennoto.haima.data.bean.other.ActionStore
import java.io.Serializable

/**
 * The private constructor blocks instances of the outer class, so the companion functions are the
 * only way in.
 */
class WebFragmentDirections private constructor() {
  /**
   * Kept private so callers only ever see the NavDirections interface. Being a data class, two
   * instances with the same userId are equal.
   */
  private data class ActionWebFragmentToUserCenterFragment(
    val userId: String
  ) : NavDirections {
    /**
     * Declared in the body rather than the constructor, so it is left out of the data class equals
     * and hashCode. It is the same for every instance of this class anyway.
     */
    override val actionId: Int = R.id.action_webFragment_to_userCenterFragment

    /**
     * A fresh Bundle is built on every read, so changing one returned Bundle affects neither this
     * object nor later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
      }
  }

  /**
   * number and activityId are required. Both flags default to false, and the companion factory
   * repeats the same defaults.
   */
  private data class ActionWebFragmentToActivityApplyFragment(
    val number: Int,
    val activityId: String,
    val isDealer: Boolean = false,
    val isAddress: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_webFragment_to_activityApplyFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // All four keys are always written, so a false flag is stored as an explicit false rather
        // than being left out.
        result.putInt("number", this.number)
        result.putString("activityId", this.activityId)
        result.putBoolean("isDealer", this.isDealer)
        result.putBoolean("isAddress", this.isAddress)
        return result
      }
  }

  /**
   * The only argument is an ActionGoods object, so how it fits into a Bundle depends on which
   * interface that class implements.
   */
  private data class ActionWebFragmentToGoodsConfirmFragment(
    val actionGoods: ActionGoods
  ) : NavDirections {
    override val actionId: Int = R.id.action_webFragment_to_goodsConfirmFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test looks at the declared class ActionGoods, not at the object at run time, so
        // every instance takes the same branch. Parcelable is tried first and wins if the class
        // implements both.
        if (Parcelable::class.java.isAssignableFrom(ActionGoods::class.java)) {
          result.putParcelable("actionGoods", this.actionGoods as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActionGoods::class.java)) {
          result.putSerializable("actionGoods", this.actionGoods as Serializable)
        } else {
          // Construction succeeds even when neither interface is implemented. The exception is
          // only thrown later, each time arguments is read.
          throw UnsupportedOperationException(ActionGoods::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The default is the two-character string "0", not a number, and it is stored with putString.
   */
  private data class ActionWebFragmentToGoodsEvaluateFragment(
    val orderId: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_webFragment_to_goodsEvaluateFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
      }
  }

  /**
   * Because carId has a default but the required carName comes after it, a caller must name
   * carName to use that default. For example, carName = "X" alone gives carId "0".
   */
  private data class ActionWebFragmentToCarParamFragment(
    val carId: String = "0",
    val carName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_webFragment_to_carParamFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("carId", this.carId)
        result.putString("carName", this.carName)
        return result
      }
  }

  private data class ActionWebFragmentToCarTryFragment(
    val actionStore: ActionStore
  ) : NavDirections {
    override val actionId: Int = R.id.action_webFragment_to_carTryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same declared-class check as for ActionGoods, here for ActionStore, so the branch is
        // fixed for the type and not for each object.
        if (Parcelable::class.java.isAssignableFrom(ActionStore::class.java)) {
          result.putParcelable("actionStore", this.actionStore as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActionStore::class.java)) {
          result.putSerializable("actionStore", this.actionStore as Serializable)
        } else {
          throw UnsupportedOperationException(ActionStore::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both values have defaults. carName defaults to the four-letter text "null", which is stored as
   * that text and not as a missing value.
   */
  private data class ActionWebFragmentToCarSkuFragment(
    val carId: String = "0",
    val carName: String = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_webFragment_to_carSkuFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("carId", this.carId)
        result.putString("carName", this.carName)
        return result
      }
  }

  /**
   * The argument key actionPay is shared with ActionWebFragmentToCarPayFragment2.
   */
  private data class ActionWebFragmentToCarPayFragment(
    val actionPay: ActionPay
  ) : NavDirections {
    override val actionId: Int = R.id.action_webFragment_to_carPayFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ActionPay::class.java)) {
          result.putParcelable("actionPay", this.actionPay as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActionPay::class.java)) {
          result.putSerializable("actionPay", this.actionPay as Serializable)
        } else {
          throw UnsupportedOperationException(ActionPay::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This class matches ActionWebFragmentToCarPayFragment in every respect except actionId, so only
   * the chosen action separates the two.
   */
  private data class ActionWebFragmentToCarPayFragment2(
    val actionPay: ActionPay
  ) : NavDirections {
    override val actionId: Int = R.id.action_webFragment_to_carPayFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ActionPay::class.java)) {
          result.putParcelable("actionPay", this.actionPay as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActionPay::class.java)) {
          result.putSerializable("actionPay", this.actionPay as Serializable)
        } else {
          throw UnsupportedOperationException(ActionPay::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same key and default as ActionWebFragmentToGoodsEvaluateFragment, differing only in the action
   * id it reports.
   */
  private data class ActionWebFragmentToGoodsEvaluateFragment2(
    val orderId: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_webFragment_to_goodsEvaluateFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
      }
  }

  /**
   * isGrowth defaults to true, unlike the false defaults of the other flags here. totalNum is
   * carried as a string, defaulting to "0".
   */
  private data class ActionWebFragmentToGrowthListFragment(
    val isGrowth: Boolean = true,
    val totalNum: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_webFragment_to_growthListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isGrowth", this.isGrowth)
        result.putString("totalNum", this.totalNum)
        return result
      }
  }

  private data class ActionWebFragmentToCarSkuInfoFragment(
    val actionCar: ActionCar
  ) : NavDirections {
    override val actionId: Int = R.id.action_webFragment_to_carSkuInfoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The declared-class test runs against ActionCar, so whether the object goes in through
        // putParcelable or putSerializable is fixed for all instances.
        if (Parcelable::class.java.isAssignableFrom(ActionCar::class.java)) {
          result.putParcelable("actionCar", this.actionCar as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActionCar::class.java)) {
          result.putSerializable("actionCar", this.actionCar as Serializable)
        } else {
          throw UnsupportedOperationException(ActionCar::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * goodsId is stored as a string under the key goodsId and defaults to "0" when the caller leaves
   * it out.
   */
  private data class ActionWebFragmentToGoodsEvaluateListFragment(
    val goodsId: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_webFragment_to_goodsEvaluateListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("goodsId", this.goodsId)
        return result
      }
  }

  /**
   * Both values have defaults, so calling the factory with no arguments gives cardId "0" and
   * isBack false.
   */
  private data class ActionWebFragmentToCardStoreListFragment(
    val cardId: String = "0",
    val isBack: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_webFragment_to_cardStoreListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        result.putBoolean("isBack", this.isBack)
        return result
      }
  }

  /**
   * Unlike the CarParam and CarSku directions, which use the same two keys, neither value has a
   * default here, so both must be passed.
   */
  private data class ActionWebFragmentToCarProductsRootFragment(
    val carId: String,
    val carName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_webFragment_to_carProductsRootFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("carId", this.carId)
        result.putString("carName", this.carName)
        return result
      }
  }

  /**
   * Each function returns the NavDirections interface. The private classes never escape, so
   * callers cannot read fields back except through the arguments Bundle.
   */
  companion object {
    fun actionWebFragmentToUserCenterFragment(userId: String): NavDirections =
        ActionWebFragmentToUserCenterFragment(userId)

    /**
     * ActionOnlyNavDirections carries only the id, and its arguments Bundle is empty.
     */
    fun actionWebFragmentToTopicDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_webFragment_to_topicDetailFragment)

    /**
     * The defaults repeat those on the data class, so leaving out either flag stores false in the
     * Bundle.
     */
    fun actionWebFragmentToActivityApplyFragment(
      number: Int,
      activityId: String,
      isDealer: Boolean = false,
      isAddress: Boolean = false
    ): NavDirections = ActionWebFragmentToActivityApplyFragment(number, activityId, isDealer,
        isAddress)

    fun actionWebFragmentToHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_webFragment_to_home)

    fun actionWebFragmentToGoodsCarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_webFragment_to_goodsCarFragment)

    fun actionWebFragmentToGoodsConfirmFragment(actionGoods: ActionGoods): NavDirections =
        ActionWebFragmentToGoodsConfirmFragment(actionGoods)

    fun actionWebFragmentToGoodsEvaluateFragment(orderId: String = "0"): NavDirections =
        ActionWebFragmentToGoodsEvaluateFragment(orderId)

    /**
     * The required carName follows the defaulted carId. A positional call therefore needs both
     * values, while a named call can give carName alone.
     */
    fun actionWebFragmentToCarParamFragment(carId: String = "0", carName: String): NavDirections =
        ActionWebFragmentToCarParamFragment(carId, carName)

    fun actionWebFragmentToCarTryFragment(actionStore: ActionStore): NavDirections =
        ActionWebFragmentToCarTryFragment(actionStore)

    /**
     * Calling with no arguments yields carId "0" and the text "null" as carName.
     */
    fun actionWebFragmentToCarSkuFragment(carId: String = "0", carName: String = "null"):
        NavDirections = ActionWebFragmentToCarSkuFragment(carId, carName)

    fun actionWebFragmentToCarPayFragment(actionPay: ActionPay): NavDirections =
        ActionWebFragmentToCarPayFragment(actionPay)

    /**
     * Targets an action whose id is webFragment_self and carries no arguments.
     */
    fun actionWebFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_webFragment_self)

    fun actionWebFragmentToWeb2Fragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_webFragment_to_web2Fragment)

    fun actionWebFragmentToCarPayFragment2(actionPay: ActionPay): NavDirections =
        ActionWebFragmentToCarPayFragment2(actionPay)

    fun actionWebFragmentToGoodsEvaluateFragment2(orderId: String = "0"): NavDirections =
        ActionWebFragmentToGoodsEvaluateFragment2(orderId)

    /**
     * Called with no arguments, this stores isGrowth true and totalNum "0".
     */
    fun actionWebFragmentToGrowthListFragment(isGrowth: Boolean = true, totalNum: String = "0"):
        NavDirections = ActionWebFragmentToGrowthListFragment(isGrowth, totalNum)

    fun actionWebFragmentToCarSkuInfoFragment(actionCar: ActionCar): NavDirections =
        ActionWebFragmentToCarSkuInfoFragment(actionCar)

    fun actionWebFragmentToCarLoanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_webFragment_to_carLoanFragment)

    fun actionWebFragmentToGoodsEvaluateListFragment(goodsId: String = "0"): NavDirections =
        ActionWebFragmentToGoodsEvaluateListFragment(goodsId)

    fun actionWebFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_webFragment_to_loginFragment)

    fun actionWebFragmentToGoodsRootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_webFragment_to_goodsRootFragment)

    /**
     * Called with no arguments, this stores cardId "0" and isBack false.
     */
    fun actionWebFragmentToCardStoreListFragment(cardId: String = "0", isBack: Boolean = false):
        NavDirections = ActionWebFragmentToCardStoreListFragment(cardId, isBack)

    fun actionWebFragmentToCarProductsRootFragment(carId: String, carName: String): NavDirections =
        ActionWebFragmentToCarProductsRootFragment(carId, carName)

    fun actionWebFragmentToAddressListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_webFragment_to_addressListFragment)
  }
}
