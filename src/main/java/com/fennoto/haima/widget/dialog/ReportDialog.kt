/*
 * Lists complaint categories in a RecyclerView and reports the tapped category's id to a
 * registered listener. initView builds the list from getComplaintCategory, wrapping each entry in
 * a SuperMultiItem, and setListener connects the adapter's clicks to onReportListener. The dialog
 * does not dismiss itself when a category is picked.
 */
package com.fennoto.haima.widget.dialog

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.helper.getComplaintCategory
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.dialog.TitleResult

class ReportDialog(private val activity: Activity) :
    BaseDialog(activity, R.style.dialog_style) {

    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: SuperAdapter? = null
    private var mList = arrayListOf<SuperMultiItem>()

    override fun getLayout(): Int = R.layout.dialog_report_recycler

    override fun initView() {
        mRecyclerView = findViewById(R.id.mRecyclerView)

        initAdapter()
    }

    private fun initAdapter() {
        mRecyclerView?.run {
            layoutManager = LinearLayoutManager(this@ReportDialog.context)
            // A null category list leaves mList empty, so the adapter shows nothing.
            getComplaintCategory()?.let { categories ->
                for (result in categories) {
                    mList.add(SuperMultiItem(87, result))
                }
            }
            mAdapter = SuperAdapter(activity, mList)
            adapter = mAdapter
        }
    }

    override fun initData() {
        setWindowWidthMax(80)
    }

    override fun setListener() {
        // mAdapter is set only in initAdapter. If it is still null here, the ?. call attaches no
        // click handler.
        mAdapter?.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                // The cast expects data to be a TitleResult, because the items are built from
                // getComplaintCategory's entries. With no listener registered, the tap is ignored.
                val result = item.data as TitleResult
                onReportListener?.onSendReport(result.id)
            }
        })
    }

    private var onReportListener: OnReportListener? = null

    fun setOnReportListener(onReportListener: OnReportListener) {
        this.onReportListener = onReportListener
    }

    interface OnReportListener {
        fun onSendReport(cate: String)
    }

}
