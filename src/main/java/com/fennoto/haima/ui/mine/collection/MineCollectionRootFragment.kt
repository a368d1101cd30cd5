/*
 * Shows the user's collections as two tabs in a ViewPager2 linked to a MagicIndicator tab strip,
 * each tab a MineCollectionChildFragment given a different type number. initTitle fills the shared
 * header, setting its text and back button and hiding its divider. initView wires the pager and
 * the indicator together. The onResume and onPause pair reports page start and end to the
 * analytics SDK under the same page name, so the two names must stay equal.
 */
package com.fennoto.haima.ui.mine.collection

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.bindViewPager2
import com.fennoto.haima.app.ext.init
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.databinding.FragmentMineCollectionRootBinding
import com.umeng.analytics.MobclickAgent
import net.lucode.hackware.magicindicator.MagicIndicator

class MineCollectionRootFragment : BaseFragment<MineCollectionVM, FragmentMineCollectionRootBinding>() {

    //fragment列表
    private val fragmentList =
        arrayListOf<Fragment>(MineCollectionChildFragment.newInstance(4), MineCollectionChildFragment.newInstance(2))
    //标题
    private val titleTitle = arrayListOf<String>("动态", "活动")

    override fun initTitle() {
        (view?.findViewById<View>(R.id.tv_title) as TextView).text = "我的收藏"
        // The non-null assertions assume the layout contains these views, and a missing id would
        // crash on first display.
        view?.findViewById<View>(R.id.rl_back)!!.setBack(requireActivity())
        view?.findViewById<View>(R.id.line)!!.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("我的收藏")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("我的收藏")
    }

    override fun initView() {
        view?.findViewById<ViewPager2>(R.id.vp2_pager)!!.init(this, fragmentList)
        view?.findViewById<MagicIndicator>(R.id.indicator)!!.bindViewPager2(
            view?.findViewById<ViewPager2>(R.id.vp2_pager)!!,
            titleTitle,
            isAdjustMode = true
        )
    }

    override fun layoutId() = R.layout.fragment_mine_collection_root
}
