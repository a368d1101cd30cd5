/*
 * Shows the partner's balance and the balance rules, and opens either the cash money form or the
 * cash list. initData requests the balance and observes the result. A nonzero balance enables
 * submit and is stored in high, which the submit click passes as a navigation argument. Page start
 * and end are reported to the analytics agent on resume and pause.
 */
package com.fennoto.haima.ui.partner.money

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.hideSoftKeyboard
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.FragmentCashAdvanceBinding
import com.umeng.analytics.MobclickAgent

import lbj.mvvm.ext.parseState

class CashAdvanceFragment : BaseFragment<CashVM, FragmentCashAdvanceBinding>() {

    /**
     * Keeps the last nonzero balance text; it stays empty when the balance was missing or zero,
     * but submit is disabled in that case.
     */
    private var high = ""

    override fun initTitle() {

        requireView().findViewById<TextView>(R.id.tv_title).text = "提现"
        requireView().findViewById<View>(R.id.rl_back).setBack(requireActivity())

    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("提现");
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("提现");
    }


    override fun initView() {
        requireActivity().hideSoftKeyboard()
    }

    override fun initListener() {

        requireView().findViewById<View>(R.id.tv_submit).setClickNoRepeat {
            // Passes high as the "high" argument. The button is enabled only after a nonzero
            // balance has filled it in.
            findNavController().navigate(
                CashAdvanceFragmentDirections.actionCashAdvanceFragmentToCashMoneyFragment(
                    high
                )
            )
        }

        requireView().findViewById<View>(R.id.tv_action_list).setClickNoRepeat {
            Navigation.findNavController(it)
                .navigate(R.id.action_cashAdvanceFragment_to_cashListFragment)
        }


    }

    override fun initData() {
        mViewModel.getBalance()
        // The fragment is the lifecycle owner, so the observer is removed when the fragment is
        // destroyed.
        mViewModel.balanceResultLiveData.observe(this) {

            parseState(it, { result ->

                // A missing or zero balance disables withdrawal
                if (!TextUtils.isEmpty(result.balance) && 0f != result.balance.toFloat()) {
                    // For example, "12.50" parses to 12.5f, which enables submit and is stored
                    // as-is. "0.00" parses to 0f and falls to the else branch.
                    requireView().findViewById<TextView>(R.id.tv_submit).isEnabled = true
                    requireView().findViewById<TextView>(R.id.tv_money).text = result.balance
                    high = result.balance
                } else {
                    requireView().findViewById<TextView>(R.id.tv_submit).isEnabled = false
                    requireView().findViewById<TextView>(R.id.tv_money).text = "0"
                    // Only the disabled branch swaps the background; the enabled branch keeps the
                    // drawable the layout set.
                    requireView().findViewById<TextView>(R.id.tv_submit)
                        .setBackgroundResource(R.drawable.shape_enable_false_default_30)
                }

                val balancePage = result.page
                requireView().findViewById<TextView>(R.id.tv_rule_title).text = balancePage.title
                requireView().findViewById<TextView>(R.id.tv_rule_content).text =
                    Html.fromHtml(balancePage.content)

            }, {
                // Request failures go to handlerRequestError, anchored on the submit button.
                requireView().findViewById<View>(R.id.tv_submit).handlerRequestError(it)
            })

        }
    }

    override fun layoutId(): Int = R.layout.fragment_cash_advance

}
