/*
 * Lets the user pay for an order with WeChat or Alipay, then opens a result page. initArguments
 * either takes the order number and deposit straight from the navigation args (source 1) or asks
 * the view model for the order's payment info (sources 2 and 3), which the goodsPayType observer
 * then shows. Submit calls setPay, and the payResultLiveData observer either queries the result at
 * once or hands off to WeChat or Alipay. WeChat comes back through onResume via isCallback, and
 * Alipay through mHandler. Both paths end in getCarPayResult, whose observer stores lottery info
 * and navigates using getStatus.
 */
package com.fennoto.haima.ui.shop.pay

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alipay.sdk.app.PayTask
import com.fennoto.haima.R
import com.fennoto.haima.app.app.App
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.isAliPayInstalled
import com.fennoto.haima.app.ext.isWeixinAvilible
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.pay.WxPay
import com.fennoto.haima.databinding.FragmentCarPayBinding
import com.tencent.mm.opensdk.modelpay.PayReq
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.util.IToast

class CarPayFragment : BaseFragment<CarPayVM, FragmentCarPayBinding>() {

    private val args: CarPayFragmentArgs by navArgs()
    /**
     * Set only when a WeChat request is sent, so the next onResume queries the payment result once
     * and then clears it.
     */
    private var isCallback = false
    override fun layoutId(): Int = R.layout.fragment_car_pay

    override fun initView() {

    }

    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "支付订金"
        //返回按钮
        requireView().findViewById<View>(R.id.rl_back).setBack(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("支付")
    }

    override fun initArguments() {
        // Any source other than 1, 2 or 3 sets neither orderSn nor orderType here.
        when (args.actionPay.source) {
            1 -> {
                mViewModel.orderSn = args.actionPay.orderSn
                requireView().findViewById<TextView>(R.id.tv_money).text = "¥${args.actionPay.deposit}"
                mViewModel.orderType = 1
            }
            2, 3 -> {
                // The answer arrives in goodsPayType, whose observer fills orderSn and master.
                mViewModel.getPayType(args.actionPay.orderId)
                mViewModel.orderType = 2
            }
        }
    }

    override fun initListener() {
        requireView().findViewById<View>(R.id.ll_wx).setClickNoRepeat {
            //微信
            mViewModel.payPattern = "2"
            requireView().findViewById<ImageView>(R.id.iv_wx).setBackgroundResource(R.drawable.res_select_circle_yes)
            requireView().findViewById<ImageView>(R.id.iv_ali).setBackgroundResource(R.drawable.res_select_circle_no)
        }
        requireView().findViewById<View>(R.id.ll_ali).setClickNoRepeat {
            //支付宝
            mViewModel.payPattern = "3"
            requireView().findViewById<ImageView>(R.id.iv_wx).setBackgroundResource(R.drawable.res_select_circle_no)
            requireView().findViewById<ImageView>(R.id.iv_ali).setBackgroundResource(R.drawable.res_select_circle_yes)
        }
        requireView().findViewById<View>(R.id.tv_submit).setClickNoRepeat {
            //提交
            if (mViewModel.payPattern == "2") {
                if (requireContext().isWeixinAvilible()) {
                    // Loading is shown and the pay request sent only when the matching app is
                    // installed; otherwise only a toast appears.
                    showLoading()
                    mViewModel.setPay()
                } else {
                    IToast.show("请先安装微信")
                }
            } else if (mViewModel.payPattern == "3") {
                if (requireContext().isAliPayInstalled()) {
                    showLoading()
                    mViewModel.setPay()
                } else {
                    IToast.show("请先安装支付宝")
                }
            }
        }
    }


    override fun initData() {

        mViewModel.payResultLiveData.observe(this, Observer {
            parseState(it, { result ->
                //支付接口请求成功
                if (result.thirdToPay == 0) {
                    //零元购
                    mViewModel.getCarPayResult()
                } else {
                    // Any pattern other than "2" takes the Alipay branch, including values the
                    // submit click would have refused.
                    if (mViewModel.payPattern == "2") {
                        //微信
                        wxPay(result.wxPay)
                    } else {
                        //支付宝
                        payAli(result.aliPay)
                    }
                }

            }, { err ->
                requireView().findViewById<View>(R.id.tv_title).handlerRequestError(err)
            })
        })

        mViewModel.goodsPayType.observe(this, Observer {
            parseState(it, { result ->
                mViewModel.orderSn = result.orderSn
                mViewModel.master = result.master
                requireView().findViewById<TextView>(R.id.tv_money).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.goods_coin_white, 0, 0, 0)
                //        积分和余额拼接的显示
                if (result.payAmount.toFloat() != 0.0f) {
                    requireView().findViewById<TextView>(R.id.tv_money).text = "${result.payIntegral} + ¥${result.payAmount}"
                } else {
                    requireView().findViewById<TextView>(R.id.tv_money).text = result.payIntegral
                }
            }, { err ->
                requireView().findViewById<View>(R.id.tv_title).handlerRequestError(err)
            })
        })

        mViewModel.carPayResultMLD.observe(this, Observer {
            parseState(it, { result ->
                if (result.status > 0) {
                    if (mViewModel.orderType == 1) {
                        //购买抽奖券的预约单（单次报价）
                        mViewModel.lotteryId = result.data?.lotteryId ?: 0
                        mViewModel.lotteryTitle = result.data?.lotteryTitle ?: ""
                    } else {
                        mViewModel.lotteryId = result.lotteryId ?: 0
                        mViewModel.lotteryTitle = result.lotteryTitle ?: ""
                    }
                }
                // The tracking event is uploaded for both successful and failed results, before
                // navigating.
                mViewModel.uploadData(DataChild(
                        mark_point = DataPoint.Car.CLICK_CAR_ODER_SUCCESS.id
                ))
                // status > 0 counts as success, and getStatus turns that into the result page's
                // code.
                findNavController().navigate(CarPayFragmentDirections.actionCarPayFragmentToCarPayResultFragment(getStatus(result.status > 0), mViewModel.lotteryId, mViewModel.lotteryTitle))
            }, {
                requireView().findViewById<View>(R.id.tv_title).handlerRequestError(it)
            })
        })
    }


    internal fun wxPay(result: WxPay) {

        // Set before sending so that returning from WeChat triggers a server-side result query in
        // onResume.
        isCallback = true

        //微信支付
        val req = PayReq()
        req.appId = result.appid
        req.partnerId = result.partnerid
        req.prepayId = result.prepayid
        req.packageValue = result.packageVal
        req.nonceStr = result.noncestr
        req.timeStamp = result.timestamp
        req.sign = result.sign
        // If wxApi is null, nothing is sent, but isCallback stays true, so the next resume still
        // queries the result.
        App.wxApi?.sendReq(req)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("支付")
        if (isCallback) {
            isCallback = false
            // The result is read back from the server instead of from a WeChat callback.
            mViewModel.getCarPayResult()
        }
    }


    //Tips:支付宝支付结果回调
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    /**
     * handleMessage ignores what and obj, so any message posted here triggers the result query.
     */
    object : Handler() {
        override fun handleMessage(msg: Message) {
            mViewModel.getCarPayResult()
        }
    }

    //发送到支付宝
    internal fun payAli(sign: String) {
        Thread(Runnable {
            // payV2 runs on a new thread because it blocks until Alipay returns. Its result string
            // goes into msg.obj but is not read.
            val payUrl = PayTask(requireActivity()).payV2(sign, true)
            val msg = Message()
            msg.what = 1
            msg.obj = payUrl
            mHandler.sendMessage(msg)
        }).start()
    }


    /**
     * 根据订单来源和支付结果得到结果页的状态值
     */
    internal fun getStatus(isSuccess: Boolean): Int {
        // Each source maps success or failure to its own pair of codes. For example, source 2
        // gives 4 on success and 5 on failure, and any unlisted source gives 6 either way.
        return when (args.actionPay.source) {
            1 -> {
                //预约订金
                if (isSuccess) 1 else 2
            }
            2 -> {
                if (isSuccess) 4 else 5
            }
            3 -> {
                if (isSuccess) 6 else 7
            }
            else -> 6
        }
    }

}
