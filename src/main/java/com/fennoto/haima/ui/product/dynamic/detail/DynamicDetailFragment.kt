/*
 * Shows a dynamic's detail and lets the user jump to its comment section. Tapping the comment
 * count stores the top offset of ll_common. Tapping the comment button smooth-scrolls the
 * NestedScrollView to that stored offset.
 */
package com.fennoto.haima.ui.product.dynamic.detail

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.databinding.FragmentDynamicDetailBinding
import lbj.mvvm.ext.util.IToast

/**
 * @description Fragment动态详情
 */
class DynamicDetailFragment : BaseFragment<DynamicDetailVM, FragmentDynamicDetailBinding>() {

    /**
     * Stays 0 until tv_comment_num is tapped, so an earlier tap on tv_comment scrolls to the top.
     */
    var dy = 0

    override fun layoutId(): Int {
        return R.layout.fragment_dynamic_detail
    }

    override fun initView() {

        view?.findViewById<TextView>(R.id.tv_comment_num)!!.setOnClickListener {
            dy = view?.findViewById<LinearLayout>(R.id.ll_common)?.top!!
            IToast.show(dy)
        }

        view?.findViewById<TextView>(R.id.tv_comment)!!.setOnClickListener {
            view?.findViewById<NestedScrollView>(R.id.nestedScrollView)!!.smoothScrollTo(0, dy)
        }

    }



}
