/*
 * Hosts three GrowthListChildFragment tabs in a ViewPager2 with a titled indicator. The isGrowth
 * navigation argument decides the header text, which stored total is shown and where the help icon
 * leads. The child tabs read that same argument back through parentFragment, which is why args is
 * public.
 */
package com.fennoto.haima.ui.mine.growth

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.bindViewPager2
import com.fennoto.haima.app.ext.init
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.actionBeans16
import com.fennoto.haima.app.helper.actionPage
import com.fennoto.haima.databinding.FragmentGoodsListBinding
import com.orhanobut.hawk.Hawk
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_growth_list.*

class GrowthListFragment : BaseFragment<GrowthVM, FragmentGoodsListBinding>() {
    val args: GrowthListFragmentArgs by navArgs()
    override fun layoutId() = R.layout.fragment_growth_list
    // The tab order must match titleList: indices 0, 1 and 2 pair with the all, income and expense
    // titles.
    private val fragmentList = arrayListOf<Fragment>(
        GrowthListChildFragment.newInstance(0),
        GrowthListChildFragment.newInstance(1),
        GrowthListChildFragment.newInstance(2)
    )
    private val titleList = arrayListOf("全部", "收入", "支出")
    override fun initTitle() {
        rl_back.setBack(requireActivity())
        if (args.isGrowth) {
            tv_title.text = "成长值"
            tv_desc.text = "成长值"
            // The displayed total is read from Hawk storage under a key that depends on the mode.
            tv_num.text = Hawk.get<String>("totalGrowth")
        } else {
            tv_title.text = "马豆攻略"
            tv_desc.text = "马豆"
            tv_num.text = Hawk.get<String>("totalIntegral")
        }
    }
    override fun onResume() {
        super.onResume()
        // This call is paired with onPageEnd in onPause, so the analytics page period covers only
        // the time the page is resumed.
        MobclickAgent.onPageStart("成长值列表");
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("成长值列表")
    }
    override fun initView() {
        vp2_pager.init(this, fragmentList)
        indicator.bindViewPager2(vp2_pager, titleList)
        // In growth mode the help icon opens a page by id; otherwise it calls actionBeans16 on the
        // context.
        iv_action_child_web.setClickNoRepeat {
            if (args.isGrowth) {
                it.actionPage(34)
            } else {
                requireContext().actionBeans16()
            }
        }
    }
}
