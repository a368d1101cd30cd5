package com.fennoto.haima.adapter.multiItem

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.ext.dp2px
import com.fennoto.haima.app.ext.getTimeMDHM
import com.fennoto.haima.app.ext.loadBanner
import com.fennoto.haima.app.ext.loadDynamicHeadItem1
import com.fennoto.haima.app.ext.loadList
import com.fennoto.haima.app.ext.loadUser
import com.fennoto.haima.app.ext.setActivityStatus
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setCustomerStatus
import com.fennoto.haima.app.ext.setIncomeStatus
import com.fennoto.haima.app.ext.setRankNum
import com.fennoto.haima.app.ext.setTimeYMD
import com.fennoto.haima.app.ext.setTopZanIcon
import com.fennoto.haima.app.helper.actionActivityDetail
import com.fennoto.haima.data.bean.CustomerItemResult
import com.fennoto.haima.data.bean.DealItemResult
import com.fennoto.haima.data.bean.IncomeItemResult
import com.fennoto.haima.data.bean.InviteItemResult
import com.fennoto.haima.data.bean.RankItemResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.bean.topic.ClubResult
import com.fennoto.haima.ui.mine.activity.MineActivityFragmentDirections
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Binds the row layouts of one mixed list; each setItem method casts item.data to its own result
 * type and throws ClassCastException if the item carries another.
 */
class SuperAdapter : BaseMultiItemQuickAdapter<SuperMultiItem, BaseViewHolder>() {

    var listener: OnSuperListener? = null
    /**
     * Source code of the screen hosting the list, passed on to the activity detail; 9 also enables
     * the QR code shortcut.
     */
    var item10Source = 0

    private fun setItem14(helper: BaseViewHolder, item: TargetInfoResult) {
        helper.getView<ImageView>(R.id.iv_item_image).loadList(item.coverVal)

        val tvStatus = helper.getView<TextView>(R.id.tv_activity_status)
        tvStatus.setActivityStatus(item.statusVal, false)

        // Statuses "3", "6" and "10" get the gray label; every other value, including unknown
        // ones, gets blue.
        if (item.statusVal == "3" || item.statusVal == "6" || item.statusVal == "10") {
            helper.getView<RelativeLayout>(R.id.rl_activity_status)
                .setBackgroundResource(R.drawable.res_activity_label_gray)
        } else {
            helper.getView<RelativeLayout>(R.id.rl_activity_status)
                .setBackgroundResource(R.drawable.res_activity_label_blue)
        }

        helper.getView<TextView>(R.id.tv_item_title).text = item.title
        helper.getView<TextView>(R.id.tv_item_time).text =
            "报名时间：" + getTimeMDHM(item.applyStart) + " - " + getTimeMDHM(item.applyEnd)
        helper.getView<TextView>(R.id.tv_item_address).text = "活动地点：" + item.address

        val tvType = helper.getView<TextView>(R.id.tv_activity_label)
        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift when
        // typeValue is null or empty.
        if (TextUtils.isEmpty(item.typeVal)) {
            tvType.visibility = View.INVISIBLE
        } else {
            tvType.visibility = View.VISIBLE
            tvType.text = item.typeVal
        }

        val tvInfo1 = helper.getView<TextView>(R.id.tv_info1)
        // Only "1" appends the capacity, e.g. "12人已报名 | 30人"; any other value shows the signed-up
        // count alone.
        if ("1" == item.applyNumberShow) {
            tvInfo1.text = item.applyMember + "人已报名 | " + item.applyNumber + "人"
        } else {
            tvInfo1.text = item.applyMember + "人已报名"
        }

        val tvInfo2 = helper.getView<TextView>(R.id.tv_info2)
        // Costs are compared as the string "0", so a value such as "0.00" counts as non-zero.
        // Money 50 with points 100 shows "￥50(线下结算)  100马豆".
        if ("0" == item.costIntegral) {
            if ("0" == item.costMoney) {
                tvInfo2.text = "免费"
            } else {
                tvInfo2.text = "￥" + item.costMoney + "(线下结算)"
            }
        } else {
            if ("0" == item.costMoney) {
                tvInfo2.text = item.costIntegral + "马豆"
            } else {
                tvInfo2.text = "￥" + item.costMoney + "(线下结算)  " + item.costIntegral + "马豆"
            }
        }

        helper.getView<View>(R.id.root).setClickNoRepeat {
            // Status "5" from source 9 opens the QR code screen keyed by applyId, not by id; every
            // other case opens the activity detail and passes the source along.
            if (item10Source == 9 && "5" == item.statusVal) {
                val action = MineActivityFragmentDirections.actionMineActivityFragmentToActivityQrCodeFragment(item.applyId)
                it.findNavController().navigate(action)
            } else {
                it.actionActivityDetail(item.id, item10Source)
            }
        }
    }

    private fun setItem13(helper: BaseViewHolder, item: SuperMultiItem) {

        // Position 0 is a header: it hides the club fields and never reads item.data, so only
        // later positions need a ClubResult.
        if (helper.adapterPosition == 0) {
            helper.setGone(R.id.hide, false)
            helper.setGone(R.id.bg_top, true)
            helper.getView<ImageView>(R.id.iv_dynamic).loadDynamicHeadItem1(null)
        } else {
            val info = item.data as ClubResult
            helper.setGone(R.id.hide, true)
            helper.setGone(R.id.bg_top, false)
            helper.getView<TextView>(R.id.tv_club_name).text = info.title
            helper.getView<TextView>(R.id.tv_club_number).text = info.collection + "位车友"
            helper.getView<ImageView>(R.id.iv_dynamic).loadBanner(info.photoVal)
        }

        helper.getView<View>(R.id.cv).setClickNoRepeat {
        }
    }

    private fun setItem01(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as InviteItemResult

        helper.getView<TextView>(R.id.tv_item_name).text = info.name
        helper.getView<TextView>(R.id.tv_time).setTimeYMD(info.timeline.toString())
        helper.getView<TextView>(R.id.tv_item_order).text = info.totalOrder
        helper.getView<TextView>(R.id.tv_item_bonus).text = "￥" + info.totalAward
    }

    private fun setItem02(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as CustomerItemResult

        helper.getView<TextView>(R.id.tv_status).setCustomerStatus(info.status)

        val tvPartnerName = helper.getView<TextView>(R.id.tv_partner_name)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvShow1 = helper.getView<TextView>(R.id.tv_show_1)
        val tvShow2 = helper.getView<TextView>(R.id.tv_show_2)
        val tvShow3 = helper.getView<TextView>(R.id.tv_show_3)
        val tvName1 = helper.getView<TextView>(R.id.tv_name_1)
        val tvName2 = helper.getView<TextView>(R.id.tv_name_2)
        val tvLine1 = helper.getView<TextView>(R.id.tv_line_1)
        val tvLine2 = helper.getView<TextView>(R.id.tv_line_2)
        val tvLine3 = helper.getView<TextView>(R.id.tv_line_3)
        val ll1 = helper.getView<View>(R.id.ll1)
        val ll5 = helper.getView<View>(R.id.ll5)

        // Holders are recycled between rows, so both branches must set every width, colour,
        // typeface and size; a property set in only one branch would carry over into rows of the
        // other type.
        if (info.type == 1) {
            tvName1.layoutParams.width = dp2px(80)
            tvName2.layoutParams.width = dp2px(80)
            tvLine1.layoutParams.width = dp2px(80)
            tvLine2.layoutParams.width = dp2px(80)
            tvLine3.layoutParams.width = dp2px(80)
            ll1.visibility = View.GONE
            tvName.setTextColor(ContextCompat.getColor(context, R.color.haima_black))
            tvName.typeface = Typeface.DEFAULT_BOLD
            tvName.textSize = 15f
            tvName2.setTextColor(ContextCompat.getColor(context, R.color.haima_black))
            tvName2.typeface = Typeface.DEFAULT_BOLD
            tvName2.textSize = 15f
        } else {
            tvName1.layoutParams.width = dp2px(92)
            tvName2.layoutParams.width = dp2px(92)
            tvLine1.layoutParams.width = dp2px(92)
            tvLine2.layoutParams.width = dp2px(92)
            tvLine3.layoutParams.width = dp2px(92)
            ll1.visibility = View.VISIBLE
            tvPartnerName.text = info.partnerName
            tvName.setTextColor(ContextCompat.getColor(context, R.color.haima_666))
            tvName.typeface = Typeface.DEFAULT
            tvName.textSize = 14f
            tvName2.setTextColor(ContextCompat.getColor(context, R.color.haima_666))
            tvName2.typeface = Typeface.DEFAULT
            tvName2.textSize = 14f
        }

        tvName.text = info.name
        tvShow1.setTimeYMD(info.timeline)

        // Any status other than 1, 2, 3, 4, 5 or 20 changes none of these views, so they keep
        // whatever the holder showed before.
        when (info.status) {
            1, 2 -> {
                ll5.visibility = View.GONE
                tvLine2.text = "推荐有效期："
                tvShow2.setTimeYMD(info.effectiveAt)
            }
            3, 4, 5 -> {
                ll5.visibility = View.VISIBLE
                tvLine2.text = "成交时间："
                tvLine3.text = "推荐车系："
                tvShow2.setTimeYMD(info.dealTime)
                tvShow3.text = info.carName
            }
            20 -> {
                ll5.visibility = View.VISIBLE
                tvLine2.text = "推荐有效期："
                tvLine3.text = "失败原因："
                tvShow2.setTimeYMD(info.effectiveAt)
                tvShow3.text = info.remark
            }
        }

        helper.getView<View>(R.id.rl_action).setClickNoRepeat {
        }
    }

    private fun setItem03(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as IncomeItemResult

        helper.getView<TextView>(R.id.tv_item_name).text = info.name
        helper.getView<TextView>(R.id.tv_time_recommend).setTimeYMD(info.timeline)
        helper.getView<TextView>(R.id.tv_time_deal).setTimeYMD(info.dealTime)
        helper.getView<TextView>(R.id.tv_car).text = info.carName
        helper.getView<TextView>(R.id.tv_item_order).text = info.number
        helper.getView<TextView>(R.id.tv_status).setIncomeStatus(info.status)

        helper.getView<View>(R.id.root).setClickNoRepeat {
        }
    }

    private fun setItem04(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as DealItemResult

        helper.getView<TextView>(R.id.tv_item_name).text = info.name
        helper.getView<TextView>(R.id.tv_time).setTimeYMD(info.timeline)
        helper.getView<TextView>(R.id.tv_real_time).setTimeYMD(info.effectiveAt)
        helper.getView<TextView>(R.id.tv_item_order).text = info.number
        helper.getView<TextView>(R.id.tv_car).text = info.carName
        helper.getView<TextView>(R.id.tv_status).setIncomeStatus(info.status)
    }

    private fun setItem05(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as RankItemResult

        // Rank shown is the position plus 3, so position 0 shows 3 and position 4 shows 7.
        helper.getView<TextView>(R.id.tv_rank).setRankNum(helper.adapterPosition + 3)
        helper.getView<TextView>(R.id.tv_item_name).text = info.name
        helper.getView<ImageView>(R.id.iv_head).loadUser(info.avatar)

        // The same count is labelled in people or in cars, e.g. "8人" or "8辆".
        if (info.isShowPerson) {
            helper.getView<TextView>(R.id.tv_car_num).text = info.number + "人"
        } else {
            helper.getView<TextView>(R.id.tv_car_num).text = info.number + "辆"
        }

        val tvZan = helper.getView<TextView>(R.id.tv_zan_num)
        tvZan.text = info.likes.toString()
        tvZan.setTopZanIcon(info.isZan)

        tvZan.setClickNoRepeat {
            // The position is read when the tap happens, not when the row was bound, so the
            // listener gets the row's current index. With no listener set, the tap does nothing.
            listener?.onCommonClick(item, helper.adapterPosition)
        }
    }

    private fun setItem07(helper: BaseViewHolder, item: SuperMultiItem) {
        // This row type carries the image URL itself as its data, not a result object.
        val url = item.data as String
        helper.getView<ImageView>(R.id.iv_dynamic).loadBanner(url)
    }
}
