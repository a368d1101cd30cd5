/*
 * Shows the user's growth level screen. initView wires a ViewPager of levels to GrowthAdapter and
 * the detail and web buttons, while initData requests data from GrowthVM and fills the pager and
 * text views once growthMLD reports success. The adapter holds levelList by reference, so the
 * observer refills that list and then notifies the adapter. mGrowthResult keeps the last
 * successful result for the detail button.
 */
package com.fennoto.haima.ui.mine.growth

import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.getTimeYMDPoint
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLevel
import com.fennoto.haima.app.helper.actionPage
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.data.bean.user.GrowthResult
import com.fennoto.haima.data.bean.user.Level
import com.fennoto.haima.databinding.FragmentGrowthBinding
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_growth.*
import lbj.mvvm.ext.parseState

class GrowthFragment :BaseFragment<GrowthVM, FragmentGrowthBinding>() {
    override fun layoutId() = R.layout.fragment_growth
    /**
     * Backing list handed to the adapter; only the growthMLD success branch changes its contents.
     */
    val levelList = arrayListOf<Level>()
    var mGrowthResult: GrowthResult? = null
    /**
     * Lazy, so the adapter is first built in initView, when the fragment is attached and
     * requireActivity succeeds.
     */
    val adapter by lazy { GrowthAdapter(requireActivity(),levelList) }
    override fun initTitle() {
        tv_title.text="成长值"
        rl_back.setBack(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Page start and end are paired with resume and pause, so each visible period is recorded
        // under the same page name.
        MobclickAgent.onPageStart("成长值")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("成长值")
    }
    override fun initView() {
        vp_pager.adapter=adapter
        vp_pager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the adapter's current position in step with swipes as well as with the
                // initial selection.
                adapter.setCurrentPostion(position)
            }

        })
        // Before data arrives mGrowthResult is null, so the list screen gets an empty string
        // instead of the Directions default of "0".
        tv_action_detail.setClickNoRepeat(action = {
            findNavController().navigate(GrowthFragmentDirections.actionGrowthFragmentToGrowthListFragment(totalNum = mGrowthResult?.growthLevel?.growth?:""))
        })
        iv_action_parent_web.setClickNoRepeat(action = { it.actionPage(32) })
    }
    override val refreshView: Boolean get() = false

    override fun initData() {
        mViewModel.getGrowth()
        mViewModel.growthMLD.observe(this) { viewState ->
            parseState(viewState, {
                mGrowthResult=it
                levelList.addAllAndClear(it.level)
                // The level is one-based and pages are zero-based, so level 3 selects page 2; the
                // list is refilled and notified first so that page exists when setCurrentItem
                // runs.
                adapter.setCurrent(it.growthLevel.level-1)
                adapter.notifyDataSetChanged()

                vp_pager.setCurrentItem(it.growthLevel.level-1,true)
                adapter.setCurrentPostion(it.growthLevel.level-1)
                tv_score.text=it.growthLevel.growth
                // The rate string is scaled by 48 and truncated, so "0.5" gives 24.
                growthView.setMax((it.growthLevel.rate.toFloat()*(48f)).toInt())
                tv_time.text="当前等级有效期${it.growthLevel.nextDate.getTimeYMDPoint()}"
                tv_level.setLevel(it.growthLevel.level)
                tv_level_score.text=it.growthLevel.needGrowth
            },{
                // Failed requests go to handlerRequestError together with the title view.
                handlerRequestError(tv_title, it)
            })
        }
    }
}
