package com.fennoto.haima.adapter.multiItem

import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.constant.Constant
import com.fennoto.haima.app.ext.isNightMode
import com.fennoto.haima.app.ext.dp2px
import com.fennoto.haima.app.ext.getHtmlText
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.loadUser
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setFlowAdapter
import com.fennoto.haima.app.ext.setTargetInfoFollow
import com.fennoto.haima.app.ext.setTargetInfoLike
import com.fennoto.haima.app.ext.setTargetInfoSendTime
import com.fennoto.haima.app.helper.actionDynamicDetail
import com.fennoto.haima.app.helper.actionUserCenter
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.data.bean.home.SimpleUserResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.widget.dialog.ShareDialog
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lbj.mvvm.widget.span.RoundBackgroundColorSpan

class SuperAdapter : BaseMultiItemQuickAdapter<SuperMultiItem, BaseViewHolder>() {
  private var item10HideMore = false
  private var item10ShowDelete = false
  private var item10Source = 0
  private var listener: OnSuperListener? = null

  private fun setItem10(helper: BaseViewHolder, result: TargetInfoResult) {
    val user: SimpleUserResult = result.userInfo
    loadUser(helper.getView(R.id.iv_avatar), user.avatar)
    helper.getView<TextView>(R.id.tv_nickname).text = user.nickname
    setTargetInfoFollow(helper.getView(R.id.tv_follow), user.isFollow)
    //底部信息栏
    helper.getView<TextView>(R.id.tv_bottom_comment).setText(result.replies)
    setTargetInfoLike(helper.getView(R.id.tv_bottom_love), result)
    setTargetInfoSendTime(helper.getView(R.id.tv_time), result)
    //职业 品牌车型
    val tv_unit = helper.getView<TextView>(R.id.tv_time_unit)
    if (TextUtils.isEmpty(user.labelTitle)) {
      tv_unit.visibility = View.GONE
    } else {
      tv_unit.visibility = View.VISIBLE
      tv_unit.text = " / " + user.labelTitle
    }
    val tv_unit_noname = helper.getView<TextView>(R.id.tv_nickname_unit)
    if (TextUtils.isEmpty(user.carTitle)) {
      tv_unit_noname.visibility = View.GONE
    } else {
      tv_unit_noname.visibility = View.VISIBLE
      tv_unit_noname.text = user.carTitle
    }
    //会员等级
    val levelBg = helper.getView<ImageView>(R.id.iv_user_label)
    levelBg.visibility = View.VISIBLE
    loadEmpty(levelBg, user.levelPhotoVal)
    //转发数
    helper.setText(R.id.tv_bottom_share, result.shares)
    //内容
    val tv_Content = helper.getView<TextView>(R.id.tv_content)
    // The content view is hidden only when both title and description are empty, even if the
    // essence badge would have been set.
    if ((result.description.length == 0) && (result.title.length == 0)) {
      tv_Content.visibility = View.GONE
    } else {
      tv_Content.visibility = View.VISIBLE
    }
    tv_Content.text = setLabelText(result)
    // Bold whenever a title exists, because setLabelText shows the title in place of the
    // description.
    if (result.title.length > 0) {
      tv_Content.typeface = Typeface.DEFAULT_BOLD
    } else {
      tv_Content.typeface = Typeface.DEFAULT
    }
    // Reset follow and delete visibility on every bind, because recycled view holders would
    // otherwise keep the state of the previous row.
    helper.getView<TextView>(R.id.tv_follow).visibility = View.VISIBLE
    helper.getView<View>(R.id.rl_delete).visibility = View.GONE
    // INVISIBLE rather than GONE keeps the follow button's space, so the layout does not shift on
    // the author's own posts, delete mode or source 4.
    if (result.accountId == UserInfoHelper.getUserId() || item10ShowDelete || item10Source == 4) {
      helper.getView<TextView>(R.id.tv_follow).visibility = View.INVISIBLE
      //"动态"删除
      if (item10ShowDelete) {
        helper.getView<View>(R.id.rl_delete).visibility = View.VISIBLE
      }
    }
    //关注和更多的显示
    helper.getView<View>(R.id.rl_more).visibility = View.VISIBLE
    // The more menu is hidden for the current user's own posts even when item10HideMore is false.
    if (item10HideMore || result.accountId == UserInfoHelper.getUserId()) {
      helper.getView<View>(R.id.rl_more).visibility = View.GONE
    }
    // 地址
    helper.setGone(R.id.ll_bottom_location, "1" != result.showAddress)
    val address_text = result.address
    // A null address becomes an empty string so a recycled row never keeps an old address.
    helper.setText(R.id.tv_location_address, if (address_text != null) address_text else "")
    // 动态的标签
    val recyclerViewLabel = helper.getView<RecyclerView>(R.id.recyclerViewLabel)
    recyclerViewLabel.visibility = View.VISIBLE
    val arrayList = ArrayList<SuperMultiItem>()
    result.topicInfo.forEach {
      arrayList.add(SuperMultiItem(89, it))
    }
    result.clubInfo.forEach {
      arrayList.add(SuperMultiItem(90, it))
    }
    // A nested SuperAdapter renders the labels, with topic entries as type 89 followed by club
    // entries as type 90.
    recyclerViewLabel.setFlowAdapter(SuperAdapter(activity, arrayList))
    // The adapter is set even when empty, then the list is hidden when there are no topics and no
    // clubs.
    if (result.topicInfo.size + result.clubInfo.size == 0) {
      recyclerViewLabel.visibility = View.GONE
    }
    //setListener
    helper.getView<View>(R.id.tv_bottom_share).setClickNoRepeat {
      //分享
      val dialog = ShareDialog(activity)
      val photoArr = result.photoArr
      // The first photo is the share image; with no photos an empty string is passed.
      val save = if (!photoArr.isNullOrEmpty()) photoArr[0] else ""
      // Title wins over description; the description is passed through Html.fromHtml so the share
      // text holds no markup, and the fixed text is used only when both are empty.
      val desc = if (!TextUtils.isEmpty(result.title)) result.title
      else if (!TextUtils.isEmpty(result.description)) Html.fromHtml(result.description).toString() else "分享动态"
      val type = if (result.accountId == UserInfoHelper.getUserId()) "1" else "0" // 是否是自己  1 => 是  0 =>否
      val isDark = if (isNightMode(it.context)) 1 else 0//是否是暗黑模式  1 =>是  0 =>否
      // Arguments are positional and must match the placeholders in Constant.Web.DYNAMIC() in
      // order; the user ID is passed twice.
      val webUrl = String.format(
        Constant.Web.DYNAMIC(),
        result.id, // 动态ID
        UserInfoHelper.getUserId(), // 分享人ID
        type, // 是否是自己的动态的标志
        isDark, // 是否是暗黑模式  1 =>是  0 =>否
        "",
        1,
        UserInfoHelper.getUserId()
      )
      dialog.show(
        false,
        false,
        null,
        "community/pages/dynamicDetails/dynamicDetails?id=%s",
        result.id,
        save,
        webUrl,
        desc,
        "我发现一条精彩的内容，快来看"
      )
      dialog.setOnShareListener(ShareListener(this, result, helper))
    }
    helper.getView<View>(R.id.rl_content).setClickNoRepeat {
      listener?.actionDynamicDetail(result.id)
      actionDynamicDetail(it, result.id, result.accountId, item10Source, result.title)
    }
    helper.getView<View>(R.id.rl_more_click).setClickNoRepeat {
      listener?.onSelectClick(result, helper.adapterPosition)
    }
    helper.getView<View>(R.id.iv_avatar).setClickNoRepeat {
      // Avatar taps do nothing when the source is 4.
      if (item10Source != 4) {
        actionUserCenter(it, result.accountId, item10Source)
      }
    }
    helper.getView<View>(R.id.tv_follow).setClickNoRepeat {
      listener?.onFollowClick(result, helper.adapterPosition)
    }
    helper.getView<View>(R.id.rl_delete).setClickNoRepeat {
      listener?.onDeleteClick(result, helper.adapterPosition)
    }
    helper.getView<View>(R.id.tv_bottom_love).setClickNoRepeat {
      // One tap fires both the like and the collect callbacks.
      listener?.onZanClick(result, helper.adapterPosition)
      listener?.onCollectClickHome(result, helper.adapterPosition)
    }
    item10HideLayout(helper, result)
  }

  /**
   * * 加精 标签赋值,列表内容赋值
   */
  private fun setLabelText(result: TargetInfoResult): SpannableStringBuilder {
    val stringBuilder = SpannableStringBuilder()
    //内容前面的空格
    val blank = SpannableString("  ")
    //内容标签
    if ("0" != result.isEssence) {
      val label = SpannableString("精")
      val span1 = RoundBackgroundColorSpan(
        Color.parseColor("#00b3f6"),
        Color.WHITE,
        1
      )
      label.setSpan(span1, 0, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      label.setSpan(
        AbsoluteSizeSpan(dp2px(11)),
        0,
        label.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      stringBuilder.append(label)
      // Two spaces separate the badge from the text.
      stringBuilder.append(blank)
    }
    //内容展示
    if (TextUtils.isEmpty(result.description) && TextUtils.isEmpty(result.title)) {
      return stringBuilder
    }
    // Title is preferred; with title "A" and description "B" on an essence post the result is "精
    // A".
    var html = getHtmlText(if (TextUtils.isEmpty(result.title)) result.description else result.title)
    var content = SpannableString(html)
    stringBuilder.append(content)
    return stringBuilder
  }
}
