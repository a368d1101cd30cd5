/*
 * Shows a detail page for either a topic or a club, picked by which of the two argument ids is
 * non-empty, with the topic id winning when both are set. The id chosen in initArguments drives
 * everything after it: the three child pages under the tab strip, the detail request in
 * lazyLoadData, and the header that the topicInfoLiveData observer fills in. The follow buttons
 * raise isCurrentRequest before asking the view model to toggle. The status observers act only
 * while that flag is up, and they store the result in the view model's isTopicFollow, which later
 * detail responses also consult. The compose button copies the loaded title into the shared
 * appVM.sendD before navigating.
 */
package com.fennoto.haima.ui.product.topic

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.bindViewPager2
import com.fennoto.haima.app.ext.init
import com.fennoto.haima.app.ext.loadUser
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setTopicFollow
import com.fennoto.haima.app.helper.checkLogin
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.data.bean.other.SimpleTopicInfo
import com.fennoto.haima.databinding.FragmentTopicDetailBinding
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_topic_detail.*
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast
import com.fennoto.haima.R

/**
 * ------------------------------------------------------------------
 * 话题详情
 * ------------------------------------------------------------------
 */
class TopicDetailFragment : BaseFragment<TopicVM, FragmentTopicDetailBinding>() {

    //是否是当前操作 false 获取详情
    var isCurrentRequest = false
    /**
     * Filled once in initArguments and handed to the pager in initView, so it must be populated
     * before initView runs.
     */
    private val fragmentList = arrayListOf<Fragment>()
    /**
     * Tab labels, matched by index to the child pages added in initArguments.
     */
    private val titleList = arrayListOf("热门", "最新", "精华")
    private var topicId = ""
    private var clubId = ""
    /**
     * Title from the latest detail response; it stays empty until that response arrives, so
     * composing before then passes an empty name.
     */
    private var titleValue = ""


    override fun initTitle() {
        rl_back.setBack(requireActivity())
    }


    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same page name, so the analytics library can
        // time each visit.
        MobclickAgent.onPageStart("话题车友圈详情") //统计页面
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("话题车友圈详情")
    }

    override fun initArguments() {
        arguments?.let {
            topicId = it.getString("params_1", "")
            clubId = it.getString("params_2", "")
            // If neither id is set, no child pages are added and the pager has nothing to show.
            when {
                //话题
                !TextUtils.isEmpty(topicId) -> {
                    tv_title.text = "话题详情"
                    // Children are added with type codes 1, 0, 2 in that order so that each one
                    // lines up with its label in titleList; the same holds for the club branch.
                    fragmentList.add(TopicDetailChildFragment.newInstance(topicId, 1, true)) //热门
                    fragmentList.add(TopicDetailChildFragment.newInstance(topicId, 0, true)) //最新
                    fragmentList.add(TopicDetailChildFragment.newInstance(topicId, 2, true)) //精华
                }
                //车友圈
                !TextUtils.isEmpty(clubId) -> {
                    // The club branch leaves tv_title alone here, since the club's name is only
                    // known once the detail response sets it.
                    fragmentList.add(TopicDetailChildFragment.newInstance(clubId, 1, false)) //热门
                    fragmentList.add(TopicDetailChildFragment.newInstance(clubId, 0, false)) //最新
                    fragmentList.add(TopicDetailChildFragment.newInstance(clubId, 2, false)) //精华
                }
                else -> {}
            }
        }
    }

    override fun initView() {
        vp2_pager.init(this, fragmentList)
        indicator.bindViewPager2(vp2_pager, titleList)
    }

    override fun initListener() {

        //关注/取消 —— 话题
        tv_topic_status.setClickNoRepeat {
            // Marks the next status result as a reply to this click; the status observer drops it
            // otherwise.
            isCurrentRequest = true
            mViewModel.setTopicFollow(topicId)
        }

        //关注/取消 —— 车友圈
        tv_club_status.setClickNoRepeat {
            isCurrentRequest = true
            mViewModel.setClubFollow(clubId)
        }

        //发布话题
        iv_send_topic.setClickNoRepeat {
            if (it.checkLogin()) {
                if (!TextUtils.isEmpty(topicId)) {
                    // The list is cleared first, so the compose page receives only this topic
                    // rather than any topics left over from earlier.
                    appVM.sendD.topicList.clear()
                    appVM.sendD.topicList.add(SimpleTopicInfo(topicId, titleValue))
                } else {
                    // With no topic id this takes the club path, even though clubId may itself be
                    // empty.
                    appVM.sendD.clubId = clubId
                    appVM.sendD.clubName = titleValue
                }
                findNavController().navigate(R.id.action_topicDetailFragment_to_sendDynamicFragment)
            }
        }

        //更多好友
        rl_more_person.setClickNoRepeat {
            // Passes clubId even on a topic page, where it is an empty string.
            findNavController().navigate(
                TopicDetailFragmentDirections.actionTopicDetailFragmentToFriendAddFragment(
                    clubId
                )
            )
        }
    }

    /**
     * 懒加载 - 获取详情
     */
    override fun lazyLoadData() {
        // The same branch order as initArguments, so the request always matches the child pages
        // that were built; with neither id set, no request or loading indicator is started.
        when {
            //获取话题详情
            !TextUtils.isEmpty(topicId) -> {
                showLoading()
                mViewModel.getTopicInfo(topicId)
            }
            //获取车友圈詳情
            !TextUtils.isEmpty(clubId) -> {
                showLoading()
                mViewModel.getClubInfo(clubId)
            }
        }
    }

    override fun initData() {

        //车友圈詳情
        mViewModel.topicInfoLiveData.observe(this) {
            // The first lambda handles success and receives the payload, a code and a message; the
            // second handles errors.
            parseStateMsg(
                it,
                { data, code, _ ->
                    if (code == 11) {
                        //返回上一页
                        findNavController().navigateUp()
                    } else {
                        titleValue = data.title
                        when {
                            //获取话题详情
                            !TextUtils.isEmpty(topicId) -> {
                                topic_root.visibility = View.VISIBLE
                                club_root.visibility = View.GONE
                                //标题
                                tv_topic_title.text = data.title
                                //详情
                                var string: SpannableString? = null
                                //显示发起人
                                string =
                                    SpannableString("发起人：" + data.nickname + "        阅读" + data.views + "        动态" + data.articles)
                                string.setSpan(
                                    ForegroundColorSpan(Color.BLACK), 4, 4 + data.nickname.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                string.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    4,
                                    4 + data.nickname.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                tv_topic_desc.text = string
                                //状态
                                if (mViewModel.isTopicFollow.get().equals("-99")) {
                                    tv_topic_status.setTopicFollow(data.isFollow)
                                } else {
                                    tv_topic_status.setTopicFollow(mViewModel.isTopicFollow.get())
                                }
                                //描述
                                if (TextUtils.isEmpty(data.description)) {
                                    tv_topic_detail.visibility = View.GONE
                                    // Leaves the lambda early; nothing follows in this branch, so
                                    // it acts like an else.
                                    return@parseStateMsg
                                }
                                tv_topic_detail.visibility = View.VISIBLE
                                tv_topic_detail.text = data.description
                            }
                            //获取车友圈詳情
                            !TextUtils.isEmpty(clubId) -> {
                                tv_title.text = data.title
                                topic_root.visibility = View.GONE
                                club_root.visibility = View.VISIBLE
                                //标题
                                tv_club_title.text = data.title
                                //详情
                                tv_club_desc.text =
                                    "阅读" + data.views + "        动态" + data.articles
                                //状态
                                if (mViewModel.isTopicFollow.get().equals("-99")) {
                                    tv_club_status.setTopicFollow(data.isFollow)
                                } else {
                                    tv_club_status.setTopicFollow(mViewModel.isTopicFollow.get())
                                }
                                //人数
                                tv_club_number.text = data.collection
                                //描述
                                if (TextUtils.isEmpty(data.description)) {
                                    tv_club_detail.visibility = View.GONE
                                } else {
                                    tv_club_detail.visibility = View.VISIBLE
                                    tv_club_detail.text = data.description
                                }
                                // 好友头像
                                when (data.lastFollow.size) {
                                    0 -> {
                                        // INVISIBLE keeps the row's space in the layout, so the
                                        // surrounding views do not shift.
                                        ll_civ.visibility = View.INVISIBLE //隐藏布局保持间距
                                    }
                                    1 -> {
                                        civ_img_1.loadUser(
                                            data.lastFollow[0].avatar
                                        )
                                        civ_img_2.visibility = View.GONE
                                        civ_img_3.visibility = View.GONE
                                    }
                                    2 -> {
                                        civ_img_1.loadUser(
                                            data.lastFollow[0].avatar
                                        )
                                        civ_img_2.loadUser(
                                            data.lastFollow[1].avatar
                                        )
                                        civ_img_3.visibility = View.GONE
                                    }
                                    else -> {
                                        civ_img_1.loadUser(
                                            data.lastFollow[0].avatar
                                        )
                                        civ_img_2.loadUser(
                                            data.lastFollow[1].avatar
                                        )
                                        civ_img_3.loadUser(
                                            data.lastFollow[2].avatar
                                        )
                                    }
                                }
                            }
                        }
                    }
                },
                { err ->
                    handlerRequestError(tv_title, err, 1)
                }
            )
        }

        //话题关注状态
        mViewModel.topicStatusLiveData.observe(this) {
            parseStateMsg(
                it,
                { data, _, msg ->
                    if (isCurrentRequest) {
                        isCurrentRequest = false
                        //设置状态
                        IToast.show(msg)
                        // Stored in the view model, so a detail response that arrives later shows
                        // this status instead of the server's isFollow.
                        mViewModel.isTopicFollow.set(data.status)
                        //刷新关注状态
                        tv_topic_status.setTopicFollow(mViewModel.isTopicFollow.get())
                    }
                },
                { err ->
                    handlerRequestError(tv_title, err)
                }
            )
        }

        //车友圈关注状态
        mViewModel.clubStatusLiveData.observe(this) {
            parseStateMsg(
                it,
                { data, _, msg ->
                    if (isCurrentRequest) {
                        // Same guard as the topic observer, since both buttons share the one flag.
                        isCurrentRequest = false
                        //设置状态
                        IToast.show(msg)
                        // Like the topic observer, this writes isTopicFollow, the state both
                        // pages read.
                        mViewModel.isTopicFollow.set(data.status)
                        //刷新关注状态
                        tv_club_status.setTopicFollow(data.status)
                    }
                },
                { err ->
                    handlerRequestError(tv_title, err)
                }
            )
        }
    }


    /**
     * The layout that supplies the synthetic view references used throughout this class.
     */
    override fun layoutId() = R.layout.fragment_topic_detail


}
