/*
 * Shows the coupon screen as a pager of three list tabs, built with index 1, 2 and 3, under an
 * indicator whose labels carry per-status counts. A pull on any tab reaches the listener set in
 * initView, which stores that tab's refresh layout and index, raises isFirstRequest and requests
 * coupons again. The observer in initData stops that refresh animation and, only while
 * isFirstRequest is set, rebuilds the labels from countArr and rebinds the indicator. onResume
 * raises the same flag, so the labels are rebuilt whenever the screen resumes.
 */
package com.fennoto.haima.ui.mine.card.list

import androidx.fragment.app.Fragment
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.bindViewPager
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.init
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.FragmentCardListBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.fragment_card_list.*
import lbj.mvvm.ext.parseState

class CardListFragment : BaseFragment<CardListVM, FragmentCardListBinding>() {
    /**
     * Null until the first pull, so results before then skip the finish() call.
     */
    internal var refreshLayout: SmartRefreshLayout? = null
    internal val titleList = ArrayList<String>()
    private val fragmentList = arrayListOf<Fragment>(
        CardListItemFragment.getInstance(1),
        CardListItemFragment.getInstance(2),
        CardListItemFragment.getInstance(3),
    )

    internal var selectIndex = 1
    override fun initTitle() {
        tv_title.text = "我的卡券"
        rl_back.setBack()
    }

    override fun initView() {
        vp_pager.init(childFragmentManager, fragmentList)
        // A limit equal to the tab count keeps all three item fragments alive, so onRefresh can
        // reach tabs that are not shown.
        vp_pager.offscreenPageLimit = fragmentList.size
        fragmentList.forEach {
            (it as CardListItemFragment).setListener(object : CardListItemFragment.OnRefreshListener {
                override fun onRefreshClick(it: SmartRefreshLayout, index: Int) {
                    refreshLayout = it
                    mViewModel.isFirstRequest = true
                    selectIndex = index
                    mViewModel.getCouponsList()
                    // A pull on any tab reloads the lists of all tabs
                    fragmentList.forEach { fragment ->
                        (fragment as CardListItemFragment).onRefresh()
                    }
                }

            })
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.isFirstRequest = true
        mViewModel.getCouponsList()
    }

    override fun initData() {
        mViewModel.couponsListMLD.observe(this) { result ->
            parseState(result, { res ->
                refreshLayout?.finish()
                if (mViewModel.isFirstRequest) {
                    mViewModel.isFirstRequest = false
                    titleList.clear()
                    titleList.add("待使用${res.countArr.type1}")
                    titleList.add("已使用${res.countArr.type2}")
                    titleList.add("已失效${res.countArr.type3}")
                    indicator.bindViewPager(vp_pager, titleList)
                    // selectIndex is 1-based like the tab indices, while pager positions start at
                    // 0, so tab 3 selects position 2.
                    indicator.navigator.onPageSelected(selectIndex - 1)
                }
            }, {
                handlerRequestError(refresh_layout, it)
            })
        }
    }

    override val refreshView: Boolean get() = false

    override fun layoutId() = R.layout.fragment_card_list
}
