/*
 * Drives a goods-list filter panel made of a category RecyclerView with selectable children, a
 * min/max price pair and submit/cancel buttons. setActivity must run before the list can show,
 * because the adapter is only created there. loadData fills both mList (adapter items) and
 * categoryList, preselecting children that match the id given to setInitCategoryId. Submit and
 * cancel report back through OnCategoryListener.
 */
package com.fennoto.haima.ui.goods.list

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.ext.resultText
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.data.bean.goods.GoodsCategory

/**
 * @description 商品列表筛选筛选
 */
class CategoryView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {
    private val mList = ArrayList<SuperMultiItem>()
    private lateinit var recyclerView: RecyclerView
    private lateinit var etMax: EditText
    private lateinit var etMin: EditText
    private lateinit var tvSubmit: TextView
    private lateinit var tvCancel: TextView
    private var mAdapter: SuperAdapter? = null
    private var onCategoryListener: OnCategoryListener? = null
    private var mCategoryId = ""
    private val categoryList = ArrayList<GoodsCategory>()

    /**
     * Until this runs, mAdapter is null, so every notifyDataSetChanged call is skipped.
     */
    fun setActivity(activity: Activity) {
        mAdapter = SuperAdapter(activity, mList)
        recyclerView.setLinearAdapter(context, mAdapter!!)
    }

    /**
     * initView must come before initListener, because the listeners capture the lateinit views it
     * assigns.
     */
    init {
        initView()
        initListener()
    }

    private fun initView() {
        val view = View.inflate(context, R.layout.goods_list_right_view, this)
        recyclerView = view.findViewById(R.id.recyclerView)
        etMax = view.findViewById(R.id.et_max)
        etMin = view.findViewById(R.id.et_min)
        tvSubmit = view.findViewById(R.id.tv_submit)
        tvCancel = view.findViewById(R.id.tv_cancel)
    }

    private fun initListener() {
        tvCancel.setClickNoRepeat {
            etMax.setText("")
            etMin.setText("")
            // The cast holds because loadData wraps only GoodsCategory objects in SuperMultiItem.
            mList.forEach { item ->
                val data = item.data as GoodsCategory
                data.child.forEach {
                    it.select = false
                }
            }
            mAdapter?.notifyDataSetChanged()
            onCategoryListener?.onReset()
        }
        tvSubmit.setClickNoRepeat {
            if (onCategoryListener != null) {
                // An empty field becomes 0, so entering only a minimum of 50 reports max 0 and min
                // 50.
                val max = etMax.resultText.let { if (it.isEmpty()) "0" else it }
                val min = etMin.resultText.let { if (it.isEmpty()) "0" else it }
                val ids = ArrayList<String>()
                // Only the selected children are collected and joined with commas, for example
                // "3,7". Parent ids are never sent.
                categoryList.forEach {
                    it.child.forEach { category ->
                        if (category.select) ids.add(category.id)
                    }
                }
                onCategoryListener?.onCategoryClick(max.toInt(), min.toInt(), ids.joinToString(","))
            }
        }
    }

    fun loadData(list: List<GoodsCategory>?) {
        if (list == null) return
        // Both categoryList and mList grow with each call, so loading again appends rather than
        // replaces.
        categoryList.addAll(list)
        var isSet = false
        list.forEach {
            it.child.forEach { category ->
                if (it.id == mCategoryId) {
                    category.select = true
                    isSet = true
                } else {
                    category.select = mCategoryId == category.id
                    if (category.select) isSet = true
                }
            }
            mList.add(SuperMultiItem(54, it, mCategoryId))
        }
        mAdapter?.notifyDataSetChanged()
        // Reports zero prices with the raw initial id, so the listener must be set before loadData
        // to receive this.
        if (isSet) onCategoryListener?.onCategoryClick(0, 0, mCategoryId)
        // Later loads preselect only items whose id is "0".
        mCategoryId = "0"
    }

    fun setOnCategoryListener(onCategoryListener: OnCategoryListener?) {
        this.onCategoryListener = onCategoryListener
    }

    fun setInitCategoryId(categoryId: String) {
        this.mCategoryId = categoryId
    }

    interface OnCategoryListener {
        fun onReset()
        /**
         * max comes before min, and 0 stands for a price field left empty.
         */
        fun onCategoryClick(max: Int, min: Int, id: String)
    }
}
