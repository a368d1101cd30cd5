/*
 * Shows one customer record as read-only rows. newInstance stores the id under the key "id", and
 * initView copies it into the view model's cluesId. lazyLoadData asks the view model to fetch the
 * record. The observer then fills HaiMaFrom rows from data.info and builds a timeline of
 * ScheduleItemView entries from data.log. A failed request goes to handlerRequestError, anchored
 * on the title view.
 */
package com.fennoto.haima.ui.partner.customer

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.getTimeYMD
import com.fennoto.haima.app.ext.getUserGender
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.FragmentPartnerCustomerDetailBinding
import com.fennoto.haima.widget.from.HaiMaFrom
import lbj.mvvm.ext.parseState

/**
 * 客户详情
 * */
class PartnerCustomerDetailFragment :
    BaseFragment<PartnerCustomerVM, FragmentPartnerCustomerDetailBinding>() {
    companion object {
        /**
         * The "id" key must match the key that initView reads back.
         */
        fun newInstance(cluesId: String): PartnerCustomerDetailFragment {
            val args = Bundle().apply {
                putString("id", cluesId)
            }
            val fragment = PartnerCustomerDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "客户详情"
        setBack(requireView().findViewById(R.id.rl_back))
        requireView().findViewById<View>(R.id.line).visibility = View.GONE
    }

    override fun initView() {
        arguments?.let {
            // If the fragment has no arguments, cluesId stays unset.
            mViewModel.cluesId.set(it.getString("id"))
        }
    }

    override fun lazyLoadData() {
        mViewModel.getCustomerInfo()
    }

    override fun createObserver() {
        mViewModel.customerInfoLiveData.observe(this, Observer { state ->
            parseState(state, { data ->
                data.info?.let { info ->
                    requireView().findViewById<HaiMaFrom>(R.id.from_name).setText(info.name)
                    requireView().findViewById<HaiMaFrom>(R.id.from_sex)
                        .setText(getUserGender(info.gender))
                    requireView().findViewById<HaiMaFrom>(R.id.from_phone).setText(info.phone)
                    requireView().findViewById<HaiMaFrom>(R.id.from_city)
                        .setText(info.provinceName + " / " + info.cityName)
                    requireView().findViewById<HaiMaFrom>(R.id.from_car1).setText(info.carName)
                    // A null or empty remark hides the row instead of showing a blank one.
                    if (TextUtils.isEmpty(info.remark)) {
                        requireView().findViewById<HaiMaFrom>(R.id.from_remark).visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<HaiMaFrom>(R.id.from_remark).setText(info.remark)
                    }
                    requireView().findViewById<HaiMaFrom>(R.id.from_time)
                        .setText(getTimeYMD(info.effectiveAt.toString()))
                    requireView().findViewById<HaiMaFrom>(R.id.from_dealer).setText(info.dealerTitle)
                }

                data.log?.let {
                    // Five or more log entries hide the time row. For example, with 4 entries the
                    // row stays, and with 5 it is hidden.
                    if (it.size >= 5) {
                        requireView().findViewById<HaiMaFrom>(R.id.from_time).visibility =
                            View.GONE
                    }

                }

                data.log?.let { log ->
                    if (!log.isNullOrEmpty()) {
                        for (index in 0 until log.size) {
                            val view = ScheduleItemView(requireContext())
                            // Index order is reversed for the markers: the last index gets
                            // setFirst and index 0 gets setLast. With 3 entries, index 2 is marked
                            // first, index 0 last, and index 1 gets neither. With a single entry,
                            // both calls run on the same view.
                            if (index == log.size - 1) {
                                view.setFirst()
                            }

                            if (index == 0) {
                                view.setLast()
                            }

                            // Each entry's data is set before the view is appended, so the views
                            // appear in the same order as the log.
                            view.setInitData(log.get(index))

                            requireView().findViewById<LinearLayout>(R.id.ll_schedule)
                                .addView(view)

                        }
                    }
                }

            }, {
                // view is read with a safe call, so the anchor is null if the fragment's view is
                // already gone.
                handlerRequestError(view?.findViewById(R.id.tv_title), it)
            })
        })

    }

    override fun layoutId(): Int = R.layout.fragment_partner_customer_detail
}
