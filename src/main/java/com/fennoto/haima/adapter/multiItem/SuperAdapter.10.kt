package com.fennoto.haima.adapter.multiItem

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.loadList
import com.fennoto.haima.app.ext.loadUser
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLinearHorizontalAdapter
import com.fennoto.haima.app.ext.setTargetInfoFollow
import com.fennoto.haima.app.ext.setTimeYMD
import com.fennoto.haima.app.ext.setUserSign
import com.fennoto.haima.app.ext.getSendTime
import com.fennoto.haima.app.helper.actionUserCenter
import com.fennoto.haima.app.helper.actionDynamicDetail
import com.fennoto.haima.app.helper.actionInfoDetail
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.data.bean.SuperResult
import com.fennoto.haima.data.bean.home.SimpleUserResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.bean.other.NewResult
import com.fennoto.haima.data.bean.topic.ClubResult
import com.fennoto.haima.data.bean.topic.TopicResult
import com.fennoto.haima.data.bean.user.CollectionResult
import com.fennoto.haima.data.bean.user.MineCommentResult
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SuperAdapter :
    BaseMultiItemQuickAdapter<SuperMultiItem, BaseViewHolder> {

    private fun setItem24(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as NewResult
        val contentView = helper.getView<TextView>(R.id.content)
        contentView.text = result.content
        setTimeYMD(helper.getView(R.id.time), result.timeline)
        // isRead 1 shows grey text; every other value shows black.
        if(result.isRead==1){
            contentView.setTextColor(ContextCompat.getColor(context,R.color.haima_666))
        }else{
            contentView.setTextColor(ContextCompat.getColor(context,R.color.haima_black))
        }
        setClickNoRepeat(helper.getView(R.id.root)) {
            // adapterPosition is read when the click happens, not at bind time, so it follows
            // later moves; it is RecyclerView.NO_POSITION (-1) if the row is already gone.
            listener?.onCommonClick(item, helper.adapterPosition)
        }
    }

    var item10SourceIndex =0
    private fun setItem23(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as MineCommentResult
        // Both views are reset to VISIBLE first because a recycled holder may still have one of
        // them GONE from an earlier item.
        helper.getView<TextView>(R.id.tv_bg).visibility= View.VISIBLE
        helper.getView<ImageView>(R.id.iv_photo).visibility= View.VISIBLE
        if (TextUtils.isEmpty(result.targetInfo.coverVal)) {
            helper.getView<TextView>(R.id.tv_bg).text =result.targetInfo.description
            helper.getView<ImageView>(R.id.iv_photo).visibility= View.GONE
        } else {
            loadEmpty(helper.getView(R.id.iv_photo), result.targetInfo.coverVal)
            helper.getView<TextView>(R.id.tv_bg).visibility= View.GONE
        }
        // Type "2" shows the comment by itself; any other type shows the parent comment with this
        // one as a reply below it.
        if ("2" == result.type) {
            loadUser(helper.getView(R.id.civ_photo), result.avatar)
            helper.getView<TextView>(R.id.tv_name).text = result.nickname
            setTimeYMD(helper.getView(R.id.time), result.timeline)
            helper.getView<TextView>(R.id.tv_self).text = result.content
            helper.getView<View>(R.id.rl_other_2).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.rl_other_2).visibility = View.VISIBLE
            loadUser(helper.getView(R.id.civ_photo), result.parent.avatar)
            helper.getView<TextView>(R.id.tv_name).text = result.parent.nickname
            helper.getView<TextView>(R.id.time).text = getSendTime(result.timeline)
            helper.getView<TextView>(R.id.tv_self).text = result.parent.content
            helper.getView<TextView>(R.id.tv_other_name_2).text = result.nickname
            helper.getView<TextView>(R.id.tv_other).text = ": " + result.content
        }
        setClickNoRepeat(helper.getView(R.id.iv_delete)) {
            listener?.onCommonClick(item, helper.adapterPosition)

        }
        setClickNoRepeat(helper.getView(R.id.root)) {
            // 1 opens dynamic detail, 2 opens info detail; any other value makes the root click do
            // nothing.
            when(item10SourceIndex){
                1-> it.actionDynamicDetail(result.targetInfo.targetId, result.accountId, item10Source,result.targetInfo.title)
                2-> it.actionInfoDetail(result.targetInfo.targetId, item10Source)
            }
        }

    }

    private fun setItem22(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as SimpleUserResult
        loadUser(helper.getView(R.id.civ_photo), result.avatar)
        helper.setText(R.id.tv_nick, result.nickname)
        helper.getView<TextView>(R.id.tv_sign).text =
            result.circles.toString()+"篇原创·"+result.fans+"粉丝"
        setTargetInfoFollow(helper.getView(R.id.tv_follow), result.isFollow)
        setClickNoRepeat(helper.getView(R.id.tv_follow)) {
            // Type codes here matter: 22 means follow and 66 means close, and the nested listener
            // in setItem21 reacts to 66.
            listener?.onCommonClick(item, helper.adapterPosition, 22)
        }
        setClickNoRepeat(helper.getView(R.id.civ_photo)) {
            it.actionUserCenter(result.accountId)
        }
        setClickNoRepeat(helper.getView(R.id.rl_close)) {
            listener?.onCommonClick(item, helper.adapterPosition, 66)
        }
    }
    private fun setItem21(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as SuperResult<SimpleUserResult>
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        val list = ArrayList<SuperMultiItem>()
        // Each bind builds a fresh nested adapter, so the horizontal list always starts from the
        // current result and inner removals last only until the row is rebound.
        val adapter = SuperAdapter(activity,list)
        setLinearHorizontalAdapter(recyclerView, context, adapter)
        // The list is filled after the adapter is attached, so notifyDataSetChanged below is what
        // makes the cards appear.
        result.list.map {
            SuperMultiItem(22, it)
        }.map {
            list.add(it)
        }
        adapter.notifyDataSetChanged()
        adapter .setListener(object : OnSuperListener {
            override fun onCommonClick(itemBean: SuperMultiItem, position: Int, type: Int) {
                when (type) {
                    // Types 0 and 19 from a card are passed up as type 0 with the outer row's
                    // position, not the card's position.
                    0, 19 -> {
                        listener?.onCommonClick(itemBean, helper.adapterPosition, 0)
                    }
                    /**删除*/
                    66 -> {
                        // Removal runs on the inner list only; when its last card goes, type 66 is
                        // forwarded with the outer row's position so the whole horizontal row can
                        // be dropped by the outer listener.
                        list.removeAt(position)
                        adapter.notifyItemRemoved(position)
                        if (list.isEmpty()){
                            listener?.onCommonClick(itemBean,helper.adapterPosition,66)
                        }
                    }
                }
            }

            override fun actionUserCenter(accountId:String?) {
                listener?.actionUserCenter(accountId)
            }
        })
        setClickNoRepeat(helper.getView(R.id.rl_more)) {
        }
    }


    private fun setItem20(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as ClubResult
        loadList(helper.getView(R.id.iv_car), result.photoVal)
        helper.getView<TextView>(R.id.tv_name).text = result.title
        helper.getView<TextView>(R.id.tv_time).text =
            "阅读${result.views}  动态${result.articles}"
        setClickNoRepeat(helper.getView(R.id.root)) {
            listener?.onCommonClick(item, helper.adapterPosition)
        }

    }


    private fun setItem19(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as ClubResult
        helper.getView<TextView>(R.id.tv_name).text = result.title
        // setGone hides the view when the flag is true, so the refresh icon shows only on the "-1"
        // entry, and that entry ignores root clicks.
        helper.setGone(R.id.iv_refresh, result.id != "-1")
        setClickNoRepeat(helper.getView(R.id.root)) {
            if (result.id != "-1") {
                listener?.onCommonClick(item, helper.adapterPosition, 0)
            }
        }
        setClickNoRepeat(helper.getView(R.id.iv_refresh)) {
        }
    }

    private fun setItem18(helper: BaseViewHolder, item: SuperMultiItem) {
        val city = item.data as String
        val tvCity = helper.getView<TextView>(R.id.tv_name)
        // "-1" is the entry for the GPS location option rather than a city name.
        if ("-1" == city) {
            tvCity.text ="GPS定位"
            tvCity.setBackgroundResource(R.drawable.res_shape_rect_0_color_f7)
        } else {
            tvCity.text = city
            tvCity.setBackgroundResource(R.drawable.res_shape_rect_0_color_f7)
        }



    }


    private fun setItem17(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as TopicResult
        val tvTag = helper.getView<TextView>(R.id.tv_tag)
        helper.getView<TextView>(R.id.tv_nick).text = "# " + result.title
        helper.getView<TextView>(R.id.tv_time).text =
            "发起人：" + result.nickname + "  " + result.views + "浏览"
        // Rank shown is 1-based, e.g. position 0 shows "1"; it is fixed at bind time.
        helper.getView<TextView>(R.id.tv_index).text = (helper.adapterPosition + 1).toString()
        helper.getView<View>(R.id.tv_follow).visibility = if ("0" == result.isFollow) View.GONE else View.VISIBLE
        // Reset to GONE before the check so a recycled row never keeps a tag from another topic.
        tvTag.visibility = View.GONE
        if ("0" != result.ishot) {
            tvTag.visibility = View.VISIBLE
        }
        setClickNoRepeat(helper.getView(R.id.ll_root)) {
            listener?.onCommonClick(item, helper.adapterPosition)
        }
    }

    private fun setItem16(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as SimpleUserResult
        val photoView = helper.getView<ImageView>(R.id.iv_head)
        loadUser(photoView, result.avatar)
        helper.getView<TextView>(R.id.tv_name).text = result.nickname
        setUserSign(helper.getView(R.id.tv_sign), result.sightml)
        setTargetInfoFollow(helper.getView(R.id.tv_follow), result.isFollow)
        setClickNoRepeat(helper.getView(R.id.tv_follow)) {
            listener?.onCommonClick(item, helper.adapterPosition)
        }
        setClickNoRepeat(photoView) {
            // The avatar click both notifies the listener and opens the user center directly.
            listener?.actionUserCenter(result.accountId)
            it.actionUserCenter(result.accountId,item10Source)
        }
        // INVISIBLE rather than GONE keeps the row layout the same for the user's own entry.
        if (UserInfoHelper.userId == result.accountId) {
            helper.getView<TextView>(R.id.tv_follow).visibility = View.INVISIBLE
        } else {
            helper.getView<TextView>(R.id.tv_follow).visibility = View.VISIBLE
        }
    }



    private fun setItem14Parent(helper: BaseViewHolder, item: SuperMultiItem) {
        // A CollectionResult is unwrapped to its info; anything else must be a TargetInfoResult or
        // the cast throws.
        if (item.data is CollectionResult) {
            val result = item.data as CollectionResult
            setItem14(helper, result.info)
        } else {
            val result = item.data as TargetInfoResult
            setItem14(helper, result)
        }

    }

    private var listener: OnSuperListener? = null
    var item10Source = 0
}
