/*
 * Shows whether the signed-in user's WeChat and QQ accounts are bound, lets the user bind or
 * unbind them, and leads to logout. A tap on either switch first resets it to the stored bound
 * state. It then either unbinds directly or runs the third-party login and passes its open id,
 * nickname and photo URL to the view model. The view model's result LiveData are observed in
 * initData. A success changes the switch, the label and UserInfoHelper's stored binding only while
 * the shared isRequest flag is set, and the flag is cleared there.
 */
package com.fennoto.haima.ui.mine.setting

import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.isQQClientAvailable
import com.fennoto.haima.app.ext.isWeixinAvilible
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.ThreeHelper
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.isLogin
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.databinding.FragmentBindThreeBinding
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

/**
 * 绑定三方账号
 */
class BindThreeFragment : BaseFragment<BindThreeVM, FragmentBindThreeBinding>() {

    override fun layoutId() = R.layout.fragment_bind_three

    override fun initTitle() {
        //获取titleBar
        val titleBar = requireView().findViewById<TextView>(R.id.tv_title)
        //设置标题名
        titleBar.text = "账号与安全"
        //关闭按钮点击
        setBack(requireView().findViewById(R.id.rl_back), requireActivity())
    }

    override fun initView() {
        // Only the bound look is applied here. For an unbound account the screen keeps whatever
        // the layout defines, because no unbind setter runs at start.
        if (UserInfoHelper.isBindWX()) {
            setBindWXView()
        }
        if (UserInfoHelper.isBindQQ()) {
            setBindQQView()
        }
    }

    override fun initListener() {
        requireView().findViewById<View>(R.id.iv_wx_bind).setClickNoRepeat {
            //点击微信绑定开关
            requireView().findViewById<Switch>(R.id.iv_wx_bind).isChecked = UserInfoHelper.isBindWX()
            if (requireContext().isWeixinAvilible()) {
                if (UserInfoHelper.isBindWX()) {
                    //解绑微信
                    mViewModel.isRequest = true
                    showLoading()
                    mViewModel.unbindWX()
                } else {
                    //绑定微信
                    ThreeHelper.threeLogin(
                        requireActivity(),
                        2
                    ) { openId, _, nickName, _, photoUrl ->
                        mViewModel.isRequest = true
                        // Runs only after the third-party login returns its result. The openId,
                        // nickName and photoUrl are forwarded, and the other two values are
                        // dropped.
                        showLoading()
                        mViewModel.bindWX(openId, photoUrl, nickName)
                    }
                }
            } else {
                // Without the client installed, nothing is requested and the switch stays at its
                // reset state.
                IToast.show("您还没有安装微信")
            }
        }
        requireView().findViewById<View>(R.id.iv_qq_bind).setClickNoRepeat {
            //点击QQ绑定开关
            requireView().findViewById<Switch>(R.id.iv_qq_bind).isChecked = UserInfoHelper.isBindQQ()
            // Follows the WeChat flow: the switch is already reset, then the account is unbound if
            // bound, or else bound from the third-party login result.
            if (requireContext().isQQClientAvailable()) {
                if (UserInfoHelper.isBindQQ()) {
                    mViewModel.isRequest = true
                    showLoading()
                    //解绑QQ
                    mViewModel.unbindQQ()
                } else
                //绑定QQ
                    ThreeHelper.threeLogin(
                        requireActivity(),
                        1
                    ) { openId, _, nickName, _, photoUrl ->
                        mViewModel.isRequest = true
                        showLoading()
                        mViewModel.bindQQ(openId, photoUrl, nickName)
                    }
            } else {
                IToast.show("您还没有安装QQ")
            }
        }

        //退出登录按钮
        requireView().findViewById<View>(R.id.llLogout).setClickNoRepeat {
            // Navigates only for a logged-in user; otherwise the tap does nothing.
            if (isLogin()) {
                findNavController().navigate(R.id.action_bindThreeFragment_to_logoutFragment)
            }
        }
    }

    override fun initData() {
        //绑定QQ回调
        mViewModel.bindQQMLD.observe(this@BindThreeFragment) { msld ->
            parseStateMsg(msld, { _, _, msg ->
                //判断是否是请求
                if (mViewModel.isRequest) {
                    // Cleared first so a later redelivery of the same state, such as when the
                    // observer is attached again, does not repeat the toast or the save.
                    mViewModel.isRequest = false
                    IToast.show(msg)
                    setBindQQView()
                    // Stores the open id held by the view model as the user's QQ binding.
                    UserInfoHelper.saveUserBindQQ(mViewModel.qqOpenId)
                }
            }, {
                (view?.findViewById<View>(R.id.tv_title)).handlerRequestError(it)
            })
        }
        //绑定微信回调
        mViewModel.bindWXMLD.observe(this@BindThreeFragment) { msld ->
            parseStateMsg(msld, { _, _, msg ->
                //判断是否是请求
                if (mViewModel.isRequest) {
                    mViewModel.isRequest = false
                    IToast.show(msg)
                    setBindWXView()
                    // Stores the open id held by the view model as the user's WeChat binding.
                    UserInfoHelper.saveUserBindWX(mViewModel.wxOpenId)
                }
            }, {
                (view?.findViewById<View>(R.id.tv_title)).handlerRequestError(it)
            })
        }
        //解绑QQ回调
        mViewModel.unbindQQMLD.observe(this@BindThreeFragment) { msld ->
            parseStateMsg(msld, { _, _, msg ->
                //判断是否是请求
                if (mViewModel.isRequest) {
                    mViewModel.isRequest = false
                    IToast.show(msg)
                    setUnbindQQView()
                    // Clears the stored QQ binding once the switch and label show the unbound
                    // state.
                    UserInfoHelper.deleteUserBindQQ()
                }
            }, {
                (view?.findViewById<View>(R.id.tv_title)).handlerRequestError(it)
            })
        }

        //解绑微信回调
        mViewModel.unbindWXMLD.observe(this@BindThreeFragment) { msld ->
            parseStateMsg(msld, { _, _, msg ->
                //判断是否是请求
                if (mViewModel.isRequest) {
                    mViewModel.isRequest = false
                    IToast.show(msg)
                    setUnbindWXView()
                    UserInfoHelper.deleteUserBindWX()
                }
            }, {
                (view?.findViewById<View>(R.id.tv_title)).handlerRequestError(it)
            })
        }
    }

    /**
     * 设置绑定QQ View
     */
    private fun setBindQQView() {
        // Label and switch are set together so they cannot disagree. Called from initView for the
        // stored state and from the bind observer after a success.
        requireView().findViewById<TextView>(R.id.tv_qq_name).text = "已绑定"
        requireView().findViewById<Switch>(R.id.iv_qq_bind).isChecked = true
    }

    /**
     * 设置解绑QQ View
     */
    private fun setUnbindQQView() {
        requireView().findViewById<TextView>(R.id.tv_qq_name).text = "未绑定"
        requireView().findViewById<Switch>(R.id.iv_qq_bind).isChecked = false
    }

    /**
     * 设置绑定微信 View
     */
    private fun setBindWXView() {
        requireView().findViewById<TextView>(R.id.tv_wx_name).text = "已绑定"
        requireView().findViewById<Switch>(R.id.iv_wx_bind).isChecked = true
    }

    /**
     * 设置解绑微信 View
     */
    private fun setUnbindWXView() {
        requireView().findViewById<TextView>(R.id.tv_wx_name).text="未绑定"
        requireView().findViewById<Switch>(R.id.iv_wx_bind).isChecked=false
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same page name, so the analytics page time
        // covers only the span while this screen is resumed.
        MobclickAgent.onPageStart("绑定三方账号")
    }
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("绑定三方账号")
    }
}
