package com.fennoto.haima.adapter.multiItem

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.CircleImageView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.ext.distanceSwitch
import com.fennoto.haima.app.ext.distanceSwitchUP
import com.fennoto.haima.app.ext.getSendTime
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.loadUser
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setGridAdapter
import com.fennoto.haima.data.bean.car.OptionCar
import com.fennoto.haima.data.bean.car.OptionConfigure
import com.fennoto.haima.data.bean.car.OptionModel
import com.fennoto.haima.data.bean.car.StoreInfoResult
import com.fennoto.haima.data.bean.other.NewResult
import com.fennoto.haima.ui.mine.news.UserNewsChildFragmentDirections
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.iarcuschin.simpleratingbar.SimpleRatingBar

/**
 * @Purpose : //通用 适配器
 */
class SuperAdapter(val activity: Activity, data: ArrayList<SuperMultiItem>) : BaseMultiItemQuickAdapter<SuperMultiItem, BaseViewHolder>(data) {

    private var firstCarBg = false//判断车背景默认第一个
    private var listener: OnSuperListener? = null


    //首页附近门店布局
    private fun setItem34(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as StoreInfoResult
        helper.setText(R.id.res_my, info.title)
        helper.setText(R.id.res_add, info.address)
        helper.setText(R.id.res_distance, distanceSwitch(info.distance))
        helper.setText(R.id.res_distance, distanceSwitch(info.distance))
        helper.getView<View>(R.id.res_distance).setClickNoRepeat {
            // The last argument tells the listener which view was tapped: 1 for distance, 2 for
            // the whole row, 100 for the call button.
            listener?.onCommonClick(item, helper.adapterPosition, 1)
        }
        helper.getView<View>(R.id.root).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 2)
        }
    }

    //首页附近门店布局
    private fun setItem29(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as StoreInfoResult
        helper.setText(R.id.tvName, info.title)
        helper.setText(R.id.tvAddress, info.address)
        val tvDistance = helper.getView<TextView>(R.id.tvDistance)
        tvDistance.text = distanceSwitch(info.distance)
        tvDistance.setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 1)
        }
        helper.getView<View>(R.id.rlCall).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition,100)
        }
    }

    // 首页附近门店布局
    private fun setItem28(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as StoreInfoResult
        helper.setText(R.id.res_my, info.title)
        helper.setText(R.id.res_add, distanceSwitchUP(info.distance) + " | " + info.address)
        helper.setText(R.id.res_num, info.telphone)
        helper.setText(R.id.res_set, "营业时间：" + info.time)
        helper.getView<SimpleRatingBar>(R.id.res_star).rating = info.stars

        // In this layout 1, 100, 2 and 3 map to the three buttons and the row; callers tell taps
        // apart by these codes.
        helper.getView<View>(R.id.rl_btn1).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 1)
        }
        helper.getView<View>(R.id.rl_btn2).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition,100)
        }
        helper.getView<View>(R.id.rl_btn3).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 2)
        }
        helper.getView<View>(R.id.root).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 3)
        }

    }

    //车型选择
    private fun setItem33(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as OptionCar
        helper.setText(R.id.res_my, info.title)
        val iv_top = helper.getView<CircleImageView>(R.id.iv_top)
        val iv_left = helper.getView<ImageView>(R.id.iv_left)
        when (info.isTop()) {
            1 -> {
                iv_top.visibility = View.VISIBLE
                iv_left.visibility = View.GONE
                iv_top.loadEmpty(info.coverVal)
            }
            0 -> {
                iv_top.visibility = View.GONE
                iv_left.visibility = View.GONE
            }
            else -> {
                iv_top.visibility = View.GONE
                iv_left.visibility = View.VISIBLE
                iv_left.loadEmpty(info.coverVal)
            }
        }

        val root = helper.getView<View>(R.id.root)
        // Both branches set a background because holders are recycled and would otherwise keep the
        // previous item's border.
        if (info.isSelect) {
            root.setBackgroundResource(R.drawable.res_shape_rect_5_stoken_1dp_blue)
        } else {
            root.setBackgroundResource(R.drawable.res_shape_rect_5_stoken_1dp_999)
        }
        // Position 0 pushes its car photo once while firstCarBg is true, and clearing the flag
        // stops later rebinds of that row from pushing it again.
        if (helper.adapterPosition == 0 && firstCarBg) {
            firstCarBg = false
            listener?.uploadCarBg(info.carPhotoVal)
        }
        root.setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition)
            // A tap both reports the selection and switches the background to this car's photo.
            listener?.uploadCarBg(info.carPhotoVal)
        }
    }


    /******************* // 预约定制  代码块******************/
    //通配大分类  汽车配置
    private fun setItem32(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as OptionConfigure
        helper.getView<TextView>(R.id.res_title).text = info.title
        //设置分类的小配置
        val recyclerView32 = helper.getView<RecyclerView>(R.id.res_recycler)
        val datas: ArrayList<SuperMultiItem> = arrayListOf()
        // Each bind builds a new nested adapter and list, so no selection state survives in the
        // adapter itself; it lives only in the isSelect flags.
        val adapter = SuperAdapter(activity, datas)
        recyclerView32.setGridAdapter(context, adapter, 2)

        val child = info.child
        for (i in child.indices) {
            val carChild = child[i]
            // The first option of every category starts selected, and this is reapplied on every
            // bind, so a rebind resets the visible choice to the first option.
            carChild.isSelect = i == 0
            if (TextUtils.isEmpty(carChild.coverVal)) {
                carChild.setTop(0)
            } else { //有没有图标
                // The parent category id doubles as the icon position code read by setItem33: 0
                // means no icon (set when there is no cover), 1 puts the cover in the round top
                // view, any other value puts it in the left view. For example, a child with a
                // cover under category "1" shows a top icon; under category "2" it shows a left
                // icon.
                carChild.setTop(info.id.toInt())
            }
            carChild.parentId = info.id //为了前台数据做相应布局
            datas.add(SuperMultiItem(33, carChild))
        }
        adapter.notifyDataSetChanged()
        adapter.setListener(object : OnSuperListener {
            override fun onCommonClick(item: SuperMultiItem?, position: Int, type: Int) {
                if (item == null) return
                when (item.itemType) {
                    33 -> {
                        // position is the nested adapter's position, so it indexes the nested
                        // datas list, not the outer one.
                        val select = datas[position].data as OptionCar
                        for (car in datas) {
                            (car.data as OptionCar).isSelect = false
                        }
                        select.isSelect = true
                        // Resubmitting the list redraws every option so the blue and grey borders
                        // match the new isSelect flags.
                        adapter.setList(datas)

                        for (i in child.indices) { //包裹数据刷新
                            if (child[i].id == select.parentId) {
                                child[i] = select
                                break
                            }
                        }
                        info.child = child
                        // The whole category, with its updated child list, is reported upward as a
                        // type 32 item rather than the tapped option.
                        listener?.onCommonClick(SuperMultiItem(32, info))
                    }
                }
            }

            override fun uploadCarBg(key: String) {
                listener?.uploadCarBg(key)
            }
        })
    }


    //通配大分类 车辆型号  支付
    private fun setItem31(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as OptionModel
        helper.getView<TextView>(R.id.res_my).text = info.title
        helper.getView<TextView>(R.id.res_price).text = "¥" + info.price
        val root = helper.getView<View>(R.id.root)
        if (info.isSelect) {
            root.setBackgroundResource(R.drawable.res_shape_rect_5_stoken_1dp_blue)
        } else {
            root.setBackgroundResource(R.drawable.res_shape_rect_5_stoken_1dp_999)
        }
        root.setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition)
        }
    }

    //通配大分类  汽车型号
    private fun setItem30(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as List<OptionModel>
        val recyclerView30 = helper.getView<RecyclerView>(R.id.res_recycler)
        val datas: ArrayList<SuperMultiItem> = arrayListOf()
        val adapter = SuperAdapter(activity, datas)
        recyclerView30.setGridAdapter(context, adapter, 3)
        for (i in info.indices) {
            // As with configurations, the first model is reselected on every bind, and taps are
            // handled only inside this nested list without reaching the outer listener.
            info[i].isSelect = i == 0
            datas.add(SuperMultiItem(31, info[i]))
        }
        adapter.notifyDataSetChanged()
        adapter.setListener(object : OnSuperListener {
            override fun onCommonClick(item: SuperMultiItem?, position: Int, type: Int) {
                if (item == null) return
                when (item.itemType) {
                    31 -> {
                        //设置颜色
                        for (i in datas.indices) {
                            (datas[i].data as OptionModel).isSelect = i == position
                        }
                        adapter.setList(datas)
                    }
                }
            }

            // Type 31 rows never call uploadCarBg, so this is left empty.
            override fun uploadCarBg(key: String) {
            }

        })
    }

    /******************* // 通用 代码块******************/
    private fun setItem25(helper: BaseViewHolder, item: SuperMultiItem) {
        val info = item.data as NewResult
        val user = info.info
        helper.getView<ImageView>(R.id.iv_head).loadUser(user.avatar)
        helper.getView<TextView>(R.id.res_set).text = getSendTime(info.timeline)
        helper.getView<TextView>(R.id.res_card_num).text = info.title
        val tv_user = helper.getView<TextView>(R.id.res_my)
        tv_user.text = user.nickname
        val tv_content = helper.getView<TextView>(R.id.res_time)//内容

        // An empty content hides the line entirely instead of leaving a blank gap.
        if (TextUtils.isEmpty(info.content)) {
            tv_content.visibility = View.GONE
        } else {
            tv_content.visibility = View.VISIBLE
            tv_content.text = info.content
        }

        // An isRead() of 0 gets darker text; any other value is greyed.
        if (info.isRead() == 0) {
            tv_content.setTextColor(ContextCompat.getColor(context, R.color.haima_black))
            tv_user.setTextColor(ContextCompat.getColor(context, R.color.haima_333))
        } else {
            tv_content.setTextColor(ContextCompat.getColor(context, R.color.haima_666))
            tv_user.setTextColor(ContextCompat.getColor(context, R.color.haima_666))
        }

        // Both views are made visible first because a recycled holder may still have one of them
        // hidden.
        helper.getView<TextView>(R.id.tv_bg).visibility = View.VISIBLE
        helper.getView<ImageView>(R.id.iv_right).visibility = View.VISIBLE
        // Without a cover image, the user's description text stands in its place.
        if (TextUtils.isEmpty(user.coverVal)) {
            helper.getView<TextView>(R.id.tv_bg).text = user.description
            helper.getView<ImageView>(R.id.iv_right).visibility = View.GONE
        } else {
            helper.getView<ImageView>(R.id.iv_right).loadEmpty(user.coverVal)
            helper.getView<TextView>(R.id.tv_bg).visibility = View.GONE
        }

        // Navigation goes through the view's NavController, so this row must sit inside a
        // navigation host whose graph has this action.
        helper.getView<CircleImageView>(R.id.iv_head).setOnClickListener {
            it.findNavController().navigate(
                UserNewsChildFragmentDirections.actionUserNewsChildFragmentToUserCenterFragment(
                    user.userId
                )
            )
        }

        helper.getView<View>(R.id.root).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition)
        }
    }

}
