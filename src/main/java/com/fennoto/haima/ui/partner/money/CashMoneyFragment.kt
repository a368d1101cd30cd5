/*
 * Runs the wallet withdrawal screen: it shows the available amount from the navigation argument,
 * lets the user pick between two payout options, and validates the typed amount. Submitting stores
 * the amount on CashVM and requests an SMS code for the user's phone; when codeLiveData reports
 * success, the code dialog opens with that amount. Finishing the dialog puts the code on CashVM
 * and calls setWithdraw, and a successful withdrawLiveData result leaves the screen. Both results
 * send failures to handlerRequestError.
 */
package com.fennoto.haima.ui.partner.money

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.getResultText
import com.fennoto.haima.app.ext.hideSoftKeyboard
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.databinding.FragmentCashMoneyBinding
import com.fennoto.haima.widget.dialog.CashAdvanceDialog
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_cash_money.*
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

/**
 * 描述：提现 钱包
 */
class CashMoneyFragment : BaseFragment<CashVM, FragmentCashMoneyBinding>() {
    private val args: CashMoneyFragmentArgs by navArgs()
    /**
     * Built lazily because requireContext throws until the fragment is attached.
     */
    private val cashAdvanceDialog: CashAdvanceDialog by lazy { CashAdvanceDialog(requireContext()) }

    /** 提现类型 2微信 3支付宝 */
    private var payType = "2"
    override fun layoutId(): Int {
        return R.layout.fragment_cash_money
    }

    override fun initTitle() {
        tv_title.text = "提现"
        setBack(rl_back, requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause so Umeng times each visible stretch of this page.
        MobclickAgent.onPageStart("提现")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("提现")
    }

    override fun initView() {
        tv_have_money.text = args.high
    }

    override fun initListener() {
        ll_wx.setClickNoRepeat {
            payType = "2"
            iv_select_wx.setBackgroundResource(R.drawable.res_select)
            iv_select_ali.setBackgroundResource(R.drawable.res_select_default)
        }
        ll_ali.setClickNoRepeat {
            payType = "3"
            iv_select_wx.setBackgroundResource(R.drawable.res_select_default)
            iv_select_ali.setBackgroundResource(R.drawable.res_select)
        }
        tv_all.setClickNoRepeat {
            // Fills in the whole available amount; the user can still edit it.
            et_money.setText(args.high)
        }

        cashAdvanceDialog.setListener(object : CashAdvanceDialog.OnInputListener {
            override fun onInputFinish(code: String) {
                // The code is put on CashVM before setWithdraw is called.
                hideSoftKeyboard(requireActivity())
                cashAdvanceDialog.dismiss()
                mViewModel.code = code
                showLoading()
                mViewModel.setWithdraw()
            }
        })

        tv_submit.setClickNoRepeat {
            val money = et_money.getResultText()
            // Unparseable or non-positive input is rejected: "abc" becomes 0f and "0.00" is 0f,
            // while "12.5" passes; no upper limit against args.high is checked here.
            if ((money.toFloatOrNull() ?: 0f) <= 0) {
                IToast.show("请输入正确的金额")
                return@setClickNoRepeat
            } else {
                // The amount is stored before the SMS request because the code observer opens the
                // dialog with mViewModel.balance once the code is sent.
                mViewModel.balance = money
                showLoading()
                mViewModel.getSmsCode(UserInfoHelper.getUserPhone(), 3)
            }
        }
    }

    override fun initData() {
        mViewModel.codeLiveData.observe(this, Observer {
            parseStateMsg(it, { _, _, msg ->
                IToast.show(msg)
                // The dialog opens only after the code request succeeds, using the amount saved at
                // submit.
                cashAdvanceDialog.show(mViewModel.balance)
            }, {
                handlerRequestError(tv_title, it)
            })
        })


        mViewModel.withdrawLiveData.observe(this, Observer {
            parseStateMsg(it, { _, _, msg ->
                hideSoftKeyboard(requireActivity())
                IToast.show(msg)
                // On success the screen pops back to the previous destination.
                findNavController().navigateUp()
            }, {
                handlerRequestError(tv_title, it)
            })
        })
    }
}
