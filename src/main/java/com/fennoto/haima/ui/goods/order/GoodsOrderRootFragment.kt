/*
 * Shows six order lists as pages of a ViewPager2 with a tab indicator above them, and lines each
 * child up by position with one title. initTitle fills in the shared header bar and initView wires
 * the pager, the indicator and a page-change callback. The callback reloads whichever child
 * becomes selected. onResume and onPause bracket the screen as one page for Umeng analytics.
 */
package com.fennoto.haima.ui.goods.order

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.bindViewPager2
import com.fennoto.haima.app.ext.init
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.databinding.FragmentGoodsOrderRootBinding
import com.umeng.analytics.MobclickAgent
import net.lucode.hackware.magicindicator.MagicIndicator

class GoodsOrderRootFragment : BaseFragment<GoodsOrderVM, FragmentGoodsOrderRootBinding>() {

    /**
     * Each child gets its list position as its index. onPageSelected looks children up by
     * position, so this order must match titleList.
     */
    private val fragmentList = arrayListOf<Fragment>(
        GoodsOrderChildFragment.newInstance(0),
        GoodsOrderChildFragment.newInstance(1),
        GoodsOrderChildFragment.newInstance(2),
        GoodsOrderChildFragment.newInstance(3),
        GoodsOrderChildFragment.newInstance(4),
        GoodsOrderChildFragment.newInstance(5),
    )
    /**
     * The indicator pairs these six titles with fragmentList by index, so both lists need the same
     * length and order.
     */
    private val titleList = arrayListOf("全部", "待付款", "待发货", "待收货", "待评价", "退款")

    override fun layoutId() = R.layout.fragment_goods_order_root

    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "马豆订单"
        requireView().findViewById<View>(R.id.rl_back).setBack(requireActivity())
        requireView().findViewById<View>(R.id.line).visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // This call pairs with onPageEnd in onPause, so the analytics service can measure how long
        // the screen stayed visible.
        MobclickAgent.onPageStart("积分订单")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("积分订单")
    }

    override fun initView() {
        requireView().findViewById<ViewPager2>(R.id.vp2_pager)
            .init(this, fragmentList)
        requireView().findViewById<MagicIndicator>(R.id.indicator)
            .bindViewPager2(requireView().findViewById(R.id.vp2_pager), titleList)
        // A limit of 5 pages on each side keeps all six children alive wherever the user is.
        requireView().findViewById<ViewPager2>(R.id.vp2_pager).offscreenPageLimit = 5
        requireView().findViewById<ViewPager2>(R.id.vp2_pager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // The cast assumes every entry is a GoodsOrderChildFragment. For example, moving
                // to tab 2 refreshes the child built with newInstance(2).
                override fun onPageSelected(position: Int) {
                    (fragmentList[position] as GoodsOrderChildFragment).refreshLoad()
                }
            })
    }

}
