/*
 * Shows a two-page topic list in a ViewPager2 with a tab indicator, plus a search mode that reuses
 * the first page. Tapping search swaps the layouts, pins the pager to page 0, turns off swiping
 * and puts the first TopicListFragment into search state; cancelling undoes each step. Submitted
 * keywords go to that same first fragment. The send-topic button can be hidden by the "is_back"
 * argument or by a server status of "0", and neither path shows it again.
 */
package com.fennoto.haima.ui.product.topic

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.bindViewPager2
import com.fennoto.haima.app.ext.hideSoftKeyboard
import com.fennoto.haima.app.ext.init
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.topicTitleList
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.databinding.FragmentTopicRootBinding
import com.fennoto.haima.widget.SearchView
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_topic_root.*
import lbj.mvvm.ext.parseState

/**
 * 话题根节点
 */
class TopicRootFragment : BaseFragment<TopicVM, FragmentTopicRootBinding>() {

    //为true时隐藏发话题按钮
    var isBack = false

    /**
     * Pages 0 and 1. The search handlers cast fragments[0] to TopicListFragment, so the first
     * entry must stay that type.
     */
    private val fragments = arrayListOf<Fragment>(
        TopicListFragment.newInstance(0),
        TopicListFragment.newInstance(1)
    )

    /**
     * Paired with onPageEnd in onPause under the same page name, so each visible stretch is logged
     * as one page visit.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("话题中心")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("话题中心")
    }

    override fun layoutId(): Int = R.layout.fragment_topic_root

    override fun initView() {

        // With no arguments, or no "is_back" key, getBoolean returns false, so isBack stays false
        // and the button stays visible.
        arguments?.let {
            isBack = it.getBoolean("is_back")
            if (isBack) {
                rl_send_topic.visibility = View.GONE
            }
        }

        //初始化viewPager2
        vp2_pager.init(this, fragments)

        //初始化指示器
        indicator.bindViewPager2(vp2_pager, topicTitleList)

        //点击搜索事件
        rl_search.setClickNoRepeat {
            ll_search.visibility = View.VISIBLE
            ll_list.visibility = View.GONE
            // Jumps straight to page 0 with no animation, because search results are shown by the
            // first fragment.
            vp2_pager.setCurrentItem(0, false)
            //搜索时禁止滑动
            vp2_pager.isUserInputEnabled = false
            (fragments[0] as TopicListFragment).setSearchStatus(true)
        }

        //点击取消搜索事件
        rl_cancel.setClickNoRepeat {
            hideSoftKeyboard(requireActivity())
            ll_search.visibility = View.GONE
            ll_list.visibility = View.VISIBLE
            // Returns to page 0 with an animation, because the list layout is visible again.
            vp2_pager.setCurrentItem(0, true)
            //退出搜索时恢复滑动
            vp2_pager.isUserInputEnabled = true
            (fragments[0] as TopicListFragment).setSearchStatus(false)
        }

        //发话题
        rl_send_topic.setClickNoRepeat {
            // Uses the same action id as
            // TopicRootFragmentDirections.actionTopicRootFragmentToSendTopicFragment, which takes
            // no arguments.
            findNavController().navigate(R.id.action_topicRootFragment_to_sendTopicFragment)
        }

        searchView.setListener(object : SearchView.Listener {
            override fun onSearch(keyword: String) {
                // Hides the keyboard before the first page reloads, so the results are not
                // covered.
                hideSoftKeyboard(requireActivity())
                (fragments[0] as TopicListFragment).refreshSearch(keyword)
            }
        })
    }

    override fun initData() {
        //请求是否显示发话题按钮 0隐藏
        mViewModel.setTopicStatus()
        mViewModel.showSendMLD.observe(this, { viewState ->
            parseState(viewState, {
                // Only status "0" changes visibility. Any other value leaves the button as it is,
                // so a button already hidden by isBack stays hidden.
                if ("0" == it.status) rl_send_topic.visibility = View.GONE
            }, { error ->
                handlerRequestError(vp2_pager, error)
            })
        })
    }

    /**
     * 页面title
     */
    override fun initTitle() {
        tv_title.text = "话题中心"
        rl_back.setBack(requireActivity())
    }
}
