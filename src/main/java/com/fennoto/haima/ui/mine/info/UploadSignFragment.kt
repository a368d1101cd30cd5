/*
 * Edits the user's signature. The text box is filled from the "sign" argument, and the submit
 * click trims the text, stores it in the view model's sign field and starts the update. The update
 * LiveData observer shows a toast on success and then either shows the dialog or returns to user
 * info. Dismissing the dialog also returns to user info, so both success paths end there.
 */
package com.fennoto.haima.ui.mine.info

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.navigation.fragment.findNavController

import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.FragmentUploadSignBinding
import com.fennoto.haima.widget.dialog.HaveDialog
import com.umeng.analytics.MobclickAgent

import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.util.IToast

/**
 * @description 修改签名
 */
class UploadSignFragment : BaseFragment<UserInfoVM, FragmentUploadSignBinding>() {

    /**
     * Created on first use, so the activity must already be attached when the dialog or its
     * dismiss listener is first touched.
     */
    private val haveDialog by lazy {
        HaveDialog(requireActivity())
    }

    override fun initTitle() {
        view?.findViewById<TextView>(R.id.tv_title)!!.text = "修改签名"
        view?.findViewById<View>(R.id.rl_back)!!.setBack(requireActivity())
    }


    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("修改签名")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("修改签名")
    }

    override fun initView() {
        //获取签名
        arguments?.let {
            // A missing "sign" key gives an empty box; with no arguments at all, the box keeps its
            // layout text.
            view?.findViewById<EditText>(R.id.et_input)!!.setText(it.getString("sign", ""))
        }
    }

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_submit)!!.setClickNoRepeat {
            val sign = view?.findViewById<EditText>(R.id.et_input)!!.text.toString().trim()
            //保存
            mViewModel.sign.set(sign)
            // The result arrives through updateUserLiveData, which initData observes.
            mViewModel.setUserInfo()
        }
    }


    override fun initData() {
        //修改资料回调
        mViewModel.updateUserLiveData.observe(this) { viewState ->
            parseState(viewState, { result ->
                IToast.show( "修改成功")
                //弹出积分相关
                if (result.integral != 0 || result.growth != 0) {
                    // Only a nonzero integral or growth value opens the dialog; navigation then
                    // waits for the dismiss listener.
                    haveDialog.show(result, 2)
                } else {
                    findNavController().navigate(R.id.action_uploadSignFragment_to_userInfoFragment)
                }
            }, { error ->
                view?.findViewById<View>(R.id.rl_back)?.handlerRequestError(error)
            })
        }
        //dialog关闭回调
        haveDialog.setOnDismissListener {
            findNavController().navigate(R.id.action_uploadSignFragment_to_userInfoFragment)
        }
    }


    override fun layoutId(): Int = R.layout.fragment_upload_sign
}
