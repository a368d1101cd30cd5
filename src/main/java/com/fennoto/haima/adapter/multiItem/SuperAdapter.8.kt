package com.fennoto.haima.adapter.multiItem

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.getBalanceStatus
import com.fennoto.haima.app.ext.getCarConfigText
import com.fennoto.haima.app.ext.setBalanceTime
import com.fennoto.haima.app.ext.setCarOrderStatusBottom
import com.fennoto.haima.app.ext.setCarOrderStatusTop
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.showImage
import com.fennoto.haima.app.ext.loadBanner
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.loadUser
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.BannerResult
import com.fennoto.haima.data.bean.Label
import com.fennoto.haima.data.bean.activity.FamilyResult
import com.fennoto.haima.data.bean.addr.ShopAddressResult
import com.fennoto.haima.data.bean.car.CarOrderResult
import com.fennoto.haima.data.bean.car.CarParamChild
import com.fennoto.haima.data.bean.pay.BalanceResult
import com.fennoto.haima.data.bean.topic.EvaluateResult
import com.fennoto.haima.widget.FlowLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.iarcuschin.simpleratingbar.SimpleRatingBar

/**
 * Each setItemNN binds the view type NN, and casts item.data to the bean that type expects. An
 * item whose data does not match its type fails with ClassCastException at bind time.
 */
class SuperAdapter(val activity: Activity, list: ArrayList<SuperMultiItem>) : BaseMultiItemQuickAdapter<SuperMultiItem, BaseViewHolder>(list) {


    /**
     * While no listener is set, clicks in every row are ignored.
     */
    private var listener: OnSuperListener? = null

    /**
     * Address row. The third onCommonClick argument tells the handler what was clicked: 1 is edit,
     * 2 is delete, 3 is the whole row.
     */
    private fun setItem45(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as ShopAddressResult
        helper.setText(com.fennoto.haima.R.id.tv_user_info, data.receive + "    " + data.phone)
        helper.setText(com.qiyukf.unicorn.R.id.tv_user_address, data.provinceName + "  " + data.cityName + "  " + data.areaName + "  " + data.address)
        // The default tag is shown only when isDefault is exactly 1.
        helper.setGone(com.fennoto.haima.R.id.tv_default, data.isDefault != 1)
        helper.getView<View>(com.fennoto.haima.R.id.rl_edit).setClickNoRepeat {
            // The position is read when the click happens, not at bind time, so it follows later
            // moves. It is RecyclerView.NO_POSITION (-1) if the row has been removed.
            listener?.onCommonClick(item, helper.adapterPosition, 1)
        }
        helper.getView<View>(com.fennoto.haima.R.id.rl_delete).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 2)
        }

        helper.getView<View>(com.qiyukf.unicorn.R.id.root).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition, 3)
        }
    }

    private fun setItem44(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as CarOrderResult
        helper.getView<TextView>(com.fennoto.haima.R.id.tv_status).setCarOrderStatusTop(data.status)
        helper.getView<ImageView>(com.fennoto.haima.R.id.iv_car).loadBanner(data.configVal.photo)
        helper.setText(com.qiyukf.unicorn.R.id.tv_name, data.configVal.title)
        helper.setText(com.qiyukf.unicorn.R.id.tv_price, "车价：￥" + data.price)
        helper.setText(com.fennoto.haima.R.id.tv_deposit_price, "￥" + data.payAmount)
        helper.setText(com.fennoto.haima.R.id.tv_config, getCarConfigText(data.configVal.config))
        helper.getView<TextView>(com.fennoto.haima.R.id.tv_status_bottom).setCarOrderStatusBottom(data.buttonStatus)


        helper.getView<TextView>(com.fennoto.haima.R.id.tv_detail).setClickNoRepeat {
            detailClickListener(data)
        }

        helper.getView<TextView>(com.fennoto.haima.R.id.tv_status_bottom).setClickNoRepeat {
            statusClickListener(data, this, item, helper)
        }

    }

    /**
     * Uses the same FamilyResult bean as type 43, but shows the store in place of fixed labels.
     */
    private fun setItem71(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as FamilyResult
        helper.setText(com.fennoto.haima.R.id.tv2, data.name)
        helper.setText(com.fennoto.haima.R.id.tv4, data.store)
        helper.setText(com.fennoto.haima.R.id.tv6, data.phone)

    }

    /**
     * This layout's label views are shared, so type 43 writes its own caption text into tv1 and
     * tv3.
     */
    private fun setItem43(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as FamilyResult
        helper.setText(com.fennoto.haima.R.id.tv1, "家属姓名：")
        helper.setText(com.fennoto.haima.R.id.tv2, data.name)
        helper.setText(com.fennoto.haima.R.id.tv3, "电        话：")
        helper.setText(com.fennoto.haima.R.id.tv4, data.phone)

    }

    private fun setItem42(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as BalanceResult
        helper.setText(com.fennoto.haima.R.id.tv_date, data.balance)
        helper.setText(com.fennoto.haima.R.id.tv_status, getBalanceStatus(data.status))
        helper.getView<TextView>(com.fennoto.haima.R.id.tv_time).setBalanceTime(data.timeline)

    }

    private fun setItem41(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as EvaluateResult
        helper.getView<ImageView>(com.fennoto.haima.R.id.iv_head).loadUser(data.avatar)
        helper.setText(com.fennoto.haima.R.id.tv_content, data.content)

        // A fresh list on every bind, so the click lambdas below capture this item's photos and
        // not a recycled row's.
        val list: ArrayList<String> = ArrayList()

        // Source 902 keeps its name, rating and photos in nickName, goodsStar and photo. Every
        // other source uses nickname, score and photoArr.
        when (data.source) {
            902 -> {
                helper.setText(com.fennoto.haima.R.id.tv_nickname, data.nickName)
                helper.getView<SimpleRatingBar>(com.fennoto.haima.R.id.type_star).rating = data.goodsStar.toFloat()
                if (data.photo != null) {
                    list.addAllAndClear(data.photo)
                }
            }
            else -> {
                helper.setText(com.fennoto.haima.R.id.tv_nickname, data.nickname)
                helper.getView<SimpleRatingBar>(com.fennoto.haima.R.id.type_star).rating = data.score.toFloat()
                if (data.photoArr != null) {
                    list.addAllAndClear(data.photoArr)
                }
            }
        }



        // With no photos both rows are hidden and no image clicks are bound.
        if (list.isEmpty()) {
            helper.setGone(com.fennoto.haima.R.id.ll_photo, true)
            helper.setGone(com.fennoto.haima.R.id.ll_photo2, true)
            return
        } else {
            helper.setGone(com.fennoto.haima.R.id.ll_photo, false)
            // The second row stays hidden unless there are five or more photos.
            helper.setGone(com.fennoto.haima.R.id.ll_photo2, true)
        }

        val v1: ImageView = helper.getView(com.fennoto.haima.R.id.iv_evaluate_1)
        val v2: ImageView = helper.getView(com.fennoto.haima.R.id.iv_evaluate_2)
        val v3: ImageView = helper.getView(com.fennoto.haima.R.id.iv_evaluate_3)
        val v4: ImageView = helper.getView(com.fennoto.haima.R.id.iv_evaluate_4)
        val v5: ImageView = helper.getView(com.fennoto.haima.R.id.iv_evaluate_5)
        // Up to four photos fill the first row and a fifth goes to the second row. For example, 7
        // photos show only the first 5 thumbnails, but the viewer still gets all 7. Unused slots
        // are INVISIBLE rather than GONE, so the shown thumbnails keep their place and size.
        when (list.size) {
            1 -> {
                v1.visibility = View.VISIBLE
                v2.visibility = View.INVISIBLE
                v3.visibility = View.INVISIBLE
                v4.visibility = View.INVISIBLE
                v1.loadEmpty(list[0])

            }
            2 -> {
                v1.visibility = View.VISIBLE
                v2.visibility = View.VISIBLE
                v3.visibility = View.INVISIBLE
                v4.visibility = View.INVISIBLE

                v1.loadEmpty(list[0])
                v2.loadEmpty(list[1])
            }
            3 -> {
                v1.visibility = View.VISIBLE
                v2.visibility = View.VISIBLE
                v3.visibility = View.VISIBLE
                v4.visibility = View.INVISIBLE

                v1.loadEmpty(list[0])
                v2.loadEmpty(list[1])
                v3.loadEmpty(list[2])

            }
            4 -> {
                v1.visibility = View.VISIBLE
                v2.visibility = View.VISIBLE
                v3.visibility = View.VISIBLE
                v4.visibility = View.VISIBLE

                v1.loadEmpty(list[0])
                v2.loadEmpty(list[1])
                v3.loadEmpty(list[2])
                v4.loadEmpty(list[3])
            }
            else -> {
                v1.visibility = View.VISIBLE
                v2.visibility = View.VISIBLE
                v3.visibility = View.VISIBLE
                v4.visibility = View.VISIBLE

                v1.loadEmpty(list[0])
                v2.loadEmpty(list[1])
                v3.loadEmpty(list[2])
                v4.loadEmpty(list[3])
                helper.setGone(com.fennoto.haima.R.id.ll_photo2, false)
                v5.loadEmpty(list[4])
            }
        }

        // The index is the starting photo within the full list, so slot k opens list[k].
        v1.setClickNoRepeat {
            it.showImage(activity, list, 0)
        }
        v2.setClickNoRepeat {
            it.showImage(activity, list, 1)
        }
        v3.setClickNoRepeat {
            it.showImage(activity, list, 2)
        }
        v4.setClickNoRepeat {
            it.showImage(activity, list, 3)
        }

        v5.setClickNoRepeat {
            it.showImage(activity, list, 4)
        }


    }

    /**
     * Label group row. It creates a new nested adapter on every bind, using view type 40 for each
     * label.
     */
    private fun setItem39(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as List<Label>
        val recyclerView = helper.getView<RecyclerView>(com.fennoto.haima.R.id.recyclerView)

        val layoutManager = FlowLayoutManager()
        recyclerView.layoutManager = layoutManager

        val mData: ArrayList<SuperMultiItem> = ArrayList()
        // An empty label list throws IndexOutOfBoundsException here. Every label is given the
        // first label's position, so a nested click can be traced back to this group.
        val position = data[0].position
        data.forEach {
            it.position = position
            mData.add(SuperMultiItem(40, it))

        }

        val adapter = SuperAdapter(activity, mData)
        recyclerView.adapter = adapter
        adapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, type: Int) {
                // The outer listener always receives type 1, whatever the inner type was. The
                // position is the label's index inside this group.
                listener?.onCommonClick(item, position, 1)
            }
        })
    }

    private fun setItem40(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as Label
        val textView = helper.getView<TextView>(com.fennoto.haima.R.id.tv_label)
        textView.text = data.title



        // Colors and background follow isSelect, so a rebind is needed for a change of selection
        // to show.
        if (data.isSelect) {
            textView.setTextColor(ContextCompat.getColor(context, com.fennoto.haima.R.color.white))
            textView.setBackgroundResource(com.fennoto.haima.R.drawable.shape_evaluate_true)

        } else {
            textView.setTextColor(ContextCompat.getColor(context, com.fennoto.haima.R.color.blue_end))
            textView.setBackgroundResource(com.fennoto.haima.R.drawable.shape_evaluate_false)
        }
        textView.setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition)
        }
    }

    private fun setItem38(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as BannerResult
        // The hide view is shown only in the row at adapter position 0.
        helper.setGone(com.fennoto.haima.R.id.hide, helper.adapterPosition != 0)
        helper.setText(com.fennoto.haima.R.id.tv_text, data.title)
        helper.getView<ImageView>(com.fennoto.haima.R.id.iv_photo).loadEmpty(data.photoVal)
        helper.getView<View>(com.qiyukf.unicorn.R.id.root).setClickNoRepeat {
            listener?.onCommonClick(item, helper.adapterPosition)
        }
    }

    private fun setItem36(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as CarParamChild
        helper.setText(com.qiyukf.unicorn.R.id.tv_title, data.paramTitle)
        helper.setText(com.fennoto.haima.R.id.tv_value, data.value)
    }

    private fun setItem37(helper: BaseViewHolder, item: SuperMultiItem) {
        val data = item.data as String
        helper.setText(com.qiyukf.unicorn.R.id.tv_title, data)
    }

}
