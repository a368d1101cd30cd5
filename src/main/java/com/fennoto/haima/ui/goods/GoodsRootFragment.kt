/*
 * Builds the member shop home screen as one RecyclerView list fed by a chain of requests in the
 * view model. initData asks for banners, and the banner observer clears the list, stores the
 * banners and then asks for the goods home data. The home observer rebuilds the rows, so each load
 * or pull-to-refresh re-runs banners then home in that order. The cart count is fetched on every
 * resume and pushed into the adapter separately, and a view-time data point is uploaded on stop.
 */
package com.fennoto.haima.ui.goods

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.TimeFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.BannerResult
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.databinding.FragmentGoodsRootBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState

class GoodsRootFragment : TimeFragment<GoodsVM, FragmentGoodsRootBinding>() {

    override val refreshView: Boolean
        get() = false

    override fun initTitle() {
        view!!.findViewById<TextView>(R.id.tv_title).text = "会员商城"
        view!!.findViewById<View>(R.id.rl_back).setBack(requireActivity())
        view!!.findViewById<View>(R.id.line).visibility = View.GONE

    }

    override fun onPause() {
        super.onPause()

        // Uses the same page name as onResume, so the analytics start and end calls match up.
        MobclickAgent.onPageEnd("积分商城首页")
    }


    override fun layoutId(): Int {
        return R.layout.fragment_goods_root
    }

    /**
     * The adapter reads this same list instance, so each change here must be followed by
     * notifyDataSetChanged to keep the RecyclerView in step.
     */
    private val mList = ArrayList<SuperMultiItem>()
    /**
     * Lazy, so requireActivity runs only on first use in initView, once the fragment is attached.
     */
    private val mAdapter by lazy { SuperAdapter(requireActivity(), mList) }
    var bannerResultList = arrayListOf<BannerResult>()

    override fun initView() {
        // Only pull-to-refresh is used; the list has no paging.
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)

        view!!.findViewById<RecyclerView>(R.id.recyclerView).setLinearAdapter(requireContext(), mAdapter)

    }

    override fun initListener() {
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            // 7 selects the shop banners
            mViewModel.getBanner(7)
        }
        mAdapter.setListener(object : SimpleSuperListener() {

            override fun updateBannerData(position: Int) {
                // The clicked banner's position is sent as the id of the click data point.
                mViewModel.uploadData(DataChild(mark_point = DataPoint.Help.CLICK_SERVE_BANNER.id, id = position))
            }

        })
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("积分商城首页")
        // The cartNumberMLD observer set up in initData handles the result.
        mViewModel.getCarNumber()
    }

    override fun initData() {
        mViewModel.getBanner(7)

        mViewModel.cartNumberMLD.observe(this) {
            parseState(it, {
                mAdapter.setItem51ToCartNumber(it.cartNumber);
                mAdapter.notifyDataSetChanged()
            }, { e ->
                handlerRequestError(view?.findViewById(R.id.refresh_layout), e)
            })
        }
        mViewModel.bannerLiveData.observe(this) {
            parseState(it, {
                // Clearing happens here rather than in the home observer, so a refresh starts from
                // an empty list and the banners are stored before item 51 refers to them.
                mList.clear()
                mAdapter.notifyDataSetChanged()
                bannerResultList.addAllAndClear(it)
                mViewModel.getGoodsHome()
            }, { e ->
                handlerRequestError(view?.findViewById(R.id.refresh_layout), e)
            })
        }
        mViewModel.homeLiveData.observe(this) {
            parseState(it, {

                // Ends the refresh animation whether the load started from initData or from a
                // pull.
                view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).finish()

                // 50, 51 and 52 are the adapter's item view types
                mList.add(SuperMultiItem(50, null))
                mAdapter.setItem51ToScore(it.integral)

                // The row holds bannerResultList itself, not a copy made at this point.
                mList.add(SuperMultiItem(51, bannerResultList))

                it.recommend.map {
                    mList.add(SuperMultiItem(52, it))
                }
                mAdapter.notifyDataSetChanged()
            }, { e ->
                handlerRequestError(view?.findViewById(R.id.refresh_layout), e)
            })
        }
    }

    override fun onStop() {
        super.onStop()
        // Sends the time held in secondTime with the shop view data point each time the fragment
        // stops.
        mViewModel.uploadData(
            DataChild(DataPoint.Type.VIEW.type, DataPoint.Help.VIEW_DOUSHOP.id, time = secondTime)
        )
    }
}
