/*
 * Screen for posting a new topic. It shows the current user's avatar and nickname, keeps live
 * length counters under the title and description inputs, and on submit copies both inputs into
 * TopicVM before asking it to send. The outcome comes back through the view model's
 * sendTopicResult observer, which either toasts and leaves the screen or passes the error to
 * handlerRequestError.
 */
package com.fennoto.haima.ui.product.topic

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.getResultText
import com.fennoto.haima.app.ext.loadUser
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.databinding.FragmentSendTopicBinding
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

/**
 * Description: <发布话题><br>
 */
class SendTopicFragment : BaseFragment<TopicVM, FragmentSendTopicBinding>() {

    override fun initTitle() {
        // requireView throws if the fragment's view does not exist yet, so this must run after the
        // layout is inflated.
        requireView().findViewById<TextView>(R.id.tv_title).text = "发话题"
        requireView().findViewById<View>(R.id.rl_back).setBack(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onPageEnd in onPause under the same page name, so Umeng can measure each
        // visit to this screen as one page.
        MobclickAgent.onPageStart("发话题")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("发话题")
    }

    override fun initView() {
        requireView().findViewById<ImageView>(R.id.civ_user).loadUser(UserInfoHelper.getUserAvatar())
        requireView().findViewById<TextView>(R.id.tv_name).text = UserInfoHelper.getUserNick()
    }

    override fun initListener() {
        requireView().findViewById<EditText>(R.id.et_title).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Shows the current length against 15. For example, typing "hello" gives "5/15", and a
            // null Editable is shown as "0/15".
            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    requireView().findViewById<TextView>(R.id.tv_title_num).text = "0/15"
                } else {
                    requireView().findViewById<TextView>(R.id.tv_title_num).text = "${s.length}/15"
                }
            }
        })
        requireView().findViewById<EditText>(R.id.et_desc).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Same counter as the title, measured against 50. For example, 12 characters show
            // "12/50".
            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    requireView().findViewById<TextView>(R.id.tv_desc_num).text = "0/50"
                } else {
                    requireView().findViewById<TextView>(R.id.tv_desc_num).text = "${s.length}/50"
                }
            }
        })
        requireView().findViewById<View>(R.id.tv_submit).setClickNoRepeat {
            // Both inputs are written into the view model before sendTopic is called, so the send
            // works on the text just entered.
            mViewModel.sendTitle = requireView().findViewById<EditText>(R.id.et_title).getResultText()
            mViewModel.sendDesc = requireView().findViewById<EditText>(R.id.et_desc).getResultText()
            // The loading indicator appears only when sendTopic returns true. A false result
            // leaves the screen idle.
            if (mViewModel.sendTopic()) {
                showLoading()
            }
        }
    }

    override fun lazyLoadData() {
        mViewModel.getDynamicList()
    }

    override fun createObserver() {
        // Observed with the fragment as owner. The first callback given to parseStateMsg toasts
        // the message and pops back, and the second hands the error on.
        mViewModel.sendTopicResult.observe(this, { viewState ->
            parseStateMsg(viewState, { _, _, msg ->
                IToast.show(msg)
                // 成功后返回
                findNavController().navigateUp()
            }, {
                // The view may already be null when a result arrives, hence the safe call instead
                // of requireView.
                handlerRequestError(view?.findViewById<View>(R.id.tv_title), it)
            })
        })
    }

    override fun layoutId() = R.layout.fragment_send_topic

}
