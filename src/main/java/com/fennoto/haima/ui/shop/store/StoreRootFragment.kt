/*
 * Shows one store's detail screen. The store id is copied from the navigation arguments into the
 * view model, the store info is requested and observed, and a successful result fills the header
 * views and is kept in mStoreInfoResult. The call, distance and tv_action_go click handlers all
 * read that saved result. Below the header, a ViewPager2 holds three StoreChildFragment pages with
 * tab titles, and currentPage tracks the selected page so a refresh reaches the page being shown.
 * Analytics page start and end calls bracket onResume and onPause.
 */
package com.fennoto.haima.ui.shop.store

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.bindViewPager2
import com.fennoto.haima.app.ext.distanceSwitch
import com.fennoto.haima.app.ext.init
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.loadStoreBg
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.data.bean.car.StoreInfoResult
import com.fennoto.haima.data.bean.other.ActionStore
import com.fennoto.haima.databinding.FragmentStoreRootBinding
import com.fennoto.haima.widget.dialog.CallOnePhoneDialog
import com.fennoto.haima.widget.dialog.MapDialog
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_store_root.*
import lbj.mvvm.ext.parseState

class StoreRootFragment : BaseFragment<StoreVM, FragmentStoreRootBinding>() {
    /**
     * Updated by onPageSelected and used by the refresh listener as an index into fragmentList, so
     * it stays in the range 0..2.
     */
    private var currentPage: Int = 0

    override fun layoutId(): Int = R.layout.fragment_store_root

    /**
     * Stays null until the first successful load, so clicks before then pass null values or do
     * nothing.
     */
    var mStoreInfoResult: StoreInfoResult? = null

    /**
     * Pages are matched to titleList by position, so both lists must keep the same order and
     * length.
     */
    private val fragmentList: ArrayList<Fragment> = arrayListOf(
        StoreChildFragment.newInstance(0),
        StoreChildFragment.newInstance(1),
        StoreChildFragment.newInstance(2)
    )
    private val titleList: ArrayList<String> = arrayListOf("动态", "活动", "评论")

    /**
     * navArgs builds this lazily from the fragment's argument bundle through
     * StoreRootFragmentArgs.fromBundle.
     */
    val args: StoreRootFragmentArgs by navArgs()

    /**导航弹窗*/
    private val navigationDialog by lazy { MapDialog(requireContext()) }

    /**电话选择弹窗*/
    private val mCallDialog by lazy { CallOnePhoneDialog(requireContext()) }

    override fun initTitle() {
        tv_title.text = "门店详情"
        rl_back.setBack()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("门店详情")//统计页面
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("门店详情")
    }

    override fun initArguments() {
        // If the caller passed no storeId, this receives "0".
        mViewModel.storeId.set(args.storeId)
    }

    override fun initView() {
        vp2_pager.init(this, fragmentList)
        indicator.bindViewPager2(vp2_pager, titleList, from = 101)
        vp2_pager.offscreenPageLimit = 5
    }

    override fun initListener() {
        vp2_pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
            }
        })
        //电话联系
        tv_action_call.setClickNoRepeat {
            // The dialog opens only when requestCallPhoneP() returns true.
            if (requestCallPhoneP()) {
                mCallDialog.show(mStoreInfoResult?.telphone)
            }
        }

        //导航联系
        tv_distance.setClickNoRepeat {
            // Before the store info loads, both coordinates are null.
            navigationDialog.show(mStoreInfoResult?.lat, mStoreInfoResult?.lng)
        }

        tv_action_go.setClickNoRepeat {
            // The let block skips a null result, so the click does nothing until the store info
            // arrives.
            mStoreInfoResult?.let {
                val storeInfo = ActionStore().apply {
                    storeId = it.id
                    storeName = it.title
                    storeAddress = it.address
                    provinceId = it.provinceCode
                    cityId = it.cityCode
                    cityName = it.cityName
                }
                // The ActionStore built from the loaded store is passed as this navigation
                // action's argument.
                findNavController().navigate(StoreRootFragmentDirections.actionStoreRootFragmentToCarTryFragment(storeInfo))
            }
        }
        // Load-more and refresh are both switched off here. The listener below reloads the store
        // info and the selected child page whenever a refresh does run.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
        // The cast holds because every entry in fragmentList is a StoreChildFragment.
        refreshLayout.setOnRefreshListener { _ ->
            mViewModel.getStoreInfo()
            (fragmentList[currentPage] as StoreChildFragment).onRefresh()
        }
    }

    override fun initData() {
        // LiveData delivers its latest value to an observer when the observer becomes active, so a
        // result that arrives before this registration still reaches it.
        mViewModel.getStoreInfo()
        mViewModel.storeInfoLiveData.observe(this@StoreRootFragment) { resultState ->
            parseState(resultState, {
                // The result is saved first so the click handlers use the same data that is shown.
                mStoreInfoResult = it
                iv_bg.loadStoreBg(it.coverVal)
                tv_name.text = it.title
                tv_distance.text = distanceSwitch(it.distance)
                tv_location.text = it.address
                tv_call.text = it.telphone
                tv_time.text = "营业时间：${it.time}"
                ratingBar.rating = it.stars
            }, {
                // On failure, the header views and mStoreInfoResult keep their previous values.
                handlerRequestError(tv_title, it)
            })
        }
    }


}
