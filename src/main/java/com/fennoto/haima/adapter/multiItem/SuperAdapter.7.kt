package com.fennoto.haima.adapter.multiItem

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.ext.loadBindCar
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.loadGoods
import com.fennoto.haima.app.ext.getResultText
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setGoodsPrice
import com.fennoto.haima.app.ext.setGridAdapter
import com.fennoto.haima.app.ext.setOrderState
import com.fennoto.haima.data.bean.BannerResult
import com.fennoto.haima.data.bean.car.BindCarResult
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.data.bean.goods.Goods
import com.fennoto.haima.data.bean.goods.GoodsHomeItem
import com.fennoto.haima.data.bean.server.ServerKeepResult
import com.fennoto.haima.data.bean.server.ServiceOrderResult
import com.fennoto.haima.ui.mine.car.PAliasDialog
import com.fennoto.haima.widget.adapter.Image2Adapter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.Banner

class SuperAdapter(val activity: Activity, list: ArrayList<SuperMultiItem>) : BaseMultiItemQuickAdapter<SuperMultiItem, BaseViewHolder>(list) {
    private var item10Source: Int = 0
    private var score: String? = null
    private var cartNumber: String? = null

    private fun setItem52(helper: BaseViewHolder, item: SuperMultiItem) {
        val goodsItem = item.data as GoodsHomeItem
        helper.setText(R.id.tv_title, goodsItem.title)
        // An empty photo hides the whole R.id.hide block, not just the image.
        if (TextUtils.isEmpty(goodsItem.photo)) {
            helper.setGone(R.id.hide, true)
        } else {
            helper.setGone(R.id.hide, false)
            loadEmpty(helper.getView(R.id.ivPhoto), goodsItem.photo)
        }
        helper.getView<View>(R.id.tv_title).setClickNoRepeat {
            setItem52TitleClick(goodsItem)
        }
        helper.getView<View>(R.id.ivPhoto).setClickNoRepeat {
            setItem52PhotoClick(goodsItem)
        }
        val recyclerView: RecyclerView = helper.getView(R.id.rlvList)
        val list = ArrayList<SuperMultiItem>()
        // A new nested adapter is built on each bind. The goods become type-53 items, so this same
        // class binds them through setItem53.
        val superAdapter = SuperAdapter(activity, list)
        recyclerView.setGridAdapter(context, superAdapter)
        superAdapter.item10Source = 24
        goodsItem.goods.forEach {
            list.add(SuperMultiItem(53, it))
        }
        // The list is filled after the adapter is attached, so the adapter must be told about the
        // change.
        superAdapter.notifyDataSetChanged()
        if (goodsItem.goods.isEmpty()) {
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
        }
    }

    private fun setItem53(helper: BaseViewHolder, item: SuperMultiItem) {
        val goods = item.data as Goods
        loadGoods(helper.getView(R.id.iv_goods_img), goods.photo)
        helper.setText(R.id.tv_goods_name, goods.title)
        helper.getView<TextView>(R.id.tv_goods_price).setGoodsPrice(goods)
        helper.getView<View>(R.id.iv_goods_img).setClickNoRepeat {
            setItem53Click(goods)
        }
    }


    private var callback: CallBack? = null
    private var listener: OnSuperListener? = null

    fun setItem51ToScore(score: String) {
        this.score = score
    }

    fun setItem51ToCartNumber(cartNumber: String) {
        this.cartNumber = cartNumber
    }

    private fun setItem51(helper: BaseViewHolder, item: SuperMultiItem) {
        // This is an unchecked cast, so type 51 items must carry a List<BannerResult>.
        val data = item.data as List<BannerResult>
        val banner: Banner<BannerResult, Image2Adapter> = helper.getView(R.id.banner)
        val adapter = Image2Adapter(data, 24)
        adapter.setCallback {
            listener?.updateBannerData(it)
        }
        banner.setAdapter(adapter)
        banner.setDatas(data)

        val tvCartNum = helper.getView<TextView>(R.id.tv_cart_num)
        if (TextUtils.isEmpty(cartNumber) || cartNumber == "0") {
            tvCartNum.visibility = View.GONE
        } else {
            tvCartNum.visibility = View.VISIBLE
            // The `!!` cannot fail here, since empty and null are handled above. A non-numeric
            // count throws in toInt. Counts over 99 show "99", so "150" displays as "99".
            if (cartNumber!!.toInt() > 99) {
                tvCartNum.text = "99"
            } else {
                tvCartNum.text = cartNumber
            }
        }

        helper.setText(R.id.tv_pot_count, "当前可用马豆 $score")
        helper.getView<View>(R.id.llAction).setClickNoRepeat {
            setItem51Click2()
        }

        helper.getView<View>(R.id.tv_action_order).setClickNoRepeat {
            setItem51Click3()
        }
        helper.getView<View>(R.id.tv_pot_count).setClickNoRepeat {
            setItem51Click4()
        }
    }

    private fun setItem50(helper: BaseViewHolder, item: SuperMultiItem) {
        helper.getView<View>(R.id.root).setClickNoRepeat {
            setItem50Click()
        }
    }

    private fun setItem49(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as TitleResult
        val mTitle = helper.getView<TextView>(R.id.tv_label)
        mTitle.text = result.title
        if (result.isSelect) {
            mTitle.setBackgroundResource(R.drawable.shape_label_select)
            mTitle.setTextColor(ContextCompat.getColor(context, R.color.blue_center))
        } else {
            mTitle.setBackgroundResource(R.drawable.shape_label_default)
            mTitle.setTextColor(ContextCompat.getColor(context, R.color.haima_999))
        }
        mTitle.setClickNoRepeat {
            setItem49Click(result)
        }
    }

    private fun setItem48(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as ServiceOrderResult
        loadBindCar(helper.getView(R.id.ivImg), result.carPhoto)
        helper.setText(R.id.tvOrderNo, "预约号：" + result.orderSn)
        helper.getView<TextView>(R.id.tvOrderStatus).setOrderState(result.orderType)
        // orderType "1" gets the repair-type label. Every other value gets the maintenance-content
        // label.
        if ("1" == result.orderType) {
            helper.setText(R.id.tvKeepTypeTitle, "维修类型：")
        } else {
            helper.setText(R.id.tvKeepTypeTitle, "保养内容：")
        }
        helper.setText(R.id.tvCarName, result.carTitle ?: "")
        helper.setText(
            R.id.tvCarNo,
            if (TextUtils.isEmpty(result.carPlate)) "暂无车牌" else result.carPlate
        )
        helper.setText(R.id.tvCarVIN, result.carframe ?: "")
        val builder = StringBuilder()
        // This puts each maintenance title on its own line, with no trailing newline.
        for ((index, simpleResult) in result.maintenanceArr.withIndex()) {
            if (index == 0) {
                builder.append(simpleResult.title)
            } else {
                builder.append("\n" + simpleResult.title)
            }
        }
        helper.setText(R.id.tvSetMeal, builder.toString())
        helper.setText(R.id.tvStoreName, result.stationName)
        helper.setText(R.id.tvTime, "预约时间：" + result.arriveDate + " " + result.arriveTime)
        helper.getView<View>(R.id.root).setClickNoRepeat {
            setItem48Click(result)
        }
    }

    private fun setItem47(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as ServerKeepResult
        helper.setText(R.id.tv_title, result.title)
        if (result.detail.isEmpty()) {
            helper.setGone(R.id.tvContent, true)
        } else {
            helper.setGone(R.id.tvContent, false)
            val builder = StringBuilder()
            // This joins the detail titles with "、", so ["A","B"] becomes "A、B". An empty detail
            // list hides tvContent instead.
            repeat((result.detail.size - 1) + 1) { key ->
                if (key == 0) {
                    builder.append(result.detail[key].title)
                } else {
                    builder.append("、" + result.detail[key].title)
                }
            }
            helper.setText(R.id.tvContent, builder.toString())
        }
        // The price must parse as a number, or toFloat throws. A zero price shows the free label
        // instead of "¥0".
        if (0f != result.price.toFloat()) {
            helper.setText(R.id.tv_num, "" + "¥" + result.price)
        } else helper.setText(R.id.tv_num, "免费")
        if (result.isSelect) {
            helper.getView<ImageView>(R.id.iv_select).setBackgroundResource(R.drawable.res_select)
        } else {
            helper.getView<ImageView>(R.id.iv_select).setBackgroundResource(R.drawable.res_select_default)
        }
        helper.getView<View>(R.id.rl_item).setClickNoRepeat {
            callback?.callBack(item, helper.adapterPosition)
        }
    }

    private fun setItem46(helper: BaseViewHolder, item: SuperMultiItem) {
        val result = item.data as BindCarResult
        // Holders of this type are never reused. Each bind leaves per-row state behind: the plate
        // field's enabled flag, an editor listener and a dialog, all tied to this row's result. A
        // recycled holder would carry that state over to another car.
        helper.setIsRecyclable(false)
        val ep_alias = helper.getView<TextView>(R.id.tvAlias)
        val ep_car_plate = helper.getView<EditText>(R.id.et_plate)
        val ep_car_plate_edit_icon = helper.getView<ImageView>(R.id.ivEdit)
        val ll_car_plate_bg = helper.getView<LinearLayout>(R.id.llPlateBg)
        loadEmpty(helper.getView(R.id.iv_car), result.carPhoto) //logo
        //以下是文字设置
        helper.setText(R.id.tv_title, result!!.carTitle)
        helper.setText(R.id.tv_frame, "车  架  号：" + result.carframe)
        helper.setText(R.id.tv_phone, "手  机  号：" + result.ownerPhone)
        helper.setText(R.id.tv_head_name, "车主姓名：" + result.ownerName)

        //初始化车牌是情况,有车牌是显示车牌，无车牌则可以编辑车牌
        if (TextUtils.isEmpty(result.carPlate)) {
            ep_car_plate_edit_icon.setImageResource(R.drawable.res_car_list_edit_def)
            ll_car_plate_bg.setBackgroundResource(R.drawable.shape_car_list_content_bg)
        } else {
            ll_car_plate_bg.setBackgroundResource(R.drawable.shape_car_list_content_sel_bg)
            ep_car_plate_edit_icon.setImageResource(R.drawable.res_car_list_edit)
            // A stored plate is split after its first character. The first character goes in
            // tvAlias and the rest in the locked EditText, so "AB123" shows "A" and "B123".
            ep_alias.text = result.carPlate?.substring(0, 1)
            ep_car_plate.setText(result.carPlate?.substring(1))
            ep_car_plate.isEnabled = false
        }

        val tv_default = helper.getView<TextView>(R.id.tv_default)
        if (result.isDefault == 1) {
            tv_default.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_car_list_main_sel, 0, 0, 0)
        } else {
            tv_default.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_car_list_main_def, 0, 0, 0)
        }

        // The first tap unlocks a saved plate for editing. Later taps only move the cursor to the
        // end.
        ep_car_plate_edit_icon.setClickNoRepeat {
            if (ep_car_plate.isEnabled) {
                ep_car_plate.setSelection(ep_car_plate.getResultText().length)
            } else {
                ep_car_plate.isEnabled = true
                ep_car_plate.isFocusable = true
                ep_car_plate.isFocusableInTouchMode = true
                ep_car_plate.requestFocus()
                ep_car_plate.setSelection(ep_car_plate.getResultText().length)

            }
        }
        // Keyboard "next"/"done" saves the plate
        ep_car_plate.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                val str = ep_alias.text.toString()
                // This rebuilds the plate as the trimmed alias plus the typed rest, the reverse of
                // the split above. Code 2 marks a plate save, as in the dialog callback.
                result.carPlate = str.trim() + ep_car_plate.getResultText()
                listener?.onCommonClick(item, helper.adapterPosition, 2)
            }
            // Returning false leaves the action unconsumed, so the keyboard's own handling of done
            // or next still runs.
            false
        }

        tv_default.setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 1)
        }

        //编辑车牌
        val dialog = PAliasDialog(activity)
        ep_alias.setClickNoRepeat {
            dialog.show()
            val str = ep_alias?.text.toString()
            // This preselects the alias currently shown, so the dialog opens on it.
            dialog.mAdapter?.setSelect(str)
        }
        dialog.setCallback { titleResult ->
            ep_alias.text = titleResult.title
            //保存首选车牌
            result.carPlate = titleResult.title + ep_car_plate.getResultText()
            listener?.onCommonClick(item, helper.adapterPosition, 2)
        }
    }

    interface CallBack {
        /**
         * Callers that omit `other` pass 0.
         */
        fun callBack(item: SuperMultiItem, position: Int, other: Int = 0)
    }
}
