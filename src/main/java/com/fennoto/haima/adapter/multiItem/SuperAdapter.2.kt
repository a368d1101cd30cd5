package com.fennoto.haima.adapter.multiItem

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.ext.distanceSwitch
import com.fennoto.haima.app.ext.getTimeYMDLine
import com.fennoto.haima.app.ext.getTimeYMDPoint
import com.fennoto.haima.app.ext.load
import com.fennoto.haima.app.ext.loadBindCar
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setGridAdapter
import com.fennoto.haima.app.helper.getScreenWidth
import com.fennoto.haima.data.bean.car.CarCouponsLabel
import com.fennoto.haima.data.bean.car.OptionCar
import com.fennoto.haima.data.bean.car.OptionConfigure
import com.fennoto.haima.data.bean.car.StoreInfoResult
import com.fennoto.haima.data.bean.other.NewResult
import com.fennoto.haima.ui.shop.buy.CarSkuParamView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Multi-type adapter. Each row's view type picks the binder in convert, and the row's data is cast
 * to the bean type that binder expects.
 */
class SuperAdapter(val activity: Activity, data: ArrayList<SuperMultiItem>) : BaseMultiItemQuickAdapter<SuperMultiItem, BaseViewHolder>(data) {

    private var listener: OnSuperListener? = null

    fun setListener(listener: OnSuperListener) {
        this.listener = listener
    }

    /**
     * View types other than those listed bind nothing.
     */
    override fun convert(helper: BaseViewHolder, item: SuperMultiItem) {
        when (helper.itemViewType) {
            13001 -> {
                setItem13001(helper, item)
            }
            13002 -> {
                setItem13002(helper, item)
            }
            13003 -> {
                setItem13003(helper, item)
            }
            13004 -> {
                setItem13004(helper, item)
            }
            13005 -> {
                setItem13005(helper, item)
            }
            94 -> {
                setItem94(helper, item)
            }
            95 -> {
                setItem95(helper, item)
            }
        }
    }

    private fun setItem13005(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as StoreInfoResult
        helper.setText(R.id.tv_name, data.title)
        helper.setText(R.id.tv_desc, data.address)

        val distance = distanceSwitch(data.distance)
        helper.setText(R.id.tv_distance, distance)

        // This click passes no third argument, while the root click passes 1, so the listener can
        // tell a tap on the distance from a tap on the row.
        helper.getView<View>(R.id.tv_distance).setClickNoRepeat {
            // adapterPosition is read when the click happens, not when the row is bound, so it
            // follows later moves. It is RecyclerView.NO_POSITION (-1) once the row is removed.
            listener?.onCommonClick(item, helper.adapterPosition)
        }
        helper.getView<View>(R.id.root).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 1)
        }
    }

    private fun setItem13004(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as CarCouponsLabel
        helper.setText(R.id.tv_title, data.title)
        helper.setText(R.id.tvTime, getTimeYMDPoint(data.validityStart) + " ~ " + getTimeYMDPoint(data.validityEnd))
        val tvTitleDesc = helper.getView<TextView>(R.id.tvTitleDesc)
        val tvNum1 = helper.getView<TextView>(R.id.tvNum1)
        val tvNum2 = helper.getView<TextView>(R.id.tvNum2)
        val tv_card3 = helper.getView<TextView>(R.id.tv_card3)

        val ll1 = helper.getView<View>(R.id.ll1)
        val ll2 = helper.getView<View>(R.id.ll2)

        // Rows are recycled, so every branch sets each view's visibility again. That way a
        // previous coupon's layout never carries over.
        tvTitleDesc.visibility = View.VISIBLE
        when {
            data.preferentialType == 1 -> {
                tvTitleDesc.text = "满" + data.preferentialFull + "减" + data.preferentialLess + "元"
                tvNum1.text = data.preferentialLess
                ll1.visibility = View.VISIBLE
                ll2.visibility = View.INVISIBLE
                tv_card3.visibility = View.GONE
            }
            data.preferentialType == 3 -> {
                // The discount is scaled by 10 and trailing zeros are stripped. For example, "8.5"
                // gives 85.0 and shows "85%", and "8" gives 80.0. stripTrailingZeros turns that
                // into 8E+1, and toPlainString prints it back as "80". A value that is not numeric
                // throws here.
                tvTitleDesc.text = "支付订单金额" + (data.preferentialDiscount.toFloat() * 10).toString().toBigDecimal().stripTrailingZeros().toPlainString() + "%"
                tvNum2.text = data.preferentialDiscount
                ll1.visibility = View.INVISIBLE
                ll2.visibility = View.VISIBLE
                tv_card3.visibility = View.GONE
            }
            else -> {
                ll1.visibility = View.INVISIBLE
                ll2.visibility = View.INVISIBLE
                tvTitleDesc.visibility = View.INVISIBLE
                tv_card3.visibility = View.VISIBLE
            }
        }

        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        if (data.can) {
            helper.setBackgroundResource(R.id.ivBg, R.drawable.card_status_blue)
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.haima_black))
        } else {
            helper.setBackgroundResource(R.id.ivBg, R.drawable.card_status_grey)
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.haima_black))
        }

        val tvNumDesc = helper.getView<TextView>(R.id.tv_num_desc)
        tvNumDesc.visibility = View.VISIBLE
        // Only couponsType "1" or "2" gets a label. Any other value hides the view but keeps its
        // space.
        when (data.couponsType) {
            "1" -> {
                tvNumDesc.text = "售前券"
            }
            "2" -> {
                tvNumDesc.text = "售后券"
            }
            else -> {
                tvNumDesc.visibility = View.INVISIBLE
            }
        }

        helper.getView<View>(R.id.rootView).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition)
        }
    }

    private fun setItem13003(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as OptionCar
        val skuView = helper.getView<CarSkuParamView>(R.id.sku_view)
        val lp = skuView.layoutParams as RelativeLayout.LayoutParams
        // The width is one sixth of the screen, matching the 6-column grid that setItem13002
        // builds for these cells.
        lp.width = (getScreenWidth() / 6).toInt()
        skuView.layoutParams = lp

        skuView.setData(data)


        //点击配置项
        skuView.setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition)
        }
    }

    private fun setItem13002(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as OptionConfigure
        // child must not be empty, or indexing [0] throws.
        val first = data.child[0]
        helper.getView<ImageView>(R.id.ivBg).load(first.carPhotoVal)

        helper.setText(R.id.tvTitle, "选择${data.title}")

        val list: ArrayList<SuperMultiItem> = arrayListOf()
        // A new nested adapter and item list are built on every bind of this row.
        val adapter = SuperAdapter(activity, list)
        val rvGrid = helper.getView<RecyclerView>(R.id.rvGrid)

        // x is the index and pos is the OptionCar. The first child is marked selected on each
        // bind.
        data.child.forEachIndexed { x, pos ->
            if (x == 0) pos.isSelect = true
            list.add(SuperMultiItem(13003, pos))
        }

        rvGrid.setGridAdapter(context, adapter, 6)
        adapter.setListener(object : OnSuperListener {
            override fun onCommonClick(
                item: SuperMultiItem,
                position: Int,
                view: Int
            ) {
                // position is the index within the nested grid. The list was built in the same
                // order as data.child, so it also indexes data.child.
                data.clickPos = position

                helper.getView<ImageView>(R.id.ivBg).load(data.child[position].carPhotoVal)
                // Every cell is updated and redrawn, so the earlier selection is cleared as well
                // as the new one drawn.
                list.forEachIndexed { index, superMultiItem ->
                    (superMultiItem.data as OptionCar).isSelect = index == position
                    rvGrid.adapter?.notifyItemChanged(index)
                }
            }
        })
    }

    private fun setItem13001(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as CarCouponsLabel
        val ivBg = helper.getView<ImageView>(R.id.ivBg)
        val tvNumDesc = helper.getView<TextView>(R.id.tvNumDesc)
        val tvTitleDesc = helper.getView<TextView>(R.id.tvTitleDesc)
        val tvAction = helper.getView<View>(R.id.tvAction)

        val ll1 = helper.getView<View>(R.id.ll1)
        val ll2 = helper.getView<View>(R.id.ll2)
        val tv_card3 = helper.getView<View>(R.id.tv_card3)

        val status = helper.getView<ImageView>(R.id.ivStatus)
        status.visibility = View.GONE

        tvAction.visibility = View.VISIBLE


        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        tvTitle.text = data.title

        // Only status "1", "2" or "3" sets the background and title color. "2" and "3" also show a
        // stamp and hide the action.
        when (data.status) {
            "1" -> {
                if (data.couponsType == "1") {
                    ivBg.setBackgroundResource(R.drawable.card_status_blue)
                } else {
                    ivBg.setBackgroundResource(R.drawable.card_status_yellow)
                }
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.haima_black))
            }
            "2" -> {
                ivBg.setBackgroundResource(R.drawable.card_status_grey)
                status.visibility = View.VISIBLE
                status.setBackgroundResource(R.drawable.card_status_let)
                tvAction.visibility = View.INVISIBLE
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.haima_999))
            }
            "3" -> {
                ivBg.setBackgroundResource(R.drawable.card_status_grey)
                status.visibility = View.VISIBLE
                status.setBackgroundResource(R.drawable.card_status_lost)
                tvAction.visibility = View.INVISIBLE
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.haima_999))
            }
        }

        tvNumDesc.visibility = View.VISIBLE
        when (data.couponsType) {
            "1" -> {
                tvNumDesc.text = "售前券"
            }
            "2" -> {
                tvNumDesc.text = "售后券"
            }
            else -> {
                tvNumDesc.visibility = View.GONE
            }
        }

        tvTitleDesc.visibility = View.VISIBLE
        // preferentialType 2 shows tv_card3 in place of the amount blocks.
        when (data.preferentialType) {
            1 -> {
                tvTitleDesc.text =
                    "满" + data.preferentialFull + "减" + data.preferentialLess + "元"
                helper.setText(R.id.tvNum1, data.preferentialLess)
                ll1.visibility = View.VISIBLE
                ll2.visibility = View.INVISIBLE
                tv_card3.visibility = View.GONE
            }
            2 -> {
                tvTitleDesc.visibility = View.INVISIBLE
                ll1.visibility = View.INVISIBLE
                ll2.visibility = View.INVISIBLE
                tv_card3.visibility = View.VISIBLE
            }
            3 -> {
                tvTitleDesc.text = "支付订单金额" + (data.preferentialDiscount.toFloat() * 10)
                    .toString().toBigDecimal().stripTrailingZeros().toPlainString() + "%"
                ll1.visibility = View.INVISIBLE
                ll2.visibility = View.VISIBLE
                helper.setText(R.id.tvNum2, data.preferentialDiscount)
                tv_card3.visibility = View.GONE
            }
        }

        val tvLabel = helper.getView<TextView>(R.id.tvLabel)
        when {
            TextUtils.isEmpty(data.remindTitle) -> {
                tvLabel.visibility = View.INVISIBLE
            }
            else -> {
                tvLabel.visibility = View.VISIBLE
                tvLabel.text = data.remindTitle
            }
        }

        helper.setText(R.id.tvTime, getTimeYMDPoint(data.validityStart) + " ~ " + getTimeYMDPoint(data.validityEnd))


        // This runs after the status and preferentialType branches, so for type "2" it overrides
        // their visibility and background. The background still follows whether status is "1".
        if (data.type == "2") {
            tv_card3.visibility = View.GONE
            ll1.visibility = View.INVISIBLE
            ll2.visibility = View.INVISIBLE
            tvTitleDesc.visibility = View.INVISIBLE
            if (data.status == "1")
                ivBg.setBackgroundResource(R.drawable.card_status_out)
            else
                ivBg.setBackgroundResource(R.drawable.card_status_out_grey)
        }
        // The view with id hide is shown only on the first row.
        helper.setGone(R.id.hide, helper.adapterPosition != 0)
        // Taps on this row go to setItem13001Listener, not to OnSuperListener.
        helper.getView<View>(R.id.rootView).setClickNoRepeat {
            setItem13001Listener(data)
        }
    }


    private fun setItem95(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as NewResult
        val ivImg = helper.getView<ImageView>(R.id.iv_img)
        val tvDesc = helper.getView<TextView>(R.id.tv_title_desc)
        // With no cover image, the description text takes the image's place.
        if (TextUtils.isEmpty(data.info.coverVal)) {
            tvDesc.text = data.info.description
            ivImg.visibility = View.GONE
            tvDesc.visibility = View.VISIBLE
        } else {
            ivImg.loadBindCar(data.info.coverVal)
            ivImg.visibility = View.VISIBLE
            tvDesc.visibility = View.GONE
        }
        helper.setText(R.id.tv_time, data.timeline.getTimeYMDLine())
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        tvTitle.text = data.title
        // Rows with isRead == 1 get the lighter title color, and all others get black.
        if (data.isRead == 1) {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.haima_666))
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.haima_black))
        }
        helper.getView<View>(R.id.root).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition)
        }
    }

    private fun setItem94(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as NewResult
        helper.setText(R.id.tv_time, data.timeline.getTimeYMDLine())
        helper.getView<ImageView>(R.id.iv_img).loadBindCar(data.info.coverVal)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        tvTitle.text = data.title
        if (data.isRead == 1) {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.haima_666))
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.haima_black))
        }
        helper.getView<View>(R.id.root).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition)
        }
    }

}
