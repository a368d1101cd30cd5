package com.fennoto.haima.adapter.multiItem

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.ext.loadGoods
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setGoodsPrice
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.actionGoodsDetail
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.goods.Goods
import com.fennoto.haima.data.bean.goods.Goods2
import com.fennoto.haima.data.bean.goods.GoodsCategory
import com.fennoto.haima.data.bean.goods.GoodsOrderResult
import com.fennoto.haima.ui.goods.sku.GoodNumView2
import com.fennoto.haima.ui.goods.sku.SkuAttr
import com.fennoto.haima.ui.goods.sku.SkuChild
import com.fennoto.haima.widget.FlowLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 多功能适配器
 */
class SuperAdapter(val activity: Activity, private val list: ArrayList<SuperMultiItem>) : BaseMultiItemQuickAdapter<SuperMultiItem, BaseViewHolder>(list) {

    /**
     * While this is null, every click callback in the rows does nothing.
     */
    private var listener: OnSuperListener? = null
    /**
     * Defaults to 0 until setItem10Source is called.
     */
    private var item10Source = 0
    fun setListener(onSuperListener: OnSuperListener) {
        listener = onSuperListener
    }

    fun setItem10Source(source: Int) {
        item10Source = source
    }

    interface OnSuperListener {
        fun onCommonClick(data: SuperMultiItem, position: Int, type: Int)

        fun onGoods2Click(position: Int, status: Int)

        fun onFlowSearch(word: String)

        fun onFlowDelete()

        fun onGoods3Click(position: Int)

        fun onGoodsSelectorClick(position: Int)

        fun onGoodsAddCartClick(data: Goods2)

        fun onGoodsBuyClick(data: Goods2)

        fun onHomeGoodsBuyClick(data: Goods2)

        fun onHomeGoodsAddCartClick(data: Goods2)

        fun skuParent(parentId: Int, childId: Int)

        fun skuChild(id: Int)

        fun onChangeNumListener(data: Goods, selectType: Int, num: Int)
        fun actionGoodsDetail(id:Int)
    }


    /**
     * Both action buttons are shared by all order states, so later checks overwrite earlier ones.
     * Receive beats evaluation, remind and pay on the right button, and delete beats express and
     * cancel on the left one.
     */
    private fun setItem60(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as GoodsOrderResult
        helper.setText(R.id.tv_status, data.orderStatus)
        helper.setText(R.id.tv_des, "${data.payIntegral} + ￥${data.payAmount}")

        val tvOperation1 = helper.getView<TextView>(R.id.tv_cancel)
        val tvOperation2 = helper.getView<TextView>(R.id.tv_other)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)

        val list: ArrayList<SuperMultiItem> = ArrayList()
        val adapter = SuperAdapter(activity, list)
        // The nested adapter has no listener, but it carries over this adapter's item10Source.
        adapter.setItem10Source(item10Source)
        recyclerView.setLinearAdapter(context, adapter)
        // Each line item takes the parent order's status before it is wrapped as type 61, so the
        // nested rows can style themselves from it.
        data.detail.forEach {
            it.status = data.status
            list.add(SuperMultiItem(61, it))
        }
        // The list is filled after the adapter is attached, so a full refresh is needed to show
        // the rows.
        adapter.notifyDataSetChanged()
        // A recycled holder keeps the buttons from its last order, so both are hidden first and
        // shown again only by a matching flag.
        tvOperation1.visibility = View.GONE
        tvOperation2.visibility = View.GONE
        if (data.operate.cancelEnabled == 1) {//取消订单
            tvOperation1.visibility = View.VISIBLE
            tvOperation1.text = "取消订单"
            // The position is read when the click happens, not at bind time, so it follows any
            // moves made after binding.
            tvOperation1.setClickNoRepeat { listener?.onCommonClick(item, helper.adapterPosition, 1) }
        }
        if (data.operate.payEnabled == 1) {//去支付
            tvOperation2.visibility = View.VISIBLE
            tvOperation2.text = "立即支付"
            tvOperation2.setClickNoRepeat { listener?.onCommonClick(item, helper.adapterPosition, 2) }
        }
        if (data.operate.remindEnabled == 1) {//提醒发货
            tvOperation2.visibility = View.VISIBLE
            tvOperation2.text = "提醒发货"
            tvOperation2.setClickNoRepeat { listener?.onCommonClick(item, helper.adapterPosition, 3) }
        }
        if (data.operate.evaluationEnabled == 1) {//去评价
            tvOperation2.visibility = View.VISIBLE
            tvOperation2.text = "评价"
            tvOperation2.setClickNoRepeat { listener?.onCommonClick(item, helper.adapterPosition, 4) }
        }
        // Logistics is offered only while receipt is also enabled. Express alone shows nothing.
        if (data.operate.expressEnabled == 1 && data.operate.receiveEnabled == 1) {//物流查看
            tvOperation1.visibility = View.VISIBLE
            tvOperation1.text = "查看物流"
            tvOperation1.setClickNoRepeat { listener?.onCommonClick(item, helper.adapterPosition, 5) }
        }
        if (data.operate.evaluationLookEnabled == 1) {//评论查看
            tvOperation2.visibility = View.VISIBLE
            tvOperation2.text = "查看评价"
            tvOperation2.setClickNoRepeat { listener?.onCommonClick(item, helper.adapterPosition, 6) }
        }
        if (data.operate.deleteEnabled == 1) {//删除
            tvOperation1.visibility = View.VISIBLE
            tvOperation1.text = "删除订单"
            tvOperation1.setClickNoRepeat { listener?.onCommonClick(item, helper.adapterPosition, 7) }
        }
        if (data.operate.receiveEnabled == 1) {//确认收货
            tvOperation2.visibility = View.VISIBLE
            tvOperation2.text = "确认收货"
            tvOperation2.setClickNoRepeat { listener?.onCommonClick(item, helper.adapterPosition, 8) }
        }
    }

    private fun setItem59(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as Goods
        helper.getView<ImageView>(R.id.iv_good_img).loadGoods(data.photo)
        helper.setText(R.id.tv_good_name, data.title)
        helper.setText(R.id.tv_good_type, data.goodsSkuAttr)
        helper.setText(R.id.tv_good_num, "X ${data.quantity}")
        helper.getView<TextView>(R.id.tv_good_price).setGoodsPrice(data)
    }

    private fun setItem58(helper: BaseViewHolder, item: SuperMultiItem) {
        val data= item.data as Goods
        val tvName = helper.getView<TextView>(R.id.tv_good_name)
        val tvPrice = helper.getView<TextView>(R.id.tv_good_price)
        helper.getView<ImageView>(R.id.iv_good_img).loadGoods(data.photo)
        tvName.text = data.title
        helper.setText(R.id.tv_good_type, data.goodsAttrIds)
        tvPrice.setGoodsPrice(data)
        val goodNumView = helper.getView<GoodNumView2>(R.id.goodNumView)
        goodNumView.setMax(data.stock)
        goodNumView.setCurrentNum(data.quantity)
        if (data.select) {
            helper.getView<ImageView>(R.id.iv_select).setBackgroundResource(R.drawable.res_select)
        } else {
            helper.getView<ImageView>(R.id.iv_select).setBackgroundResource(R.drawable.res_select_default)
        }
        // Status 0 hides the selector, counter and price but keeps layout space (INVISIBLE). Every
        // other status restores all of them, so recycled rows never mix states.
        if (data.status == 0) {//失效
            helper.setVisible(R.id.tv_lose, true)
            helper.setVisible(R.id.iv_select, false)
            tvName.setTextColor(ContextCompat.getColor(context, R.color.haima_999))
            goodNumView.visibility = View.INVISIBLE
            tvPrice.visibility = View.INVISIBLE
            helper.getView<View>(R.id.tv_lose2).visibility = View.VISIBLE
        } else {
            helper.setVisible(R.id.tv_lose, false)
            helper.setVisible(R.id.iv_select, true)
            tvName.setTextColor(ContextCompat.getColor(context, R.color.haima_black))
            goodNumView.visibility = View.VISIBLE
            tvPrice.visibility = View.VISIBLE
            helper.getView<View>(R.id.tv_lose2).visibility = View.INVISIBLE
        }
        helper.getView<View>(R.id.ll_delete).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 1)
        }

        // The flag is changed in place before the callback. A selectType of 0 with num -1 reports
        // a selection toggle, not a quantity change.
        helper.getView<View>(R.id.iv_select).setClickNoRepeat { data.select = !data.select
            listener?.onChangeNumListener(data, 0, -1)
            // The row redraws itself so the selector icon matches the new flag.
            notifyItemChanged(helper.adapterPosition)
        }

        goodNumView.setListener { maxOrMin, num ->
            listener?.onChangeNumListener(data, maxOrMin, num)
        }

        // The host is told first, and then navigation starts directly from the tapped view.
        helper.getView<View>(R.id.iv_good_img).setClickNoRepeat {
            listener?.actionGoodsDetail(data.goodsId.toInt())
            actionGoodsDetail(it, data.goodsId, 26)
        }
    }

    private fun setItem57(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as SkuChild
        val tvSelect = helper.getView<TextView>(R.id.tv_category)
        tvSelect.text = data.title
        // For -1, 0 and 1, the background is set from select. Any other value leaves whatever
        // style the recycled view last had.
        when (data.select) {
            -1 -> {
                tvSelect.setBackgroundResource(R.drawable.sku_btn_bg_0)
                tvSelect.setTextColor(ContextCompat.getColor(context, R.color.haima_999))
            }
            0 -> {
                tvSelect.setBackgroundResource(R.drawable.sku_btn_bg_1)
                tvSelect.setTextColor(ContextCompat.getColor(context, R.color.haima_333))
            }
            1 -> {
                tvSelect.setBackgroundResource(R.drawable.sku_btn_bg_2)
                tvSelect.setTextColor(ContextCompat.getColor(context, R.color.haima_333))
            }
        }
        tvSelect.setOnClickListener {
            // Options with select -1 stay visible but do not react to taps.
            if (data.select != -1) {
                listener?.skuChild(data.id)
            }
        }
    }

    private fun setItem56(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as SkuAttr
        helper.setText(R.id.tv_title, data.title)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = FlowLayoutManager()
        val children: ArrayList<SuperMultiItem> = ArrayList()
        val adapter = SuperAdapter(activity, children)
        recyclerView.adapter = adapter
        data.child.forEach {
            children.add(SuperMultiItem(57, it))
        }
        adapter.notifyDataSetChanged()
        // The nested adapter reports a tapped option's id. This adapter adds the attribute's own
        // id and passes both up as skuParent. The listener is read at click time, so setting it
        // after the refresh still works.
        adapter.setListener(
            object : SimpleSuperListener() {
                override fun skuChild(childId: Int) {
                    this@SuperAdapter.listener?.skuParent(data.id, childId)
                }
            }
        )
    }

    private fun setItem55(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as GoodsCategory
        val tvSelect = helper.getView<TextView>(R.id.tv_category)
        tvSelect.text = data.title
        if (data.select) {
            tvSelect.setBackgroundResource(R.drawable.goods_type_lable_bg)
        } else {
            tvSelect.setBackgroundResource(R.drawable.res_category_default)
        }
        // A category chip is reported through skuChild with the category id.
        tvSelect.setClickNoRepeat { listener?.skuChild(data.id) }
    }

    private fun setItem54(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as GoodsCategory
        // The goods id from item.other is copied into every child row as its third argument.
        val goodsId = item.other
        helper.setText(R.id.tv_title, data.title)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = FlowLayoutManager()
        val children: ArrayList<SuperMultiItem> = ArrayList()
        val adapter = SuperAdapter(activity, children)
        recyclerView.adapter = adapter
        data.child.forEach {
            children.add(SuperMultiItem(55, it, goodsId))
        }
        adapter.notifyDataSetChanged()
    }

}
