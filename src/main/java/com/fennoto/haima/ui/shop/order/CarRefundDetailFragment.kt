/*
 * Shows the refund detail of one car order. It asks the shared CarOrderVM for the detail of the
 * orderId navigation argument, then fills in the reason, the apply time and the audit fields once
 * the LiveData reports success. The audit result code decides which rows are hidden, which time
 * and colour tv2 gets and which status label tv_result shows. Failures go to handlerRequestError.
 * The start and end of the page are reported to MobclickAgent in onResume and onPause.
 */
package com.fennoto.haima.ui.shop.order

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs

import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.getTimeYMD
import com.fennoto.haima.app.ext.getTimeYMDHMSLine
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.FragmentCarRefundDetailBinding
import com.umeng.analytics.MobclickAgent

import kotlinx.android.synthetic.main.fragment_car_refund_detail.*

import lbj.mvvm.ext.parseState

class CarRefundDetailFragment :
    BaseFragment<CarOrderVM, FragmentCarRefundDetailBinding>() {
    private val args: CarRefundDetailFragmentArgs by navArgs()

    override fun initTitle() {
        tv_title.text = "\u9000\u6B3E\u8BE6\u60C5"
        rl_back.setBack()
    }


    override fun onResume() {
        super.onResume()
        // onPause passes the same page name to onPageEnd, so the two strings must stay identical
        // for the start and end of the page to pair up.
        MobclickAgent.onPageStart("\u6C7D\u8F66\u9000\u6B3E\u8BE6\u60C5")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("\u6C7D\u8F66\u9000\u6B3E\u8BE6\u60C5")
    }

    override fun initData() {
        mViewModel.getRefundDetail(args.orderId)
        // The request starts before the observer is attached, but the result is not lost, because
        // LiveData hands its latest value to an observer when it becomes active.
        mViewModel.refundDetailLiveData.observe(this) {
            parseState(it, {
                tv_reason.text = it.applyInfo.reason
                tv_time1.text = it.applyInfo.timeline.getTimeYMDHMSLine()
                // Audit result: 1 = rejected, 5 = approved, anything else = still under review
                tv_result.text = when (it.auditInfo.result) {
                    1 -> {
                        tv1.text = it.auditInfo.reason
                        tv2.text = it.auditInfo.timeline.getTimeYMD()
                        "\u62D2\u7EDD"
                    }
                    5 -> {
                        // An empty approval reason hides the whole l1 row instead of showing a
                        // blank reason line.
                        if (TextUtils.isEmpty(it.auditInfo.reason)) {
                            l1.visibility = View.GONE
                        } else {
                            tv1.text = it.auditInfo.reason
                        }
                        tv2.text = it.auditInfo.timeline.getTimeYMD()
                        tv2.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.haima_black
                            )
                        )
                        "\u5BA1\u6838\u901A\u8FC7"
                    }
                    else -> {
                        // In this case both l1 and l2 are hidden, and tv1 and tv2 get no text.
                        l1.visibility = View.GONE
                        l2.visibility = View.GONE
                        tv2.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.haima_black
                            )
                        )
                        "\u5BA1\u6838\u4E2D"
                    }
                }
            }, {
                // tv_title is the view passed to the error handler for a failed detail request.
                handlerRequestError(tv_title, it)
            })
        }
    }

    override fun initView() {

    }

    override fun layoutId() = R.layout.fragment_car_refund_detail
}
