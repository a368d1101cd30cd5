/*
 * Runs the login screen, which offers phone plus SMS-code login and two third-party client logins,
 * all gated by a user-agreement toggle. initView validates input and asks LoginVM for an SMS code
 * or a code login, while initListener handles the agreement toggle, the two links and the
 * third-party sign-ins. Each request's outcome comes back through one of three LiveData streams
 * watched in createObserver. A successful login saves the login info, sets the refresh and
 * re-login flags and pops back. A third-party result with code 23 instead opens the phone-binding
 * screen, carrying the profile kept in actionThree, and analytics events are sent via uploadData
 * along the way.
 */
package com.fennoto.haima.ui.mine.login

import android.app.Activity
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fennoto.haima.R
import com.fennoto.haima.app.app.App
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.isPhone
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.isWeixinAvilible
import com.fennoto.haima.app.ext.isQQClientAvailable
import com.fennoto.haima.app.helper.ThreeHelper
import com.fennoto.haima.app.helper.actionPage
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.saveLoginInfo
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint.Login
import com.fennoto.haima.data.bean.data.DataPoint.Register
import com.fennoto.haima.data.bean.data.DataPoint.Type
import com.fennoto.haima.data.bean.other.ActionThree
import com.fennoto.haima.databinding.FragmentLoginBinding
import com.fennoto.haima.widget.DownTimeView
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

class LoginFragment : BaseFragment<LoginVM, FragmentLoginBinding>() {
    /**
     * Starts false and only the tv_agree click flips it; the login button and both third-party
     * buttons refuse to proceed while it is false, but requesting an SMS code does not check it.
     */
    private var isAgree = false

    override fun bindViewModel() {
        mBinding.loginVM = mViewModel
    }

    override fun initTitle() {
        view?.findViewById<TextView>(R.id.tv_title)!!.visibility = View.GONE
        view?.findViewById<View>(R.id.line)!!.visibility = View.GONE
        // Besides the back action passed to setBack, the lambda reports a back-click analytics
        // event.
        setBack(
            view?.findViewById(R.id.rl_back)!!, requireActivity()
        ) {
            mViewModel.uploadData(
                DataChild(
                    mark_point = Register.CLICK_BACK.id
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause, so the page timing covers only the time the fragment
        // is resumed.
        MobclickAgent.onPageStart("登录")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("登录")
    }

    override fun initView() {
        // The flag lives on the view model and is cleared before the upload, so the page-view
        // event is sent once per view model, not on every call to initView.
        if (mViewModel.isFirstRequest) {
            mViewModel.isFirstRequest = false
            mViewModel.uploadData(
                DataChild(
                    point_type = Type.VIEW.type, mark_point = Login.VIEW_LOGIN.id
                )
            )
        }

        // Reset on entering the screen; only the two success branches in createObserver set it
        // back to true.
        App.reLogin = false

        val downTimeView = view?.findViewById<DownTimeView>(R.id.downTimeView)!!
        // Checks run in order (empty, then format) and only the first failure is shown; the
        // analytics event and the request fire only when both pass, and the countdown itself
        // starts later in the codeLiveData observer.
        downTimeView.clickView.setClickNoRepeat {
            if (mViewModel.phone.get().isEmpty()) Toast.makeText(
                requireContext(), "手机号不能为空", Toast.LENGTH_SHORT
            ).show()
            else if (!isPhone(mViewModel.phone.get())) Toast.makeText(
                requireContext(), "请输入正确手机号", Toast.LENGTH_SHORT
            ).show()
            else {
                showLoading()
                mViewModel.uploadData(
                    DataChild(
                        mark_point = Register.CLICK_VERCODE.id
                    )
                )
                mViewModel.getSmsCode(mViewModel.phone.get())
            }
        }

        // Validation order is phone empty, phone format, code empty, then agreement; e.g. an empty
        // code with the agreement unticked shows only the code message.
        view?.findViewById<View>(R.id.btn_login)!!.setClickNoRepeat {//登录
            if (mViewModel.phone.get().isEmpty()) Toast.makeText(
                requireContext(), "手机号不能为空", Toast.LENGTH_SHORT
            ).show()
            else if (!isPhone(mViewModel.phone.get())) Toast.makeText(
                requireContext(), "请输入正确手机号", Toast.LENGTH_SHORT
            ).show()
            else if (mViewModel.code.get().isEmpty()) Toast.makeText(
                requireContext(), "验证码不能为空", Toast.LENGTH_SHORT
            ).show()
            else if (!isAgree) IToast.show("请同意用户协议及隐私政策")
            else {
                showLoading()
                // The result arrives through loginLiveData, handled in createObserver.
                mViewModel.setLoginFromCode()
            }
        }
        // Runs on every initView, so entering the login screen always discards any pending lottery
        // state.
        clearLottery()
    }

    /**
     * Restores the shared lottery fields on appVM to their defaults: both booleans false, no id
     * (-1), empty title, no pending request.
     */
    private fun clearLottery() {
        appVM.lotteryShare = false
        appVM.lotteryView = false
        appVM.lotteryId = -1
        appVM.lotteryTitle = ""
        appVM.requestLottery = false
    }

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_url1)!!.setClickNoRepeat {
            it.actionPage(12)
        }
        view?.findViewById<View>(R.id.tv_url2)!!.setClickNoRepeat {
            it.actionPage(13)
        }
        view?.findViewById<View>(R.id.tv_agree)!!.setClickNoRepeat {
            // Flips the flag and swaps the start drawable so the tick icon always matches isAgree.
            isAgree = !isAgree
            if (isAgree) view?.findViewById<TextView>(R.id.tv_agree)!!
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.res_select_circle_yes, 0, 0, 0
                )
            else view?.findViewById<TextView>(R.id.tv_agree)!!
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.res_select_circle_no, 0, 0, 0
                )
        }
        view?.findViewById<View>(R.id.iv_wx)!!.setClickNoRepeat {
            if (!isAgree) {
                IToast.show("请同意用户协议及隐私政策")
                Log.e("lbj", ".....")
                return@setClickNoRepeat
            }
            if (isWeixinAvilible(requireContext())) {
                // The callback copies the returned profile into actionThree before sending the
                // request, so that a code 23 reply can forward it to the binding screen.
                ThreeHelper.threeLogin(requireActivity() as Activity, 2) { openId, type, name
                    , gender, avatar ->
                    actionThree.openId = openId
                    actionThree.loginType = type
                    actionThree.nickname = name
                    actionThree.gender = gender
                    actionThree.avatar = avatar
                    showLoading()
                    mViewModel.setThreeLogin(type, openId, avatar, name, gender)
                }
            } else {
                IToast.show("您还没有安装微信")
            }
        }
        view?.findViewById<View>(R.id.iv_qq)!!.setClickNoRepeat {
            if (!isAgree) {
                IToast.show("请同意用户协议及隐私政策")
                return@setClickNoRepeat
            }
            if (isQQClientAvailable(requireContext())) {
                // Same flow as the other client but with type 1; the profile still goes through
                // actionThree.
                ThreeHelper.threeLogin(requireActivity() as Activity, 1) { openId, type, name
                    , gender, avatar ->
                    actionThree.openId = openId
                    actionThree.loginType = type
                    actionThree.nickname = name
                    actionThree.gender = gender
                    actionThree.avatar = avatar
                    showLoading()
                    mViewModel.setThreeLogin(type, openId, avatar, name, gender)
                }
            } else {
                IToast.show("您还没有安装QQ")
            }
        }
    }


    /**
     * Shared between the third-party callbacks, which fill it, and the loginThreeMLD observer,
     * which passes it on for binding; it holds only the most recent sign-in's profile.
     */
    private val actionThree = ActionThree()
    override fun createObserver() {
        mViewModel.loginLiveData.observe(this) {
            it.parseState({ resultBeanLY ->
                if (resultBeanLY.userInfo.isFirst != null && resultBeanLY.userInfo.isFirst == 1)
                    mViewModel.uploadData(DataChild(mark_point = Login.CLICK_NEW_LOGIN.id))
                mViewModel.uploadData(
                    DataChild(
                        mark_point = Login.CLICK_LOGIN.id, result = "success"
                    )
                )
                // The flags and saved login info are set before navigateUp, so the screen returned
                // to can see them.
                appVM.serviceRefresh = true
                App.reLogin = true
                saveLoginInfo(requireContext(), resultBeanLY)
                IToast.show("登录成功")
                findNavController().navigateUp()
            }
            ) { resultBeanNSL ->
                mViewModel.uploadData(
                    DataChild(
                        mark_point = Login.CLICK_LOGIN.id, result = "fail",
                        resultvalue = resultBeanNSL.errorMsg
                    )
                )
                // A failed code login is reported with its errorMsg, then the error is handled
                // against the login button.
                handlerRequestError(view?.findViewById<View>(R.id.btn_login), resultBeanNSL)
            }
        }

        mViewModel.codeLiveData.observe(this) {
            it.parseState({
                // The countdown starts only after the server confirms the code was sent, so a
                // failed request leaves the button clickable.
                view?.findViewById<DownTimeView>(R.id.downTimeView)!!.startTime()
                IToast.show("验证码发送成功")

            }) { resultBeanNSL ->
                handlerRequestError(view?.findViewById<View>(R.id.rl_back), resultBeanNSL)
            }

        }

        mViewModel.loginThreeMLD.observe(this) {
            // The success branch switches on the server code: 200 means logged in and 23 means the
            // account needs a bound phone, while any other code does nothing.
            it.parseStateMsg({ resultBeanLY, code, msg ->
                when (code) {
                    200 -> {//已登录
                        mViewModel.uploadData(
                            DataChild(
                                mark_point = Login.CLICK_LOGIN.id, result = "success"
                            )
                        )
                        // Same success steps as the code login, minus the first-login event.
                        appVM.serviceRefresh = true
                        App.reLogin = true
                        saveLoginInfo(requireContext(), resultBeanLY)
                        IToast.show("登录成功")
                        findNavController().navigateUp()
                    }
                    23 -> {//没绑定 先去绑定
                        val action =
                            LoginFragmentDirections.actionLoginFragmentToUploadPhoneFragment(
                                actionThree
                            )
                        // Goes to the phone-binding screen with the third-party profile as its
                        // argument, instead of popping back.
                        findNavController().navigate(action)
                    }
                }
            }) { resultBeanNSL ->
                mViewModel.uploadData(
                    DataChild(
                        mark_point = Login.CLICK_LOGIN.id, result = "fail",
                        resultvalue = resultBeanNSL.errorMsg
                    )
                )
                // Failures are reported and handled the same way as a failed code login.
                handlerRequestError(view?.findViewById<View>(R.id.btn_login), resultBeanNSL)
            }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_login
}
