/*
 * Handles the second step of binding a car. It shows the phone number from the navigation args,
 * requests an SMS code on entry and on resend, and submits the phone number with a six-digit code.
 * When a code send succeeds, the resend button is disabled and a one-second Handler countdown
 * driven by time begins. When a bind succeeds, the screen goes straight to the car list, or first
 * shows a dialog whose dismissal does that. The countdown pauses in onStop and resumes in onStart.
 */
package com.fennoto.haima.ui.mine.car

import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.ToastUtils
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.getResultText
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.FragmentBindCarAdd2Binding
import com.fennoto.haima.widget.dialog.HaveDialog
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_bind_car_add2.*
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg

/**
 *    desc   : 绑定座驾
 */
@Suppress("PrivatePropertyName")
class BindCarAdd2Fragment : BaseFragment<MineCarVM, FragmentBindCarAdd2Binding>() {
    /**
     * Supplies the phone number used for display, for code requests and for binding.
     */
    private val args: BindCarAdd2FragmentArgs by navArgs()
    /**
     * Created on first use, which is the dismiss-listener setup in initData.
     */
    private val haveDialog: HaveDialog by lazy {
        HaveDialog(requireActivity())
    }

    override fun initTitle() {
        tv_title.text = "我的座驾"
        setBack(rl_back, requireActivity())
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("绑定座驾")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("绑定座驾")
    }

    override fun initView() {
        tv_phone.text = args.phone
    }

    override fun initListener() {
        tv_submit.setClickNoRepeat {
            val code = et_input.getResultText()
            // Only the length is checked here; any six characters are sent as they are.
            if (code.length != 6) {
                ToastUtils.showShort("请输入6位验证码")
                return@setClickNoRepeat
            }
            showLoading()
            mViewModel.setBindCar(args.phone, code)
        }
        tv_send.setClickNoRepeat {
            // Resets the countdown before the request; ticking starts only when codeLiveData
            // reports success.
            time = DOWNTIME
            showLoading()
            mViewModel.getSmsCode(args.phone, 4)
        }
        tv_info.setClickNoRepeat {
            findNavController().navigate(R.id.action_bindCarAdd2Fragment_to_supportAnswerFragment)
        }
        et_input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Copies the typed text into the digit-box view on each change; the safe call
                // skips this when the view is absent.
                inputNumView?.setNumText(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun initData() {
        // The first code is requested as soon as data setup runs, with the same type value 4 as
        // the resend button.
        mViewModel.getSmsCode(args.phone, 4)
        time = DOWNTIME
        mViewModel.codeLiveData.observe(this, Observer {
            parseState(it, {
                tv_send.isEnabled = false
                tv_send.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                ToastUtils.showShort("短信发送成功")
                // First tick after one second; starting from 60 the label shows 59 down to 1, then
                // the button is re-enabled.
                handler.sendEmptyMessageDelayed(0, 1000)
            }, {
                handlerRequestError(tv_submit, it)
            })
        })
        mViewModel.bindCarLiveData.observe(this, Observer {
            parseStateMsg(it, { data, _, msg ->
                if (data.growth == 0 && data.integral == 0) {
                    ToastUtils.showShort(msg)
                    findNavController().navigate(R.id.action_bindCarAdd2Fragment_to_mineCarFragment)
                } else {
                    // In this case navigation waits for the dialog's dismiss listener.
                    haveDialog.show(data, 5)
                }
            }, {
                handlerRequestError(tv_title, it)
            })
        })
        haveDialog.setOnDismissListener {
            ToastUtils.showShort("绑定成功")
            findNavController().navigate(R.id.action_bindCarAdd2Fragment_to_mineCarFragment)
        }
    }

    /*获取验证码*/
    private val DOWNTIME: Int = 60
    /**
     * Seconds left in the countdown; onStart also reads it to decide whether to resume.
     */
    var time: Int = 0
    /**
     * Each message decrements time and reschedules itself while time stays positive, forming a
     * single chain of ticks.
     */
    private var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            time -= 1
            if (time > 0) {
                tv_send.text = time.toString() + "s后重新发送"
                sendEmptyMessageDelayed(0, 1000)
            } else {
                tv_send.text = "重新发送"
                tv_send.isEnabled = true
                tv_send.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.res_rp, 0, 0, 0)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops the pending tick so no view updates happen while stopped; time keeps its value.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()
        // Resumes only an interrupted countdown; clearing first keeps a second chain from
        // decrementing twice per second.
        if (time > 0 && !tv_send.isEnabled) {
            handler.removeCallbacksAndMessages(null)
            handler.sendEmptyMessageDelayed(0, 1000)
        }
    }

    override val refreshView: Boolean get() = false

    override fun layoutId(): Int = R.layout.fragment_bind_car_add2
}
