/*
 * Hosts two ClubChildFragment pages, all clubs and followed clubs, in a ViewPager2 linked to a
 * MagicIndicator. The search bar opens club search. Titles and pages are paired by index, and page
 * visits are reported to Umeng while the fragment is resumed.
 */
package com.fennoto.haima.ui.product.club

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.bindViewPager2
import com.fennoto.haima.app.ext.init
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.databinding.FragmentClubRootBinding
import com.umeng.analytics.MobclickAgent
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 *  描述 车友圈首页，含全部车友圈和我的车友圈两个分页
 **/
class ClubRootFragment : BaseFragment<ClubVM, FragmentClubRootBinding>() {
    /**
     * The order must match fragmentList, because the indicator labels pages by index.
     */
    private val titleList = arrayListOf("全部车友圈", "我的车友圈")
    /**
     * Built once along with the fragment. The false page pairs with the all-clubs title and the
     * true page with the followed-clubs title.
     */
    private val fragmentList = arrayListOf<Fragment>(
        ClubChildFragment.newInstance(false),
        ClubChildFragment.newInstance(true)
    )

    override fun layoutId() = R.layout.fragment_club_root

    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "车友圈"
        requireView().findViewById<View>(R.id.rl_back).setBack()
        requireView().findViewById<View>(R.id.line).visibility = View.GONE
    }

    /**
     * 懒加载
     */
    override fun lazyLoadData() {
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same name, so Umeng gets a start and end for
        // each visit.
        MobclickAgent.onPageStart("车友圈")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("车友圈")
    }

    override fun initView() {
        requireView().findViewById<ViewPager2>(R.id.vp2Pager).init(this, fragmentList,false)
        val indicator = requireView().findViewById<MagicIndicator>(R.id.indicator)
        indicator.bindViewPager2(requireView().findViewById(R.id.vp2Pager), titleList)
        requireView().findViewById<View>(R.id.rlSearch).setClickNoRepeat {
            findNavController().navigate(R.id.action_clubRootFragment_to_clubSearchFragment)
        }
    }

    override fun createObserver() {
    }
}
