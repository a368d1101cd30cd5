/*
 * Screen where the user enters a phone number, requests an SMS code and submits both. It either
 * changes the bound phone or, when the navigation argument carries an ActionThree, binds a phone
 * during third-party login. That argument decides the title, the SMS type and which ViewModel call
 * submit makes. Results come back through three LiveData observed in initData. A successful change
 * saves the phone and goes to user info, while a successful binding saves the login result and
 * goes home.
 */
package com.fennoto.haima.ui.mine.info

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.isPhone
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.saveLoginInfo
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.databinding.FragmentUploadPhoneBinding
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_upload_phone.*

import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.util.IToast

/**
 * 上传手机号
 */
class UploadPhoneFragment : BaseFragment<UserInfoVM, FragmentUploadPhoneBinding>() {

    /**
     * A null actionThree means changing the existing phone, and a non-null one means third-party
     * binding; initView and both click handlers branch on it.
     */
    private val args: UploadPhoneFragmentArgs by navArgs()


    override fun initTitle() {
        // Default title; initView replaces it with the binding title when actionThree is non-null.
        tv_title.text = "修改绑定手机"
        rl_back.setBack(requireActivity())
    }

    override fun initView() {

        if (args.actionThree!=null) {
            tv_title.text = "绑定手机号"
        }

    }

    override fun onResume() {
        super.onResume()
        // Same page name as onPageEnd in onPause, so the start and end calls pair up for this
        // page.
        MobclickAgent.onPageStart("绑定手机")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("绑定手机")
    }

    override fun initListener() {
        // Validates the same way as submit, but the countdown is not started here; it starts only
        // when codeLiveData reports success.
        downTimeView.clickView.setClickNoRepeat {
            val phone = et_phone.text.toString().trim()
            if (phone.isEmpty()) {
                IToast.show("手机号不能为空")
                return@setClickNoRepeat
            }
            if (!phone.isPhone()) {
                IToast.show("请输入正确手机号")
                return@setClickNoRepeat
            }
            // SMS type is 5 when loginType is "1", 6 for any other loginType, and 2 when there is
            // no actionThree.
            if (args.actionThree!=null){
                if (args.actionThree!!.loginType=="1"){
                    showLoading()
                    mViewModel.getSmsCode(phone, 5)
                }else{
                    showLoading()
                    mViewModel.getSmsCode(phone, 6)
                }

            }else{
                showLoading()
                mViewModel.getSmsCode(phone, 2)
            }
        }

        tv_submit.setClickNoRepeat {
            val phone = et_phone.text.toString().trim()
            val code = et_code.text.toString().trim()
            if (phone.isEmpty()) {
                IToast.show("手机号不能为空")
                return@setClickNoRepeat
            }
            if (!phone.isPhone()) {
                IToast.show("请输入正确手机号")
                return@setClickNoRepeat
            }
            if (code.isEmpty()) {
                IToast.show("验证码不能为空")
                return@setClickNoRepeat
            }
            // The typed phone and code are written into the argument's ActionThree object, which
            // is then sent whole to setThreePhone.
            if (args.actionThree!=null){
                showLoading()
                args.actionThree!!.phone=phone
                args.actionThree!!.code=code
                //第三方登录时手机号绑定
                mViewModel.setThreePhone(args.actionThree!!)
            }else{
                showLoading()
                //上传手机号
                mViewModel.setUploadPhone(phone, code)
            }
        }
    }

    override fun initData() {
        // On success the countdown starts and a toast shows; errors go through handlerRequestError
        // anchored on rl_back.
        mViewModel.codeLiveData.observe(this) {
            parseState(it, { type ->
                downTimeView.startTime()
                IToast.show("验证码发送成功")
            }, {
                rl_back.handlerRequestError(it)
            })
        }

        mViewModel.phoneLiveData.observe(this) {
            parseState(it, { type ->
                //个人信息编辑成功上传点
                val dataChild =
                    DataChild(mark_point = DataPoint.User.CLICK_PERSONCENTER_EDITINFO_PHONE_SUCCESS.id)
                // Reports the phone-edit success data point before saving and leaving the screen.
                mViewModel.uploadData(dataChild)

                // The saved phone is the ViewModel's newPhone, not re-read from the input field.
                UserInfoHelper.saveUserPhone(mViewModel.newPhone)
                IToast.show("修改成功")
                findNavController().navigate(R.id.action_uploadPhoneFragment_to_userInfoFragment)
            }, {
                rl_back.handlerRequestError(it)
            })
        }

        //手机号绑定成功
        mViewModel.threePhoneMLD.observe(this) {
            parseState(it, { loginResult ->
                appVM.serviceRefresh = true
                requireContext().saveLoginInfo(loginResult)
                appVM.actionIndex.value = 3
                IToast.show("手机号绑定成功")
                findNavController().navigate(R.id.action_uploadPhoneFragment_to_home)
            }, {
                rl_back.handlerRequestError(it)
            })
        }

    }




    override fun layoutId() = R.layout.fragment_upload_phone

}
