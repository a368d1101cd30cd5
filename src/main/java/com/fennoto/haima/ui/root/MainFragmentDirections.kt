/*
 * Builds the NavDirections values for each navigation action that starts at the home destination,
 * pairing an action id from R.id with the arguments that action needs. Callers reach them only
 * through the companion factories, because the outer constructor and every argument-carrying data
 * class are private. Argument-free actions return an ActionOnlyNavDirections holding just the id.
 * Actions with arguments return a data class whose arguments getter copies its properties into a
 * Bundle under fixed key strings, which the receiving destination must read back under the same
 * names. Each factory's default values equal the defaults of the data class it builds.
 */
package com.fennoto.haima.ui.root

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fennoto.haima.R
import com.fennoto.haima.data.bean.other.ActionStore
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; the companion object is the only entry
 * point.
 */
class MainFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same infoId are equal and hash alike, so comparing
   * directions compares their arguments as well as their fixed actionId.
   */
  private data class ActionHomeToInfoListFragment(
    val infoId: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_infoListFragment

    /**
     * The getter runs on every read and returns a new Bundle each time, so changing a returned
     * Bundle has no effect on later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("infoId", this.infoId)
      return result
    }
  }

  /**
   * clubId may be null; putString still writes the key, so the Bundle holds "clubId" mapped to
   * null rather than leaving the key out.
   */
  private data class ActionHomeToFriendAddFragment(
    val clubId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_friendAddFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("clubId", this.clubId)
      return result
    }
  }

  /**
   * number and activityId have no default and must be given; both booleans default to false.
   */
  private data class ActionHomeToActivityApplyFragment(
    val number: Int,
    val activityId: String,
    val isDealer: Boolean = false,
    val isAddress: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_activityApplyFragment

    /**
     * All four keys are always written, so a receiver finds isDealer and isAddress even when the
     * caller left them at their false defaults.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("number", this.number)
      result.putString("activityId", this.activityId)
      result.putBoolean("isDealer", this.isDealer)
      result.putBoolean("isAddress", this.isAddress)
      return result
    }
  }

  /**
   * index defaults to 0 and is stored as an int under "index".
   */
  private data class ActionHomeToMineFRootFragment(
    val index: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_mineFRootFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("index", this.index)
      return result
    }
  }

  /**
   * userId is non-null with no default, so every call to the matching factory must supply one.
   */
  private data class ActionHomeToUserCenterFragment(
    val userId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_userCenterFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("userId", this.userId)
      return result
    }
  }

  /**
   * storeId defaults to the text "0", a String and not a number, and is stored under "storeId".
   */
  private data class ActionHomeToStoreRootFragment(
    val storeId: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_storeRootFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("storeId", this.storeId)
      return result
    }
  }

  /**
   * The carName default is the four-letter text "null", not a null value. For example,
   * actionHomeToCarSkuFragment() puts "0" under carId and the string "null" under carName.
   */
  private data class ActionHomeToCarSkuFragment(
    val carId: String = "0",
    val carName: String = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_carSkuFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("carId", this.carId)
      result.putString("carName", this.carName)
      return result
    }
  }

  /**
   * Unlike the other argument classes, this one carries an object, and how it enters the Bundle
   * depends on which interface ActionStore implements.
   */
  private data class ActionHomeToCarTryFragment(
    val actionStore: ActionStore
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_carTryFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The argument is stored as Parcelable if possible, otherwise as Serializable
      if (Parcelable::class.java.isAssignableFrom(ActionStore::class.java)) {
        result.putParcelable("actionStore", this.actionStore as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ActionStore::class.java)) {
        result.putSerializable("actionStore", this.actionStore as Serializable)
      } else {
        // The exception is thrown only when arguments is read, not when the factory builds the
        // direction, so a bad ActionStore type shows up at navigation time.
        throw UnsupportedOperationException(ActionStore::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * carId has a default but carName after it does not, so a caller who skips carId must name the
   * other argument, as in actionHomeToCarParamFragment(carName = "x").
   */
  private data class ActionHomeToCarParamFragment(
    val carId: String = "0",
    val carName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_carParamFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("carId", this.carId)
      result.putString("carName", this.carName)
      return result
    }
  }

  /**
   * isBack defaults to false and is always written under "isBack".
   */
  private data class ActionHomeToCarOrderListFragment(
    val isBack: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_carOrderListFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isBack", this.isBack)
      return result
    }
  }

  /**
   * Neither value has a default; either may be null, and a null is still written under its key.
   */
  private data class ActionHomeToGoodsListFragment(
    val recommendId: String?,
    val category: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_goodsListFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("recommendId", this.recommendId)
      result.putString("category", this.category)
      return result
    }
  }

  /**
   * Each factory either wraps a bare action id or builds one of the private data classes above,
   * and always returns the NavDirections interface, so callers never see the concrete type.
   */
  companion object {
    fun actionHomeToInfoListFragment(infoId: String = "0"): NavDirections =
        ActionHomeToInfoListFragment(infoId)

    /**
     * ActionOnlyNavDirections carries only the action id and no arguments, the pattern every
     * argument-free factory below follows.
     */
    fun actionHomeToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_searchFragment)

    fun actionHomeToPartnerRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_partnerRegisterFragment)

    fun actionHomeToRankRootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_rankRootFragment)

    fun actionHomeToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_loginFragment)

    fun actionHomeToPartnerIncomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_partnerIncomeFragment)

    fun actionHomeToPartnerCustomerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_partnerCustomerFragment)

    fun actionHomeToPartnerInviteListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_partnerInviteListFragment)

    fun actionHomeToPartnerShareFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_partnerShareFragment)

    fun actionHomeToPartnerBuyCarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_partnerBuyCarFragment)

    fun actionHomeToPartnerCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_partnerCardFragment)

    fun actionHomeToCashAdvanceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_cashAdvanceFragment)

    fun actionHomeToPartnerDealFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_partnerDealFragment)

    fun actionHomeToUserInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_userInfoFragment)

    fun actionHomeToAuthInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_authInfoFragment)

    fun actionHomeToSendDynamicFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_sendDynamicFragment)

    /**
     * Callers must pass clubId explicitly even when it is null, since the parameter has no
     * default.
     */
    fun actionHomeToFriendAddFragment(clubId: String?): NavDirections =
        ActionHomeToFriendAddFragment(clubId)

    fun actionHomeToTopicRootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_topicRootFragment)

    fun actionHomeToClubRootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_clubRootFragment)

    fun actionHomeToSendTopicFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_sendTopicFragment)

    /**
     * This id differs from R.id.action_home_to_topicDetailFragment2 used further down; both
     * factories take no arguments.
     */
    fun actionHomeToTopicDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_topicDetailFragment)

    /**
     * Positional order is number, activityId, isDealer, isAddress, so the two booleans are easy to
     * swap by mistake; named arguments avoid that.
     */
    fun actionHomeToActivityApplyFragment(
      number: Int,
      activityId: String,
      isDealer: Boolean = false,
      isAddress: Boolean = false
    ): NavDirections = ActionHomeToActivityApplyFragment(number, activityId, isDealer,
        isAddress)

    fun actionHomeToWebFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_webFragment)

    /**
     * Leaving index out sends 0.
     */
    fun actionHomeToMineFRootFragment(index: Int = 0): NavDirections =
        ActionHomeToMineFRootFragment(index)

    fun actionHomeToMineDynamicFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_mineDynamicFragment)

    fun actionHomeToPleaseFriendFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_pleaseFriendFragment)

    fun actionHomeToPartnerSendInviteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_partnerSendInviteFragment)

    fun actionHomeToMineCollectionRootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_mineCollectionRootFragment)

    fun actionHomeToMineCommentRootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_mineCommentRootFragment)

    fun actionHomeToMineActivityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_mineActivityFragment)

    /**
     * The userId is passed straight through to the "userId" key.
     */
    fun actionHomeToUserCenterFragment(userId: String): NavDirections =
        ActionHomeToUserCenterFragment(userId)

    fun actionHomeToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_settingFragment)

    fun actionHomeToUserNewsTitleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_userNewsTitleFragment)

    /**
     * Omitting storeId sends the text "0".
     */
    fun actionHomeToStoreRootFragment(storeId: String = "0"): NavDirections =
        ActionHomeToStoreRootFragment(storeId)

    /**
     * A second action id that points to a topic detail destination, kept apart from
     * actionHomeToTopicDetailFragment.
     */
    fun actionHomeToTopicDetailFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_topicDetailFragment2)

    /**
     * Both defaults are strings: "0" for carId and the literal text "null" for carName.
     */
    fun actionHomeToCarSkuFragment(carId: String = "0", carName: String = "null"): NavDirections =
        ActionHomeToCarSkuFragment(carId, carName)

    fun actionHomeToMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_mapFragment)

    /**
     * The ActionStore type must implement Parcelable or Serializable, or reading arguments on the
     * result throws UnsupportedOperationException.
     */
    fun actionHomeToCarTryFragment(actionStore: ActionStore): NavDirections =
        ActionHomeToCarTryFragment(actionStore)

    /**
     * Because carId is defaulted but carName is not, a call like actionHomeToCarParamFragment("x")
     * binds "x" to carId and does not compile; carName must be given.
     */
    fun actionHomeToCarParamFragment(carId: String = "0", carName: String): NavDirections =
        ActionHomeToCarParamFragment(carId, carName)

    /**
     * isBack defaults to false.
     */
    fun actionHomeToCarOrderListFragment(isBack: Boolean = false): NavDirections =
        ActionHomeToCarOrderListFragment(isBack)

    fun actionHomeToMineCarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_mineCarFragment)

    fun actionHomeToServerKeepFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_serverKeepFragment)

    fun actionHomeToServerOrderRootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_serverOrderRootFragment)

    fun actionHomeToServerMaintainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_serverMaintainFragment)

    fun actionHomeToGoodsRootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_goodsRootFragment)

    /**
     * Both parameters must be supplied, though either may be null; the null is then stored under
     * its key.
     */
    fun actionHomeToGoodsListFragment(recommendId: String?, category: String?): NavDirections =
        ActionHomeToGoodsListFragment(recommendId, category)

    fun actionHomeToGoodsOrderRootFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_goodsOrderRootFragment)

    fun actionHomeToSupportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_supportFragment)

    fun actionHomeToGrowthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_growthFragment)

    /**
     * Uses its own action id, separate from actionHomeToPleaseFriendFragment, with no arguments.
     */
    fun actionHomeToPleaseFriendFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_pleaseFriendFragment2)

    /**
     * Uses its own action id, separate from actionHomeToPartnerShareFragment, with no arguments.
     */
    fun actionHomeToPartnerShareFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_partnerShareFragment2)

    fun actionHomeToUserNewsChildFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_userNewsChildFragment)

    fun actionHomeToProductFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_productFragment)

    fun actionHomeToDynamicDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_dynamicDetailFragment)

    fun actionHomeToTryOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_tryOrderFragment)

    fun actionHomeToCardListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_cardListFragment)

    fun actionHomeToSupportAnswerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_supportAnswerFragment)

    /**
     * Like the other argument-free factories, this returns a new ActionOnlyNavDirections on each
     * call.
     */
    fun actionHomeToSupportMineFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_supportMineFragment)
  }
}
