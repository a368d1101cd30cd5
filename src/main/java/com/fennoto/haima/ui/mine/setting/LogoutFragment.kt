/*
 * Shows the account-cancellation screen with the user's masked phone number and page text loaded
 * by getSharePage(23). Confirming LogoutStartDialog calls appVM.uploadData and then
 * LogoutVM.getLogout. initData observes the result on logoutMLD. On success it calls logout, sets
 * appVM.actionIndex to 3 and navigates home. On failure it shows LogoutErrorDialog.
 */
package com.fennoto.haima.ui.mine.setting

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.logout
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.databinding.FragmentLoginBinding
import com.fennoto.haima.widget.dialog.LogoutErrorDialog
import com.fennoto.haima.widget.dialog.LogoutStartDialog
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.util.IToast

class LogoutFragment : BaseFragment<LogoutVM, FragmentLoginBinding>() {

    override fun layoutId(): Int = R.layout.fragment_logout

    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "注销账号"
        requireView().findViewById<View>(R.id.rl_back).setBack(requireActivity())
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tvUserPhone).text = "将${UserInfoHelper.getUserHideCenter4Phone()}所绑定的账号注销"
    }

    override fun initListener() {
        requireView().findViewById<View>(R.id.tvLogout).setClickNoRepeat {
            val logoutStartDialog = LogoutStartDialog(requireContext())
            // Both calls run inside the dialog callback, upload first. The cancel result comes
            // back later on logoutMLD, not here.
            logoutStartDialog.setCallback {
                Log.e("lbj", "账号注销，打点")
                appVM.uploadData()
                mViewModel.getLogout()
            }
            logoutStartDialog.show()
        }
    }

    override fun initData() {
        // The request starts before the observer is attached. LiveData hands its latest value to a
        // new observer, so a fast response still reaches the handler.
        mViewModel.getSharePage(23)
        // The fragment itself is the lifecycle owner, so results can arrive while its view is
        // gone.
        mViewModel.sharePageLiveData.observe(this) {
            parseState(
                it,
                { response ->
                    requireView().findViewById<TextView>(R.id.tvNetworkInfo).text = response.content
                },
                { error ->
                    // 页面视图可能已销毁，此时传入空视图
                    handlerRequestError(view?.findViewById<View>(R.id.tvLogout), error)
                }
            )
        }
        mViewModel.logoutMLD.observe(this) {
            parseState(
                it,
                { resp ->
                    IToast.show("账号注销成功")
                    // Logout runs first and navigation runs last. The context and nav controller
                    // are still available while each step runs.
                    logout(requireContext())
                    appVM.actionIndex.value = 3
                    findNavController().navigate(R.id.action_logoutFragment_to_home)
                },
                { error ->
                    LogoutErrorDialog(requireContext()).show()
                }
            )
        }
    }
}
