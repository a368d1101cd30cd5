package com.fennoto.haima.adapter.multiItem

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.getTimeYMDHMLine
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.loadUser
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setDriveOrderStatus
import com.fennoto.haima.app.ext.setLinearHorizontalAdapter
import com.fennoto.haima.app.ext.startQiYu
import com.fennoto.haima.app.helper.checkLogin
import com.fennoto.haima.app.helper.getKefu
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.drive.DriveOrderResult
import com.fennoto.haima.data.bean.drive.setAllViewGone
import com.fennoto.haima.data.bean.drive.setBlueViewGone
import com.fennoto.haima.data.bean.drive.setDefaultViewGone
import com.fennoto.haima.data.bean.drive.setKefuViewGone
import com.fennoto.haima.data.bean.home.HomeSelectResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.bean.topic.StoreEvaluateResult
import com.fennoto.haima.widget.imageview.SquareImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.iarcuschin.simpleratingbar.SimpleRatingBar

/**
 * Multi-type adapter whose setItemNN binders cast item.data to the type each layout expects.
 * Pairing an item type with the wrong data throws ClassCastException. Taps are forwarded to the
 * listener, and nothing happens while it is null.
 */
class SuperAdapter(val activity: Activity, list: ArrayList<SuperMultiItem>) :
    BaseMultiItemQuickAdapter<SuperMultiItem, BaseViewHolder>(list) {

    var listener: OnSuperListener? = null

    private fun setItem74(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as TitleResult
        helper.getView<TextView>(R.id.tv_item).apply {
            text = result.title
            // isSelect only switches the background and text colour. Which tags are selected is
            // kept in the TitleResult data, not in the view.
            if (result.isSelect) {
                setBackgroundResource(R.drawable.shape_color_d3f0fb_border_17)
                setTextColor(ContextCompat.getColor(this@SuperAdapter.context,R.color.blue_center))
            } else {
                setBackgroundResource(R.drawable.shape_color_f5_border_17)
                setTextColor(ContextCompat.getColor(this@SuperAdapter.context,R.color.haima_666))
            }
            setClickNoRepeat {
                // adapterPosition is read at tap time, not at bind time, so it follows moves. It
                // can be RecyclerView.NO_POSITION once the item has been removed.
                this@SuperAdapter.listener?.onCommonClick(item, helper.adapterPosition)
            }
        }
    }

    private fun setItem75(helper: BaseViewHolder, item: SuperMultiItem){
        val result = item.data as TitleResult
        helper.getView<TextView>(R.id.tv_label).apply {
            text = result.title
            if (result.isSelect) {
                setBackgroundResource(R.drawable.shape_label_select)
                setTextColor(ContextCompat.getColor(this@SuperAdapter.context,R.color.blue_center))
            } else {
                setBackgroundResource(R.drawable.shape_label_default)
                setTextColor(ContextCompat.getColor(this@SuperAdapter.context,R.color.haima_999))
            }
        }
    }

    private fun setItem76(helper: BaseViewHolder, item: SuperMultiItem){
        // Here the item data is the image string itself.
        val img = item.data as String
        helper.getView<ImageView>(R.id.iv_image).apply {
            loadEmpty(img)
            setClickNoRepeat {
                this@SuperAdapter.listener?.onCommonClick(it,item,helper.adapterPosition)
            }
        }
    }

    private fun setItem77Parent(helper: BaseViewHolder, item: SuperMultiItem) {
        // A HomeSelectResult is unwrapped to its targetInfo. Data of any other type binds nothing.
        when (val result = item.data) {
            is HomeSelectResult -> {
                setItem77(helper, result.targetInfo)
            }
            is TargetInfoResult -> {
                setItem77(helper,result)
            }
        }
    }

    private fun setItem77(helper: BaseViewHolder, result: TargetInfoResult) {
        helper.setText(R.id.tv_article_title,result.title)
        // For example, articles = 12 shows "共12篇".
        helper.setText(R.id.tv_article_num,"共${result.articles}篇")
        val rvArticle = helper.getView<RecyclerView>(R.id.rv_article)
        // Each bind builds a new nested adapter with its own list. Items of type 78 are added to
        // that backing list directly after the adapter is attached, which is why
        // notifyDataSetChanged is needed to display them.
        val list = arrayListOf<SuperMultiItem>()
        val mAdapter = SuperAdapter(activity, list)
        rvArticle.setLinearHorizontalAdapter(context, mAdapter)
        result.list?.forEach {
            list.add(SuperMultiItem(78, it))
        }
        mAdapter.notifyDataSetChanged()
        helper.getView<View>(R.id.ll_action).setClickNoRepeat {
            // Only type "0" and type "1" open a screen. Any other type makes the tap do nothing.
            when(result.type) {
                "0" -> {
                    startSchoolGuestActivity(it.context)
                }
                "1" -> {
                    startInJieActivity(it.context,id = result.targetId)
                }
            }
        }
    }

    private fun setItem73(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as DriveOrderResult
        helper.getView<TextView>(R.id.tv_status).setDriveOrderStatus(result.status)
        helper.setText(R.id.tv_order, result.orderSn)
        helper.getView<ImageView>(R.id.iv_car).loadEmpty(result.carPhoto)
        helper.setText(R.id.tv_car_name, result.carTitle)
            .setText(R.id.tv_username, "姓名: ${result.realname}")
            .setText(R.id.tv_tel, "手机号: ${result.phone}")
            .setText(R.id.tv_type, "方式: ${result.driveType}")
            .setText(R.id.tv_store_info, "经销商: ${result.provinceName} / ${result.cityName} / ${result.storeName}")
            .setGone(R.id.ll_cancel, "-1" != result.status)
            .setText(R.id.tv_cancel_reason,"取消原因: "+result.cancelReason)
            .setText(R.id.tv_cancel_time,"取消时间: "+result.cancelTime.getTimeYMDHMLine())
        val tvKefu = helper.getView<TextView>(R.id.tv_kefu)
        val tvDefault = helper.getView<TextView>(R.id.tv_submit_default)
        val tvBlue = helper.getView<TextView>(R.id.tv_submit_blue)
        helper.setGone(R.id.ll_action, result.setAllViewGone())
            .setGone(R.id.tv_kefu, result.setKefuViewGone())
            .setGone(R.id.tv_submit_default, result.setDefaultViewGone())
            .setGone(R.id.tv_submit_blue, result.setBlueViewGone())
        // The button texts are assigned in sequence, so when several flags are 1 the later
        // assignment wins (lookEvaluateStatus over cancelStatus, lookReEvaluateStatus over the
        // others). A flag other than 1 leaves that text as it was.
        if (result.cancelStatus == 1) { // 取消预约
            tvDefault.text="取消预约"
        }
        if (result.lookEvaluateStatus == 1) { // 查看评价
            tvDefault.text="查看评价"
        }
        if (result.evaluateStatus == 1) { // 试驾评价
            tvBlue.text="试驾评价"
        }
        if (result.reEvaluateStatus == 1) { // 追加评价
            tvBlue.text="追加评价"
        }
        if (result.lookReEvaluateStatus == 1) { // 查看追评
            tvBlue.text="查看追评"
        }
        tvKefu.setClickNoRepeat {
            // The customer-service chat opens only after checkLogin passes. The pair returned by
            // getKefu("6") is passed on as its two arguments.
            if (it.checkLogin()){
                val kefu = getKefu("6")
                context.startQiYu("试驾订单", kefu.first,kefu.second)
            }
        }
        // The when takes the first flag that is 1. Every branch sends the same call, so the
        // listener has to read the status flags on the item to know which action was tapped.
        tvDefault.setClickNoRepeat {
            when {
                result.cancelStatus == 1 -> { // 取消预约
                    listener?.onCommonClick(it,item,helper.adapterPosition)
                }
                result.lookEvaluateStatus == 1 -> { // 查看评价
                    listener?.onCommonClick(it,item,helper.adapterPosition)
                }
            }
        }
        tvBlue.setClickNoRepeat {
            when {
                result.evaluateStatus == 1 -> { // 试驾评价
                    listener?.onCommonClick(it,item,helper.adapterPosition)
                }
                result.reEvaluateStatus == 1 -> { // 追加评价
                    listener?.onCommonClick(it,item,helper.adapterPosition)
                }
                result.lookReEvaluateStatus == 1 -> { // 查看追评
                    listener?.onCommonClick(it,item,helper.adapterPosition)
                }
            }
        }
    }

    private fun setItem70(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as StoreEvaluateResult
        // The content view is hidden when the text is null or empty.
        helper.getView<ImageView>(R.id.iv_avatar).loadUser(result.avatar)
        helper.setGone(R.id.tv_content,TextUtils.isEmpty(result.content))
            .setText(R.id.tv_content,result.content)
        val photoList = mutableListOf<String>()

        // Source 902 reads nickName and goodsStar. Every other source reads nickname and score
        // instead.
        if (result.source == 902){
            helper.setText(R.id.tv_name,result.nickName)
                .getView<SimpleRatingBar>(R.id.ratingbar).rating=result.goodsStar.toFloat()
            result.photoArr?.let { photoList.addAllAndClear(it) }
        }else{
            helper.setText(R.id.tv_name,result.nickname)
                .getView<SimpleRatingBar>(R.id.ratingbar).rating=result.score.toFloat()
            result.photoArr?.let { photoList.addAllAndClear(it) }
        }

        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        // Only types 3 and 5 set a label and icon. Any other type leaves tv_status as it was.
        if (result.type == 3){
            tvStatus.text = "汽车订单"
            tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_store_repire_1,0,0,0)
        } else if (result.type == 5){
            tvStatus.text = "试驾订单"
            tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_store_repire_2,0,0,0)
        }

        if (photoList.isEmpty()){
            helper.setGone(R.id.ll_photo,true)
                .setGone(R.id.ll_photo2,true)
        }else{
            // The second row starts hidden and is reopened only by the five-or-more branch below.
            // That keeps a recycled holder from showing a stale fifth photo.
            helper.setGone(R.id.ll_photo,false)
                .setGone(R.id.ll_photo2,true)
            val iv1 = helper.getView<ImageView>(R.id.iv_evaluate_1)
            val iv2 = helper.getView<ImageView>(R.id.iv_evaluate_2)
            val iv3 = helper.getView<ImageView>(R.id.iv_evaluate_3)
            val iv4 = helper.getView<ImageView>(R.id.iv_evaluate_4)
            val iv5 = helper.getView<ImageView>(R.id.iv_evaluate_5)
            // One to four photos fill that many slots. The remaining slots in the first row become
            // INVISIBLE rather than GONE, so they keep their space in the row. Five or more also
            // open the second row for the fifth photo, and anything past index 4 is not shown.
            when(photoList.size){
                1->{
                    iv1.visibility = View.VISIBLE
                    iv2.visibility = View.INVISIBLE
                    iv3.visibility = View.INVISIBLE
                    iv4.visibility = View.INVISIBLE
                    iv1.loadEmpty(photoList[0])
                }
                2->{
                    iv1.visibility = View.VISIBLE
                    iv2.visibility = View.VISIBLE
                    iv3.visibility = View.INVISIBLE
                    iv4.visibility = View.INVISIBLE
                    iv1.loadEmpty(photoList[0])
                    iv2.loadEmpty(photoList[1])
                }
                3->{
                    iv1.visibility = View.VISIBLE
                    iv2.visibility = View.VISIBLE
                    iv3.visibility = View.VISIBLE
                    iv4.visibility = View.INVISIBLE
                    iv1.loadEmpty(photoList[0])
                    iv2.loadEmpty(photoList[1])
                    iv3.loadEmpty(photoList[2])
                }
                4->{
                    iv1.visibility = View.VISIBLE
                    iv2.visibility = View.VISIBLE
                    iv3.visibility = View.VISIBLE
                    iv4.visibility = View.VISIBLE
                    iv1.loadEmpty(photoList[0])
                    iv2.loadEmpty(photoList[1])
                    iv3.loadEmpty(photoList[2])
                    iv4.loadEmpty(photoList[3])
                }
                else->{
                    iv1.visibility = View.VISIBLE
                    iv2.visibility = View.VISIBLE
                    iv3.visibility = View.VISIBLE
                    iv4.visibility = View.VISIBLE
                    iv1.loadEmpty(photoList[0])
                    iv2.loadEmpty(photoList[1])
                    iv3.loadEmpty(photoList[2])
                    iv4.loadEmpty(photoList[3])
                    helper.setGone(R.id.ll_photo2,false)
                    iv5.loadEmpty(photoList[4])
                }
            }
            iv1.setOnClickListener {
                listener?.onCommonClick(it,item,helper.adapterPosition)
            }
            iv2.setOnClickListener {
                listener?.onCommonClick(it,item,helper.adapterPosition)
            }
            iv3.setOnClickListener {
                listener?.onCommonClick(it,item,helper.adapterPosition)
            }
            iv4.setOnClickListener {
                listener?.onCommonClick(it,item,helper.adapterPosition)
            }
            iv5.setOnClickListener {
                listener?.onCommonClick(it,item,helper.adapterPosition)
            }
        }

        // This time belongs to the first evaluation. The follow-up evaluation shows its own time
        // further down.
        helper.setText(R.id.tv_time_first,result.timeline.getTimeYMDHMLine())
        // 追评
        val llLookEvaluate = helper.getView<View>(R.id.rl_second)
        val tvSecondContent = helper.getView<TextView>(R.id.tv_content_second)
        val llSecondImg = helper.getView<View>(R.id.ll_photo_second)
        val ivSecond1 = helper.getView<SquareImageView>(R.id.iv_evaluate_second_1)
        val ivSecond2 = helper.getView<SquareImageView>(R.id.iv_evaluate_second_2)
        val ivSecond3 = helper.getView<SquareImageView>(R.id.iv_evaluate_second_3)
        val ivSecond4 = helper.getView<SquareImageView>(R.id.iv_evaluate_second_4)
        val ll2 = helper.getView<View>(R.id.ll_photo2_second)
        val ivSecond5 = helper.getView<SquareImageView>(R.id.iv_evaluate_second_5)
        val tvSecondTime = helper.getView<TextView>(R.id.tv_time_second)
        val evaluate = result.evaluate
        // The follow-up block is hidden when there is no evaluate object or its id is empty.
        if (evaluate==null || TextUtils.isEmpty(evaluate.id)) {
            llLookEvaluate.visibility = View.GONE
        } else {
            llLookEvaluate.visibility = View.VISIBLE
            // Empty follow-up text hides its view, so the time and photos still show without a
            // blank gap.
            if (TextUtils.isEmpty(evaluate.content)){
                tvSecondContent.visibility = View.GONE
            } else {
                tvSecondContent.visibility = View.VISIBLE
                tvSecondContent.text = evaluate.content
            }
            tvSecondTime.text = evaluate.timeline.getTimeYMDHMLine()
            val photoVal = evaluate.photoVal
            if (photoVal.isNullOrEmpty()) {
                llSecondImg.visibility = View.GONE
                ll2.visibility = View.GONE
            } else {
                // Exactly five photos fill both rows. Any other count shows only the first row and
                // fills slots from index 0, up to four images.
                if (photoVal.size == 5) {
                    llSecondImg.visibility = View.VISIBLE
                    ll2.visibility = View.VISIBLE
                    ivSecond1.visibility = View.VISIBLE
                    ivSecond2.visibility = View.VISIBLE
                    ivSecond3.visibility = View.VISIBLE
                    ivSecond4.visibility = View.VISIBLE
                    ivSecond5.visibility = View.VISIBLE
                    ivSecond1.loadEmpty(photoVal[0])
                    ivSecond2.loadEmpty(photoVal[1])
                    ivSecond3.loadEmpty(photoVal[2])
                    ivSecond4.loadEmpty(photoVal[3])
                    ivSecond5.loadEmpty(photoVal[4])
                } else {
                    llSecondImg.visibility = View.VISIBLE
                    ll2.visibility = View.GONE
                    ivSecond1.visibility = View.VISIBLE
                    ivSecond2.visibility = View.GONE
                    ivSecond3.visibility = View.GONE
                    ivSecond4.visibility = View.GONE
                    ivSecond5.visibility = View.GONE
                    ivSecond1.loadEmpty(photoVal[0])
                    if (photoVal.size > 1) {
                        ivSecond2.visibility = View.VISIBLE
                        ivSecond2.loadEmpty(photoVal[1])
                    }
                    if (photoVal.size > 2) {
                        ivSecond3.visibility = View.VISIBLE
                        ivSecond3.loadEmpty(photoVal[2])
                    }
                    if (photoVal.size > 3) {
                        ivSecond4.visibility = View.VISIBLE
                        ivSecond4.loadEmpty(photoVal[3])
                    }
                }
            }
            ivSecond1.setOnClickListener { // 追评图片
                listener?.onCommonClick(it, item, helper.adapterPosition)
            }
            ivSecond2.setOnClickListener {
                listener?.onCommonClick(it, item, helper.adapterPosition)
            }
            ivSecond3.setOnClickListener {
                listener?.onCommonClick(it, item, helper.adapterPosition)
            }
            ivSecond4.setOnClickListener {
                listener?.onCommonClick(it, item, helper.adapterPosition)
            }
            ivSecond5.setOnClickListener {
                listener?.onCommonClick(it, item, helper.adapterPosition)
            }
        }

    }

}
