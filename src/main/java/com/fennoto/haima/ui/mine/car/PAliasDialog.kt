/*
 * Shows a 7-column grid of the plate abbreviations from P_ALIAS, with one entry marked as
 * selected. setKey records the starting choice in both currentIndex and firstIndex. initView then
 * builds the items, marking the one at currentIndex. Tapping an item moves the selection. Submit
 * reports the chosen string only if it differs from the starting one, then closes the dialog.
 */
package com.fennoto.haima.ui.mine.car

import android.app.Activity
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.ext.setGridAdapter
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.data.bean.car.PAlias
import com.fennoto.haima.widget.dialog.BaseDialog

/**
 * @desc：车牌简称
 */
class PAliasDialog(context: Activity) : BaseDialog(context) {

    override fun getLayout(): Int = layoutId
    private val layoutId = R.layout.dialog_p_alias

    private var onSelectItemListener: OnSelectItemListener? = null

    private var currentIndex = 0
    private var firstIndex = 0

    private lateinit var rvAlias: RecyclerView
    private lateinit var tvSubmit: TextView

    /**
     * The adapter shares mList, so the items that initView fills are the ones it shows.
     */
    private val mAdapter by lazy { SuperAdapter(context, mList) }
    internal val mList = ArrayList<SuperMultiItem>()

    override fun initView() {
        rvAlias = findViewById(R.id.rvAlias)
        tvSubmit = findViewById(R.id.tvSubmit)
        mList.clear()
        // Every entry gets item type 14001, and only the entry whose index equals currentIndex
        // starts selected.
        P_ALIAS.forEachIndexed { index, it ->
            mList.add(SuperMultiItem(14001, PAlias(it, currentIndex == index)))
        }
    }

    override fun initData() {
        rvAlias.setGridAdapter(context, mAdapter, 7)
        setWindowWidthMax(80)
    }

    override fun setListener() {
        tvSubmit.setClickNoRepeat {
            // For example, with key "沪" (index 1) and submit pressed without tapping, both indices
            // are 1 and no callback fires.
            if (firstIndex != currentIndex) onSelectItemListener?.onSelectItemClick(P_ALIAS[currentIndex])
            dismiss()
        }
        mAdapter.setCallback { _, position, _ ->
            mList.forEachIndexed { index, multiItem ->
                (multiItem.data as PAlias).select = index == position
                mAdapter.notifyItemChanged(position)
                // On the first pass currentIndex is still the old choice, so that cell is
                // refreshed before currentIndex moves to position.
                mAdapter.notifyItemChanged(currentIndex)
                currentIndex = position
            }
        }
    }

    fun setKey(key: String) {
        currentIndex = P_ALIAS.indexOf(key)
        firstIndex = currentIndex
    }

    /**
     * Wraps block in a listener, and a later call replaces the earlier one.
     */
    fun setCallback(block: (String) -> Unit) {
        setOnSelectItemListener(object : OnSelectItemListener {
            override fun onSelectItemClick(name: String) = block(name)
        })
    }

    private fun setOnSelectItemListener(onSelectItemListener: OnSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener
    }

    interface OnSelectItemListener {
        fun onSelectItemClick(name: String)
    }
}
/**
 * This order defines the 31 indices used by setKey, currentIndex and the grid positions.
 */
val P_ALIAS = listOf<String>(
        "京", "沪", "浙", "苏", "粤", "鲁", "晋", "冀",
        "豫", "川", "渝", "辽", "吉", "黑", "皖", "鄂",
        "湘", "赣", "闽", "陕", "甘", "宁", "蒙", "津",
        "贵", "云", "桂", "琼", "青", "新", "藏"
)
