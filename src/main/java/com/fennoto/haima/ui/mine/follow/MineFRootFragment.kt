/*
 * Hosts two list pages in a ViewPager with a tab indicator. The title and tab labels depend on
 * whether the "id" argument is empty or matches the signed-in user's id. The navigation index
 * argument picks the page that opens first. Page views are reported to analytics in onResume and
 * onPause.
 */
package com.fennoto.haima.ui.mine.follow

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.bindViewPager
import com.fennoto.haima.app.ext.init
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.databinding.FragmentMineFollowBinding
import com.umeng.analytics.MobclickAgent
import net.lucode.hackware.magicindicator.MagicIndicator

class MineFRootFragment : BaseFragment<MineFollowVM, FragmentMineFollowBinding>() {

    private val args: MineFRootFragmentArgs by navArgs()
    private val titleList by lazy { arrayListOf<String>() }
    /**
     * Built when the fragment is constructed. Each child gets its page index and reads the "id"
     * argument from this fragment.
     */
    private val fragmentList = arrayListOf<androidx.fragment.app.Fragment>(
        MineFChildFragment.newInstance(0),
        MineFChildFragment.newInstance(1)
    )

    override fun layoutId(): Int = R.layout.fragment_mine_follow

    override fun initTitle() {
        requireView().findViewById<View>(R.id.rl_back).setBack(requireActivity())
        requireView().findViewById<View>(R.id.line).visibility = View.GONE
        val id = arguments?.getString("id") ?: ""
        // Cleared so that a repeated call does not add a second pair of labels.
        titleList.clear()
        if (id.isEmpty() || id == UserInfoHelper.userId) {
            requireView().findViewById<TextView>(R.id.tv_title).text = "我的关注"
            titleList.add("我的关注")
            titleList.add("我的粉丝")
        } else {
            requireView().findViewById<TextView>(R.id.tv_title).text = "他的关注"
            titleList.add("他的关注")
            titleList.add("他的粉丝")
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("我的关注")
    }


    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("我的关注")
    }

    override fun initView() {
        requireView().findViewById<ViewPager>(R.id.vp2_pager).init(childFragmentManager, fragmentList)
        // titleList is handed over here, so initTitle must already have filled it.
        requireView().findViewById<MagicIndicator>(R.id.indicator).bindViewPager(
            requireView().findViewById(R.id.vp2_pager),
            titleList
        )
        // An index of 1 opens the second page with a smooth scroll. A missing argument falls back
        // to 0.
        requireView().findViewById<ViewPager>(R.id.vp2_pager).setCurrentItem(args.index, true)
    }
}
