/*
 * Shows the result screen after a payment or reservation submission. It picks the image, texts and
 * button labels from the status navigation argument, and every exit leads to the home destination.
 * The args delegate supplies status, lotteryId and lotteryTitle to two methods: initView lays out
 * the screen, and initListener maps each status to values written on appVM before navigating home.
 * Toolbar back, system back and all three buttons use the same home action; only the values
 * written to appVM differ between them. Analytics page timing is paired across onResume and
 * onPause.
 */
package com.fennoto.haima.ui.shop.pay

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.databinding.FragmentCarPayResultBinding
import com.umeng.analytics.MobclickAgent

class CarPayResultFragment :
    BaseFragment<CarPayVM, FragmentCarPayResultBinding>() {
    override fun layoutId(): Int {
        return R.layout.fragment_car_pay_result
    }

    /**
     * Read lazily from the fragment's arguments on first access; initView and initListener both
     * read it, so the arguments must already be set before the view is created.
     */
    private val args: CarPayResultFragmentArgs by navArgs()

    /**
     * The title is the same for every status, including the failure statuses 2, 5 and 7, and the
     * toolbar back area navigates home instead of popping the back stack.
     */
    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "提交成功"
        requireView().findViewById<View>(R.id.rl_back).setClickNoRepeat {
            findNavController().navigate(R.id.action_carPayResultFragment_to_home)
        }
    }

    override fun onResume() {
        super.onResume()
        // Must be matched by onPageEnd with the same page name in onPause so the analytics library
        // can time the visit to this page.
        MobclickAgent.onPageStart("支付结果")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("支付结果")
    }

    override fun initView() {
        // A nonzero lotteryId reveals the lottery action; at 0, the default, the view keeps
        // whatever visibility the layout gives it.
        if (args.lotteryId != 0){
            requireView().findViewById<TextView>(R.id.tvActionLottery).visibility = View.VISIBLE
        }
        // Statuses 1, 3, 4 and 6 use the success image and 2, 5 and 7 the failure image; any other
        // value, including the default -1, matches no branch, so the layout's own image and texts
        // stay.
        when (args.status) {
            1 -> {
                requireView().findViewById<ImageView>(R.id.iv_pay_bg).setBackgroundResource(R.drawable.res_pay_success)
                requireView().findViewById<TextView>(R.id.tv_pay_status).text = "支付成功！"
                requireView().findViewById<TextView>(R.id.tv_pay_flag).text = "您可凭身份证明和订单记录到经销商门店提取您的座驾。"
                requireView().findViewById<TextView>(R.id.tv_action_top).text = "去个人中心"
                requireView().findViewById<TextView>(R.id.tv_action_bottom).text = "去首页逛逛"
            }
            2 -> {
                requireView().findViewById<ImageView>(R.id.iv_pay_bg).setBackgroundResource(R.drawable.res_pay_fail)
                requireView().findViewById<TextView>(R.id.tv_pay_status).text = "支付失败"
                requireView().findViewById<TextView>(R.id.tv_pay_flag).text = "请前往“车辆订单”中重新支付"
                requireView().findViewById<TextView>(R.id.tv_action_top).text = "前往车辆订单"
                // Failure statuses 2 and 5 hide the bottom button with INVISIBLE, which keeps its
                // space so the rest of the layout does not shift.
                requireView().findViewById<TextView>(R.id.tv_action_bottom).visibility = View.INVISIBLE
            }
            3 -> {
                requireView().findViewById<ImageView>(R.id.iv_pay_bg).setBackgroundResource(R.drawable.res_pay_success)
                requireView().findViewById<TextView>(R.id.tv_pay_status).text = "提交预约成功！"
                requireView().findViewById<TextView>(R.id.tv_pay_flag).text = "您已成功提交预约订单，稍后客服将会与您电话联系，请保持手机畅通。"
                requireView().findViewById<TextView>(R.id.tv_action_top).text = "去个人中心"
                requireView().findViewById<TextView>(R.id.tv_action_bottom).text = "去首页逛逛"
            }
            4 -> {
                requireView().findViewById<ImageView>(R.id.iv_pay_bg).setBackgroundResource(R.drawable.res_pay_success)
                requireView().findViewById<TextView>(R.id.tv_pay_status).text = "支付成功！"
                // Here the explanatory line is hidden instead of filled in; statuses 6 and 7 do
                // the same.
                requireView().findViewById<TextView>(R.id.tv_pay_flag).visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.tv_action_top).text = "前往马豆订单"
                requireView().findViewById<TextView>(R.id.tv_action_bottom).text = "去汽车商城逛逛"
            }
            5 -> {
                requireView().findViewById<ImageView>(R.id.iv_pay_bg).setBackgroundResource(R.drawable.res_pay_fail)
                requireView().findViewById<TextView>(R.id.tv_pay_status).text = "支付失败"
                requireView().findViewById<TextView>(R.id.tv_pay_flag).text = "请前往“马豆订单”中重新支付"
                requireView().findViewById<TextView>(R.id.tv_action_top).text = "前往马豆订单"
                requireView().findViewById<TextView>(R.id.tv_action_bottom).visibility = View.INVISIBLE
            }
            6 -> {
                requireView().findViewById<ImageView>(R.id.iv_pay_bg).setBackgroundResource(R.drawable.res_pay_success)
                requireView().findViewById<TextView>(R.id.tv_pay_status).text = "支付成功！"
                requireView().findViewById<TextView>(R.id.tv_pay_flag).visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.tv_action_top).text = "去个人中心"
                requireView().findViewById<TextView>(R.id.tv_action_bottom).text = "去汽车商城逛逛"
            }
            7 -> {
                requireView().findViewById<ImageView>(R.id.iv_pay_bg).setBackgroundResource(R.drawable.res_pay_fail)
                requireView().findViewById<TextView>(R.id.tv_pay_status).text = "支付失败"
                requireView().findViewById<TextView>(R.id.tv_pay_flag).visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.tv_action_top).text = "去个人中心"
                requireView().findViewById<TextView>(R.id.tv_action_bottom).text = "去汽车商城逛逛"
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed;
        // being enabled from the start, it replaces the default system back behaviour with
        // navigation home.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.action_carPayResultFragment_to_home)
            }

        })
    }

    override fun initListener() {
        requireView().findViewById<View>(R.id.tv_action_top).setClickNoRepeat {
            // Only status 2 (which sets 1) and statuses 4 and 5 (which set 2) change
            // actionIndexStatus; every other status leaves its previous value in place. For
            // example, status 4 gives actionIndexStatus 2 and then actionIndex 3.
            when (args.status) {
                1 -> {
                }
                2 -> {
                    appVM.actionIndexStatus.value = 1
                }
                3 -> {

                }
                4 -> {
                    appVM.actionIndexStatus.value = 2
                }
                5 -> {
                    appVM.actionIndexStatus.value = 2
                }
                6 -> {
                }
                7 -> {

                }
            }
            // Written for every status and before navigate, so the value is already in place when
            // the home destination appears.
            appVM.actionIndex.value = 3
            findNavController().navigate(R.id.action_carPayResultFragment_to_home)
        }
        requireView().findViewById<View>(R.id.tv_action_bottom).setClickNoRepeat {
            // Only statuses 4, 6 and 7 set actionIndex to 2; for 1 and 3 the button goes home
            // without touching appVM, and statuses 2 and 5 hide this button in initView.
            when (args.status) {
                1 -> {

                }
                2 -> {

                }
                3 -> {

                }
                4 -> {
                    appVM.actionIndex.value = 2
                }
                5 -> {

                }
                6 -> {
                    appVM.actionIndex.value = 2
                }
                7 -> {
                    appVM.actionIndex.value = 2
                }
            }
            findNavController().navigate(R.id.action_carPayResultFragment_to_home)
        }
        // All three lottery values are put on appVM before navigating, so they are set when home
        // is shown; lotteryTitle is either the passed argument or its default.
        requireView().findViewById<TextView>(R.id.tvActionLottery).setOnClickListener {
            appVM.actionIndexStatus.value = 12
            appVM.lotteryId = args.lotteryId
            appVM.lotteryTitle = args.lotteryTitle
            findNavController().navigate(R.id.action_carPayResultFragment_to_home)
        }
    }


}
