package com.fennoto.haima.adapter.multiItem

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.select.ItemTouchHelperCallback
import com.fennoto.haima.adapter.select.LookImageAdapter
import com.fennoto.haima.app.ext.*
import com.fennoto.haima.app.helper.actionGoodsRefundDetailActivity
import com.fennoto.haima.data.bean.SimpleResult
import com.fennoto.haima.data.bean.goods.Goods2
import com.fennoto.haima.data.bean.home.GrowthInfo
import com.fennoto.haima.data.bean.user.LevelDetail
import com.fennoto.haima.widget.FlowLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.willy.ratingbar.ScaleRatingBar

class SuperAdapter(val activity: Activity, val list: ArrayList<SuperMultiItem>) :
    BaseMultiItemQuickAdapter<SuperMultiItem, BaseViewHolder>(list) {

    var listener: OnSuperListener? = null

    private fun setItem69(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as GrowthInfo
        helper.setText(R.id.tv_title, data.reason)
        helper.setText(R.id.tv_time, getTimeYMDHMLine(data.timeline))
        val tvValue = helper.getView<TextView>(R.id.tv_number)
        // Type 1 is an increase shown with "+" in blue; any other type is a decrease shown with
        // "-" in grey.
        if (data.type == 1) {
            //增加
            if (data.isGrowth) {
                tvValue.text =  "+" + data.growth
            } else {
                tvValue.text = "+" + data.integral
            }
            tvValue.setTextColor(ContextCompat.getColor(context, R.color.blue_end))
        } else {
            //减少
            if (data.isGrowth) {
                tvValue.text =   "-" + data.growth
            } else {
                tvValue.text =  "-" + data.integral
            }
            tvValue.setTextColor(ContextCompat.getColor(context, R.color.haima_666))
        }
    }

    private fun setItem68(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as LevelDetail
        val iv = helper.getView<ImageView>(R.id.iv)
        iv.loadGoods(data.photoVal)
        helper.setText(R.id.tv_title, data.title)
    }

    private fun setItem67(helper: BaseViewHolder, item: SuperMultiItem) {
        val view = helper.getView<View>(R.id.view_see_more)
        view.setClickNoRepeat {
            // Action code 3 with value 0 marks the see-more click.
            listener?.onCommonClick(item, 0, 3)
        }
    }

    private fun setItem66(helper: BaseViewHolder, item: SuperMultiItem) {
        val ratePing = helper.getView<ScaleRatingBar>(R.id.ratingBar2)
        val ratePack = helper.getView<ScaleRatingBar>(R.id.ratingBar3)
        // Ratings are truncated to Int before reporting, e.g. 3.5 becomes 3; code 1 is this bar
        // and code 2 the one below.
        ratePing.setOnRatingChangeListener { scaleRatingBar, rating, isFinish ->
            listener?.onCommonClick(item, rating.toInt(), 1)
        }
        ratePack.setOnRatingChangeListener { scaleRatingBar, rating, isFinish ->
            listener?.onCommonClick(item, rating.toInt(), 2)
        }
    }

    //评价
    private fun setItem65(helper: BaseViewHolder, item: SuperMultiItem) {
        val goods = item.data as Goods2

        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView_det_good)
        val imgAdapter = LookImageAdapter(activity, 5)
        recyclerView.setImageAdapter(activity, imgAdapter)


        //拖动回调初始化
        val callback = ItemTouchHelperCallback(activity, imgAdapter).apply { setMaxImage(5) }
        ItemTouchHelper(callback)
            .apply {
                attachToRecyclerView(recyclerView)
            }

        imgAdapter.setOnImageListener(GoodsImageListener(goods, imgAdapter, this, helper))

        // When refreshStatus is 1 only the image grid is rebound; the goods fields, rating, labels
        // and text watcher are left as they were from the earlier full bind.
        if (goods.refreshStatus == 1) {
            //图片刷新
            imgAdapter.refresh(goods.imageList)
            // Keeps the drag callback's list in step with the adapter's images so drags reorder
            // the list that is shown.
            callback.setImageList(goods.imageList)
        } else {
            //否则完整绑定
            helper.getView<ImageView>(R.id.iv_good_img).loadGoods(goods.goodsPhoto)
            helper.setText(R.id.tv_good_name, goods.goodsName)
            helper.setText(R.id.tv_good_type, goods.goodsAttrsStr)
            helper.setText(R.id.tv_good_num, "X " + goods.quantity)
            helper.getView<TextView>(R.id.tv_good_price).setGoodsOrderPrice(goods)


            //商品评价
            val ratingBar2 = helper.getView<ScaleRatingBar>(R.id.ratingBar)
            // Every full bind resets the goods score to "5" before the listener runs, so a rebind
            // discards an earlier rating; a later rating of 4 is stored as "4.0".
            goods.scoreGoods = "5"
            ratingBar2.setOnRatingChangeListener { scaleRatingBar, rating, isFinish ->
                goods.scoreGoods = rating.toString()
            }
            //标签
            val rvLabel = helper.getView<RecyclerView>(R.id.recyclerView_label)
            // Labels are shown by a nested SuperAdapter using item type 49; the list is filled
            // after the adapter is attached, so the notify call below is what displays them.
            val list = ArrayList<SuperMultiItem>()
            val newAdapter by lazy { SuperAdapter(activity, list) }
            rvLabel.layoutManager = FlowLayoutManager()
            rvLabel.closeAnimation()
            rvLabel.adapter = newAdapter
            list.clear()
            goods.labelList.forEach {
                list.add(SuperMultiItem(49, it))
            }
            newAdapter.notifyDataSetChanged()


            //文本编辑
            val editText = helper.getView<EditText>(R.id.et_content)
            val tvNum = helper.getView<TextView>(R.id.tv_number)
            // Each keystroke writes the text into goods.content and shows its length, e.g. "abc"
            // gives "3字".
            editText.addTextChangedListener(GoodsTextWatcher(tvNum, goods))
        }

    }

    private fun setItem64(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as SimpleResult
        helper.setText(R.id.tv_title, data.description)

        // A null or empty answer counts as unanswered: the submit time shows and the response
        // block is hidden.
        if (TextUtils.isEmpty(data.answer)) {
            //未回复
            helper.setGone(R.id.tv_time, false)
            helper.setGone(R.id.ll_response, true)
            helper.setText(R.id.tv_time, "提交时间：" + getTimeYMDHMLine(data.timeline))
        } else {
            //已回复
            helper.setGone(R.id.tv_time, true)
            helper.setGone(R.id.ll_response, false)
            val tvContent = helper.getView<TextView>(R.id.tv_content)
            tvContent.text = getResultHtmlText(data.answer)
        }
        helper.getView<View>(R.id.root).setClickNoRepeat(
            SimpleResultClick(data)
        )
    }

    private fun setItem63(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as SimpleResult
        helper.setText(R.id.tv_title, data.title)
        helper.setText(R.id.tv_content, data.description)
        helper.getView<View>(R.id.root).setClickNoRepeat(
            SimpleResultDetailClick(data, this)
        )
    }

    private fun setItem62(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as SimpleResult
        val iv = helper.getView<ImageView>(R.id.iv_img)
        helper.setText(R.id.tv_title, data.title)
        iv.loadEmpty(data.coverVal)
        // A selected item hides the view with id hide; an unselected one shows it.
        if (data.select)
            helper.setGone(R.id.hide, true)
        else helper.setGone(R.id.hide, false)

        iv.setClickNoRepeat {
            // Passes the holder's current position with action code 1.
            listener?.onCommonClick(item, helper.adapterPosition, 1)
        }
    }

    //退款
    private fun setItem61(helper: BaseViewHolder, item: SuperMultiItem) {
        val goods = item.data as Goods2
        val iv = helper.getView<ImageView>(R.id.iv_good_img)
        iv.loadGoods(goods.goodsPhoto)
        helper.setText(R.id.tv_good_name, goods.goodsName)
        helper.setText(R.id.tv_good_type, goods.goodsAttrsStr)
        helper.setText(R.id.tv_good_num, "X " + goods.quantity)
        helper.getView<TextView>(R.id.tv_good_price).setGoodsOrderPrice(goods)
        val tvLook = helper.getView<TextView>(R.id.tv_look_refund)
        // Only a refundLookEnabled of 1 shows the refund link; every other value hides it.
        if (goods.refundLookEnabled == 1) {
            tvLook.visibility = View.VISIBLE
        } else {
            tvLook.visibility = View.GONE
        }
        tvLook.setClickNoRepeat {
            actionGoodsRefundDetailActivity(context, goods, goods.status)
        }
        helper.getView<View>(R.id.root).setClickNoRepeat(
            GoodsRootClick(
                goods
            )
        )

    }

    private class GoodsTextWatcher(private val tvNumber: TextView, private val data: Goods2) :
        TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val content = s?.toString() ?: ""
            tvNumber.text = content.length.toString() + "字"
            data.content = content
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, end: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }

    private class GoodsImageListener(
        private val item: Goods2,
        private val imgAdapter: LookImageAdapter,
        private val superAdapter: SuperAdapter,
        private val helper: BaseViewHolder
    ) :
        LookImageAdapter.Listener {
        override fun onAdd() {
        }

        /**
         * Copies the grid's current images back into the goods and redraws this row with the goods
         * as payload.
         */
        override fun onDelete(position: Int) = item.let {
            it.imageList = imgAdapter.getList()
            superAdapter.notifyItemChanged(helper.adapterPosition, it)
        }

        override fun onClick(list: MutableList<String?>, position: Int) = item.let {
            helper.itemView.showImage(superAdapter.activity, list as MutableList<String>, position)
        }


    }

    /**
     * Opens the order details for this goods' orderID.
     */
    private class GoodsRootClick(private val data: Goods2) : (View) -> Unit {
        override fun invoke(v: View) = data.let {
            v.context.showOrderDetails(it.orderID)
        }

    }

    private class SimpleResultClick(private val data: SimpleResult) : (View) -> Unit {
        override fun invoke(v: View) {
            //点击去清空评论列表
            data.conents.clear()
            data.more = ""
            SimpleResultDetailsActivity.launch(v.context, data)
        }

    }

    private class SimpleResultDetailClick(
        private val data: SimpleResult,
        private val superAdapter: SuperAdapter
    ) : (View) -> Unit {
        override fun invoke(v: View) {
            // Launches with the adapter's activity as context rather than the clicked view's.
            SimpleResultDetailsActivity.launch(superAdapter.activity, data)
        }

    }

}
