/*
 * Checks a frame number typed on the first car-binding step and, once the server returns a usable
 * phone number, opens the second step with that phone. Submitting stores the number on the shared
 * MineCarVM and calls setBindCarCheck. The observer in initData receives the result through
 * bindCarCheckLiveData. The isCurrentRequest flag links the two: only a result that follows this
 * screen's own submit can navigate. Errors are passed to handlerRequestError on the submit button.
 */
package com.fennoto.haima.ui.mine.car

import androidx.navigation.fragment.findNavController

import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.getResultText
import com.fennoto.haima.app.ext.isNoPhone
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.FragmentBindCarAdd1Binding
import kotlinx.android.synthetic.main.fragment_bind_car_add1.*

import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.util.IToast

class BindCarAdd1Fragment : BaseFragment<MineCarVM, FragmentBindCarAdd1Binding>() {

    override fun layoutId(): Int = R.layout.fragment_bind_car_add1

    override fun initTitle() {
        tv_title.text = "我的座驾"
        rl_back.setBack(requireActivity())
    }

    /**
     * True only between a submit and the next successful result, so a value the LiveData hands
     * over without a pending submit does not navigate.
     */
    var isCurrentRequest = false

    override fun initListener() {
        tv_submit.setClickNoRepeat {
            val vin = et_input.getResultText()
            if (vin.isEmpty()) {
                IToast.show("车架号不能为空")
                return@setClickNoRepeat
            }
            // The number must be exactly 17 characters, so an input of 16 or 18 characters stops
            // here and no request is sent.
            if (vin.length != 17) {
                IToast.show("请输入正确车架号")
                return@setClickNoRepeat
            }
            // Set before the request so that the observer treats the coming result as this
            // screen's own.
            isCurrentRequest = true
            mViewModel.carframe = vin
            showLoading()
            mViewModel.setBindCarCheck()
        }
    }


    override fun initData() {
        mViewModel.bindCarCheckLiveData.observe(this) { resultState ->
            parseState(resultState, { result ->
                val phone = result?.phone


                //判断是否是当前页面的请求
                if (isCurrentRequest) {
                    // Cleared before the checks so that a later delivery of the same value cannot
                    // navigate a second time.
                    isCurrentRequest = false
                    if (result == null) {
                        IToast.show("未查询到对应手机号，请联系客服处理")
                        return@parseState
                    }
                    if (phone == null) {
                        IToast.show("未查询到对应手机号，请联系客服处理")
                        return@parseState
                    }
                    // A phone that isNoPhone rejects gets the same message as a missing result or
                    // phone.
                    if (phone.isNoPhone()) {
                        IToast.show("未查询到对应手机号，请联系客服处理")
                        return@parseState
                    }

                    // The phone becomes the "phone" argument that BindCarAdd2FragmentArgs reads on
                    // the next screen.
                    val action = BindCarAdd1FragmentDirections.actionBindCarAdd1FragmentToBindCarAdd2Fragment(phone = phone)
                    findNavController().navigate(action)
                }
                isCurrentRequest = false

            }, {
                tv_submit.handlerRequestError(it)
            })
        }
    }

    override fun initView() {

    }

}
