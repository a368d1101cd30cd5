/*
 * Hosts the partner ranking screen: a title bar whose back button navigates up, a ViewPager2 with
 * a total and a monthly ranking page, and a MagicIndicator tab strip bound to that pager. Page
 * views are reported to Umeng analytics between onResume and onPause. The loading, observer and
 * binding hooks do nothing.
 */
package com.fennoto.haima.ui.partner.rank

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.bindViewPager2
import com.fennoto.haima.app.ext.getRankTitleList
import com.fennoto.haima.app.ext.init
import com.fennoto.haima.databinding.FragmentRankRootBinding
import com.umeng.analytics.MobclickAgent
import net.lucode.hackware.magicindicator.MagicIndicator

class RankRootFragment : BaseFragment<RankVM, FragmentRankRootBinding>() {

    override fun layoutId() = R.layout.fragment_rank_root

    override fun initTitle() {
        // requireView() throws before the view exists, so this method and initView must run after
        // onCreateView.
        requireView().findViewById<TextView>(R.id.tv_title).text = "合伙人排行榜"
        requireView().findViewById<RelativeLayout>(R.id.rl_back).setOnClickListener {
            Navigation.findNavController(it!!).navigateUp()
        }
        requireView().findViewById<View>(R.id.line).visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("排行榜")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("排行榜")
    }

    /**
     * Both child fragments are built once, when this fragment is constructed, and the same list is
     * handed to the pager whenever initView runs.
     */
    var fragmentList = arrayListOf<Fragment>(RankTotalFragment.newInstance(0), RankMonthFragment.newInstance(1))

    override fun initView() {
        requireView().findViewById<ViewPager2>(R.id.vp2_pager).init(this, fragmentList)
        requireView().findViewById<MagicIndicator>(R.id.indicator).bindViewPager2(requireView().findViewById(R.id.vp2_pager), getRankTitleList())
    }

    override fun lazyLoadData() {

    }

    override fun createObserver() {
    }

    override fun bindViewModel() {
    }

}
