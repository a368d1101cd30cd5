/*
 * Shows one coupon's details. initView copies the card id from the navigation arguments into the
 * view model, and initData starts the detail request and observes its LiveData. On success the
 * result is bound to the layout, and batchId, orderId and source are stored on the view model for
 * the click listeners. The store-list action passes batchId onward, and the detail action opens an
 * order detail only when source is 2.
 */
package com.fennoto.haima.ui.mine.card.detail

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.copy
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.actionGoodsOrderDetail
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.FragmentCardDetailBinding
import com.fennoto.haima.app.ext.getRealText
import com.fennoto.haima.app.ext.getTimeYMDPoint
import lbj.mvvm.ext.parseState
import java.math.BigDecimal

class CardDetailFragment : BaseFragment<CardDetailVM, FragmentCardDetailBinding>() {
    override fun layoutId() = R.layout.fragment_card_detail


    private val args: CardDetailFragmentArgs by navArgs()

    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "卡券详情"
        requireView().findViewById<View>(R.id.rl_back).setBack()
    }

    override fun initView() {
        // getCouponDetail reads couponId, so it must be set here before initData issues the
        // request.
        mViewModel.couponId = args.cardId

    }

    override fun initListener() {

        requireView().findViewById<View>(R.id.tv_copy).setClickNoRepeat {
            copy(
                requireContext(),
                requireView().findViewById<TextView>(R.id.tv_code_content).text.toString()
            )
        }
        requireView().findViewById<View>(R.id.ll_action_store_list).setClickNoRepeat {
            // batchId stays empty until a detail response arrives, so a click before then passes
            // an empty string rather than the directions' default "0".
            findNavController().navigate(
                CardDetailFragmentDirections.actionCardDetailFragmentToCardStoreListFragment(
                    mViewModel.batchId
                )
            )
        }
        requireView().findViewById<View>(R.id.ll_action_detail).setClickNoRepeat {
            if (mViewModel.source == 2) {
                // orderId comes from the last successful response; any other source value leaves
                // this click doing nothing.
                actionGoodsOrderDetail(it,mViewModel.orderId, 38)
            }
        }
    }

    override fun initData() {
        mViewModel.getCouponDetail()
        mViewModel.couponsDetailMLD.observe(this){state->
            parseState(state, {
                mBinding.coupons = it
                mViewModel.batchId = it.batchId
                mViewModel.orderId = it.orderId
                mViewModel.source = it.source
                // Shows the validity window as two formatted dates joined by " ~ ".
                requireView().findViewById<TextView>(R.id.tv_time).text =getTimeYMDPoint(it.validityStart)+" ~ "+getTimeYMDPoint( it.validityEnd)
                requireView().findViewById<TextView>(R.id.tv_car_list).text = getRealText(it.carInfo, "、")

                requireView().findViewById<TextView>(R.id.tv_desc).apply {
                    // Type "1" builds a full/less text, for example full 100 and less 20 give
                    // "满100减20元". For type "3", a discount of "0.5" becomes 5.0f, then "5.0", then
                    // stripTrailingZeros gives "5", so the text ends in "5%". Any other type
                    // clears the text.
                    text = when(it.preferentialType){
                        "1" -> "满"+it.preferentialFull+ "减"+it.preferentialLess+"元"
                        "3" -> "支付订单金额" + BigDecimal((it.preferentialDiscount.toFloat() * 10).toString()).stripTrailingZeros().toPlainString()+"%"
                        else ->""
                    }
                }
            },{
                view?.findViewById<View>(R.id.tv_title).handlerRequestError(it)
            })
        }
    }

}
