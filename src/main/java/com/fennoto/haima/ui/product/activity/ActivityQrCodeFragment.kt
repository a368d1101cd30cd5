/*
 * Shows one activity registration: the activity header, the QR code, the registrant's fields, a
 * grid of family members and an optional delivery address. initArguments copies activityId from
 * the navigation arguments into the shared view model, and initData starts getActivityApplyInfo
 * and observes activityApplyInfoLiveData. On success the result fills the views and is kept in
 * activityApplyResult so the look button can open the activity detail; on failure the error goes
 * to handlerRequestError. mList is the grid's data and is rebuilt on every successful emission.
 */
package com.fennoto.haima.ui.product.activity

import android.text.TextUtils
import android.view.View
import androidx.navigation.fragment.navArgs
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.getTimeMDHM
import com.fennoto.haima.app.ext.loadBanner
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setGridAdapter
import com.fennoto.haima.app.helper.actionActivityDetail
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.data.bean.activity.ActivityApplyResult
import com.fennoto.haima.databinding.FragmentActivityQrCodeBinding
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_activity_qr_code.*
import lbj.mvvm.ext.parseState

class ActivityQrCodeFragment : BaseFragment<HomeActivityVM, FragmentActivityQrCodeBinding>() {
    /**
     * Read from the fragment's arguments on first access; when the activityId key is absent its
     * value is "0".
     */
    private val args: ActivityQrCodeFragmentArgs by navArgs()

    override fun layoutId(): Int {
        return R.layout.fragment_activity_qr_code
    }


    override fun initTitle() {
        tv_title.text = "报名详情"

        rl_back.setBack(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // The same page name is passed to onPageStart here and to onPageEnd in onPause, so the
        // analytics start and end events use matching names.
        MobclickAgent.onPageStart("报名详情")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("报名详情")
    }

    override fun initArguments() {
        mViewModel.activityId = args.activityId
    }

    override fun initView() {

        recyclerView.setGridAdapter(requireContext(), mAdapter)

        // Until a successful result has arrived, activityApplyResult is null and the tap does
        // nothing.
        tv_look.setClickNoRepeat {
            activityApplyResult?.let { activityApplyInfo ->
                actionActivityDetail(it, activityApplyInfo.activityId, 22)
            }
        }
    }

    /**
     * Declaring the adapter before mList works only because it is lazy; an eager initializer would
     * run before mList is assigned and pass null.
     */
    private val mAdapter: SuperAdapter by lazy {
        SuperAdapter(requireActivity(), mList)
    }

    private val mList = arrayListOf<SuperMultiItem>()

    /**
     * Null until the first successful load, then replaced by each later successful result.
     */
    var activityApplyResult: ActivityApplyResult? = null

    override fun initData() {
        mViewModel.getActivityApplyInfo()
        // The fragment itself is the lifecycle owner, so updates are delivered only while it is
        // active.
        mViewModel.activityApplyInfoLiveData.observe(this) { resultState ->
            parseState(resultState, {
                activityApplyResult = it
                val activityInfo = it.activityInfo
                iv_activity_img.loadBanner(activityInfo.coverVal)
                tv_activity_title.text = activityInfo.title
                tv_activity_time.text = "活动时间：${(activityInfo.timeStart).getTimeMDHM()} - ${(activityInfo.timeEnd).getTimeMDHM()}"
                tv_activity_address.text = "活动地点：${activityInfo.address}"
                iv_qr.loadEmpty(it.qrCode)

                // Cleared first so that a second emission replaces the grid rows instead of
                // appending duplicates.
                mList.clear()
                tv22.text = it.name

                if (TextUtils.isEmpty(it.activityDealerName)) {
                    // INVISIBLE keeps the dealer row's space in the layout, unlike the address
                    // block below, which uses GONE and collapses.
                    ll44.visibility = View.INVISIBLE
                } else {
                    ll44.visibility = View.VISIBLE
                    tv44.text = it.activityDealerName
                }
                tv66.text = it.phone

                // item type 100 is the empty placeholder, 43 a family member entry
                if (it.familyInfo.isEmpty()) {
                    // An empty family list still gives one placeholder row, so the grid shows a
                    // single item rather than nothing.
                    mList.add(SuperMultiItem(100, ""))
                }
                it.familyInfo.forEach { ol ->
                    mList.add(SuperMultiItem(43, ol))
                }

                mAdapter.notifyDataSetChanged()


                // Only the receiver name decides visibility; with receive empty the whole block is
                // hidden even if phone or address fields hold values.
                if (TextUtils.isEmpty(it.receive)) {
                    ll_address.visibility = View.GONE
                } else {
                    ll_address.visibility = View.VISIBLE
                    tv_address_name.text = it.receive
                    tv_address_phone.text = it.receivePhone
                    // Province, city, area and detail address are joined with no separators
                    // between them.
                    tv_address_address.text = "${it.provinceName}${it.cityName}${it.areaName}${it.address}"
                }


            }, {
                // tv_title is passed as the view on which the error is handled.
                handlerRequestError(tv_title, it)
            })
        }


    }


}
