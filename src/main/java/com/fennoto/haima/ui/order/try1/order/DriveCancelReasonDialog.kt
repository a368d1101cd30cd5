/*
 * Shows a centered dialog listing cancellation reasons, lets the user pick one, and passes its id
 * to a registered listener on submit. Callers fill rows with setLabel, register a listener, then
 * call show, which refreshes the adapter. A row click stores the id in reasonId and resets every
 * row's isSelect flag.
 */
package com.fennoto.haima.ui.order.try1.order

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.dialog.TitleResult
import com.fennoto.haima.widget.dialog.BaseDialog
import lbj.mvvm.ext.util.IToast

/**
 * 取消原因选择弹窗
 **/
class DriveCancelReasonDialog(context: Activity) : BaseDialog(context, R.style.dialog_style) {

    private val layout: Int = R.layout.dialog_drive_cancel_reason
    override fun getLayout(): Int {
        return layout
    }

    private lateinit var ivClose: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var tvSubmit: TextView
    private lateinit var ivBottomBg: ImageView

    /**
     * The lazy adapter is built on first use in initView and wraps this same list, so setLabel
     * changes appear after a notify.
     */
    private val adapter: SuperAdapter by lazy { SuperAdapter(context, list) }
    val list = ArrayList<SuperMultiItem>()

    override fun initView() {
        ivClose = findViewById(R.id.iv_close)
        recyclerView = findViewById(R.id.recyclerView)
        tvSubmit = findViewById(R.id.tv_submit)
        ivBottomBg = findViewById(R.id.iv_bottom_bg)
        recyclerView.setLinearAdapter(context, adapter)
    }

    override fun initData() {
        setWindow3To4(Gravity.CENTER)
    }

    override fun setListener() {
        ivClose.setClickNoRepeat {
            dismiss()
        }
        tvSubmit.setClickNoRepeat {
            // Submit is blocked until a row click sets reasonId; a toast asks for a reason and the
            // dialog stays open.
            if (TextUtils.isEmpty(reasonId)) {
                IToast.show("请选择取消原因")
                return@setClickNoRepeat
            }
            // Dismissing first means the listener runs with the dialog already closed.
            dismiss()
            listener?.onDriveCancelReasonClick(reasonId)
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // If the whole list fits on screen both checks pass and the later one wins,
                // leaving the background GONE.
                if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
                    ivBottomBg.visibility = View.VISIBLE
                }
                if (manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1) {
                    ivBottomBg.visibility = View.GONE
                }
            }
        })

        adapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                val result = item.data as TitleResult
                reasonId = result.id
                // Selection is single-choice by id: clicking id "3" marks rows with id "3"
                // selected and clears all others; map is used only for this side effect.
                list.map {
                    val itemResult = it.data as TitleResult
                    itemResult.isSelect = result.id == itemResult.id
                }
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun show() {
        super.show()
        adapter.notifyDataSetChanged()
    }

    private var reasonId: String = ""
    fun setLabel(labelList: List<TitleResult>) {
        list.clear()
        // Rows get view type 74; nothing is notified here, so an open dialog updates only on the
        // next click or show.
        labelList.map {
            list.add(SuperMultiItem(74, it))
        }
    }

    private var listener: OnDriveCancelReasonListener? = null
    fun setListener(listener: OnDriveCancelReasonListener) {
        this.listener = listener
    }

    interface OnDriveCancelReasonListener {
        fun onDriveCancelReasonClick(reasonId: String)
    }

}
