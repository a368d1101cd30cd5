/*
 * Requests the message title counts once in initData and observes the result for the view's
 * lifetime. A success fills four count badges, and a failure is reported against the title view.
 * Each of the four rows navigates with its News type as a string argument. onResume and onPause
 * open and close the analytics page record under one page name.
 */
package com.fennoto.haima.ui.mine.news

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.FragmentUserNewsTitleBinding
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState

/**
 * 消息中心: the four kinds of messages with their unread counts; a row opens that kind's list
 * (UserNewsChildFragment with the "type" argument).
 */
class UserNewsTitleFragment : BaseFragment<NewsVM, FragmentUserNewsTitleBinding>() {

    override fun layoutId(): Int = R.layout.fragment_user_news_title

    override fun initTitle() {
        // rl_back is looked up in the fragment's view rather than through the binding; requireView
        // throws if the view does not exist yet.
        requireView().findViewById<View>(R.id.rl_back).setBack(requireActivity())
    }

    override fun initView() {
    }

    override fun initListener() {
        mBinding.rlMsgService.setClickNoRepeat { openNews(News.SERVICE) }
        mBinding.rlMsgActive.setClickNoRepeat { openNews(News.ACTIVE) }
        mBinding.rlMsgActivity.setClickNoRepeat { openNews(News.ACTIVITY) }
        mBinding.rlMsgSystem.setClickNoRepeat { openNews(News.SYSTEM) }
    }

    private fun openNews(news: News) {
        val args = Bundle()
        // The type travels as a string, so the receiving fragment has to convert it back.
        args.putString("type", news.type.toString())
        findNavController().navigate(R.id.userNewsChildFragment, args)
    }

    override fun initData() {
        // The view is rebuilt on coming back from a list, so the counts are fetched again then.
        mViewModel.getNewsTitle()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // rebuilt view does not keep an old observer.
        mViewModel.newsTitleLiveData.observe(viewLifecycleOwner) {
            parseState(it, { result ->
                setNum(mBinding.tvNum1, result.serviceMsg)
                setNum(mBinding.tvNum2, result.activeMsg)
                setNum(mBinding.tvNum3, result.activityMsg)
                setNum(mBinding.tvNum4, result.systemMsg)
            }, {
                requireView().findViewById<View>(R.id.tv_title).handlerRequestError(it)
            })
        }
    }

    private fun setNum(view: TextView, num: Int) {
        // A count of 0 or less hides the badge, but the text is still set: 0 leaves a hidden "0",
        // and 5 shows "5".
        view.visibility = if (num > 0) View.VISIBLE else View.GONE
        view.text = num.toString()
    }

    override fun onResume() {
        super.onResume()
        // Start and end use the same page name, so each resume pairs with the pause that follows
        // it.
        MobclickAgent.onPageStart("消息中心")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("消息中心")
    }
}
