/*
 * Shows one user's profile page. It has a header with avatar, name, counts and labels, and a paged
 * list of that user's posts that can be followed, liked, shared, shielded or reported. The
 * listeners set up in initListener record the tapped item and its position in the view model as
 * currentResult and currentIndex, set isCurrentRequest and start a request. The matching LiveData
 * observers in initData act only while isCurrentRequest is set, clear it, and then update that row
 * or the header in place. isListFollow tells the follow observer whether the follow came from a
 * list row or from the header button.
 */
package com.fennoto.haima.ui.mine.info

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.hideSoftKeyboard
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.loadUser
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.ext.setShareNum
import com.fennoto.haima.app.ext.setTargetInfoFollow
import com.fennoto.haima.app.ext.setZanNum
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.databinding.FragmentUserCenterBinding
import com.fennoto.haima.widget.dialog.ConfirmationDialog
import com.fennoto.haima.widget.dialog.FeedbackDialog
import com.fennoto.haima.widget.dialog.HaveDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_user_center.*
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

class UserCenterFragment: BaseFragment<UserInfoVM, FragmentUserCenterBinding>() {

    /**
     * Navigation arguments. userId is sent to the view model, to the follow request and to the
     * follows/fans navigation bundles.
     */
    private val args: UserCenterFragmentArgs by navArgs()

    override fun layoutId(): Int = R.layout.fragment_user_center

    override fun initTitle() {
        iv_back.setBack()
    }

    override fun initArguments() {
        mViewModel.userId.set(args.userId)
    }

    override fun initView() {
        mAdapter.setItem10Source(4)
        recyclerView.setLinearAdapter(requireContext(), mAdapter)
        // On the viewer's own page the follow button is hidden with INVISIBLE rather than GONE, so
        // it still takes its space in the layout.
        if (args.userId == UserInfoHelper.getUserId()) tv_mine_follow.visibility = View.INVISIBLE
    }

    override fun initListener() {

        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 10 items per page
                if (mViewModel.count > mViewModel.page * 10) {
                    mViewModel.page++
                    mViewModel.isCurrentRequest = true
                    mViewModel.getCenterList()
                } else refreshLayout.finishLoadMore()
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes the list observer clear mList before it adds the new
                // results.
                mViewModel.page = 1
                mViewModel.isCurrentRequest = true
                mViewModel.getCenterList()
            }
        })

        tv_mine_follow.setClickNoRepeat {
            requireActivity().hideSoftKeyboard()
            showLoading()
            // The header button clears isListFollow, so the follow observer toggles the header
            // state instead of a list row.
            mViewModel.isListFollow = false
            mViewModel.isCurrentRequest = true
            mViewModel.setFollow(args.userId)
        }

        ll_follow.setClickNoRepeat {
            // 关注
            val bundle = Bundle().apply {
                // The follow and fans buttons go to the same destination and differ only in the
                // index they pass: 0 for follows, 1 for fans.
                putString("id", args.userId)
                putInt("index", 0)
            }
            findNavController().navigate(R.id.action_userCenterFragment_to_mineFRootFragment, bundle)
        }

        ll_fans.setClickNoRepeat {
            // 粉丝
            val bundle = Bundle().apply {
                putString("id", args.userId)
                putInt("index", 1)
            }
            findNavController().navigate(R.id.action_userCenterFragment_to_mineFRootFragment, bundle)
        }

        mAdapter.setListener(object : SimpleSuperListener(){
            override fun onZanClick(item: TargetInfoResult, position: Int, other: Int) {
                // The row and its position are stored so the like observer knows which item's
                // count to change and which row to redraw.
                mViewModel.currentResult = item
                mViewModel.currentIndex = position
                mViewModel.isListFollow = true
                mViewModel.isCurrentRequest = true
                mViewModel.setTargetInfoZan(item.id)
            }
            override fun onSelectClick(item: TargetInfoResult, position: Int, other: Int) {
                // The item is stored before the dialog opens, because every feedback and
                // confirmation callback acts on currentResult.
                mViewModel.currentResult = item
                mViewModel.currentIndex = position
                feedbackDialog.show()
            }

            override fun onShare(item: TargetInfoResult, position: Int, s: String) {

                // s must be a numeric string, since it is turned into an Int here and again for
                // the lottery request.
                mViewModel.uploadData(DataChild(
                    mark_point = DataPoint.Brand.CLICK_FIND_SHOWNOW_DETAIL_SHARE.id,
                    id = s.toInt()
                ))

                mViewModel.isCurrentRequest = true
                mViewModel.currentResult = item
                mViewModel.currentIndex = position
                mViewModel.setCircleShare(s)

                // 大转盘分享
                if (appVM.isLotteryShare()){
                    mViewModel.setLotteryChance(appVM.lotteryId, 2, 1, s.toInt())
                }

            }
        })

        feedbackDialog.setOnFeedbackListener(object : FeedbackDialog.OnFeedbackListener{
            override fun onIgnoreUser() {
                // Ignoring a user shields by the post's accountId with type "3". Confirming in the
                // confirmation dialog shields the post itself by its id with type "1". Both
                // results are handled by the shield observer, which removes the row at
                // currentIndex.
                mViewModel.setShield(mViewModel.currentResult.accountId, "3")
            }

            override fun onIgnoreInfo() {
                // Ignoring a post asks for confirmation first; the shield request is only sent
                // from onSubmit.
                confirmationDialog.show(1)
            }

            override fun onReport(cate: String) {
                mViewModel.setComplaint(mViewModel.currentResult.id, cate)
            }

        })

        confirmationDialog.setListener(object : ConfirmationDialog.OnConfirmationListener{
            override fun onSubmit() {
                mViewModel.setShield(mViewModel.currentResult.id, "1")
            }

        })

    }

    /**
     * Created lazily on first use, because the dialogs need a context that is only available once
     * the fragment is attached.
     */
    private val confirmationDialog: ConfirmationDialog by lazy {
        ConfirmationDialog(requireContext())
    }

    private val feedbackDialog: FeedbackDialog by lazy {
        FeedbackDialog(requireActivity())
    }

    override fun initData() {

        mViewModel.getCenter()

        // The isFirstRequest flag lives in the view model, so the post list is only fetched the
        // first time initData runs for it. The header is fetched again on every call.
        if (mViewModel.isFirstRequest) {
            mViewModel.isFirstRequest = false
            mViewModel.isCurrentRequest = true
            mViewModel.getCenterList()
        }

        mViewModel.userCenterLiveData.observe(this, Observer { resultState ->
            parseState(resultState, { result ->
                mViewModel.mUserInfo = result

                civ_user.loadUser(result.avatar)
                tv_name.text = result.nickname

                // A null isCancel counts as 0; only 1 hides the follow button.
                if (result.isCancel ?: 0 == 1) {
                    tv_mine_follow.visibility = View.INVISIBLE
                }

                tv_mine_follow.setTargetInfoFollow(result.isFollow ?: "0")

                tv_dynamic_num.text = result.circles
                tv_follow_num.text = result.follows
                tv_fans_num.text = result.fans

                iv_level.loadEmpty(result.levelPhotoVal)

                tv_name_desc1.text = result.carTitle
                tv_name_desc2.text = result.labelTitle

                // If both labels are empty, the whole row is hidden. If exactly one is empty, only
                // the separator between them is hidden; for example, a car title with no label
                // shows the title without a divider.
                if (TextUtils.isEmpty(result.carTitle) && TextUtils.isEmpty(result.labelTitle)) {
                    ll_name_desc.visibility = View.GONE
                } else {
                    ll_name_desc.visibility = View.VISIBLE
                    if (TextUtils.isEmpty(result.carTitle) || TextUtils.isEmpty(result.labelTitle)) {
                        tv_name_desc_line.visibility = View.GONE
                    }
                }

            }, { msg ->
                handlerRequestError(refresh_layout, msg)
            })
        })

        mViewModel.userCenterListLiveData.observe(this, Observer { resultState ->
            parseState(resultState, { result ->

                if (mViewModel.isCurrentRequest) {
                    mViewModel.isCurrentRequest = false

                    refresh_layout.finish()

                    mViewModel.count = result.count

                    // Page 1 replaces the list, while later pages append. Every post is wrapped as
                    // view type 10 for the shared adapter.
                    if (mViewModel.page == 1) mViewModel.mList.clear()
                    result.list.map {
                        mViewModel.mList.add(SuperMultiItem(10, it))
                    }
                    mAdapter.notifyDataSetChanged()
                }

            }, { msg ->
                if (mViewModel.page > 1) mViewModel.page--
                handlerRequestError(refresh_layout, msg)
            })
        })

        mViewModel.followLiveData.observe(this, Observer { resultState ->
            parseStateMsg(resultState, { result, _, msg ->
                if (mViewModel.isCurrentRequest) {
                    mViewModel.isCurrentRequest = false
                    IToast.show(msg)
                    // For a list row, the server's status is written into that post's user info.
                    // For the header, the stored value is flipped locally: "0" becomes "1", and
                    // any other value becomes "0".
                    if (mViewModel.isListFollow) {
                        mViewModel.currentResult.userInfo.isFollow = result.status
                        mAdapter.notifyItemChanged(mViewModel.currentIndex)
                        mViewModel.isListFollow = false
                    } else  {
                        requireActivity().hideSoftKeyboard()
                        mViewModel.mUserInfo?.let {
                            it.isFollow = if ("0" == mViewModel.mUserInfo?.isFollow) "1" else "0"
                        }
                        tv_mine_follow.setTargetInfoFollow(mViewModel.mUserInfo?.isFollow ?: "0")
                    }
                }
            }, { msg->
                handlerRequestError(refresh_layout, msg)
            })
        })

        mViewModel.targetInfoZanMLD.observe(this, Observer { state ->
            parseState(state, {
                if (mViewModel.isCurrentRequest) {
                    // setZanNum receives the returned status, and the row is then redrawn.
                    mViewModel.currentResult.setZanNum(it.status)
                    mAdapter.notifyItemChanged(mViewModel.currentIndex)
                    mViewModel.isCurrentRequest = false
                }
            }, { msg ->
                handlerRequestError(refresh_layout, msg)
            })
        })

        mViewModel.circleShareMLD.observe(this, Observer { state ->
            parseState(state, {
                if (mViewModel.isCurrentRequest) {
                    mViewModel.isCurrentRequest = false
                    // The share count is increased locally, and the dialog is shown with the
                    // returned data.
                    mViewModel.currentResult.setShareNum()
                    mAdapter.notifyItemChanged(mViewModel.currentIndex)
                    haveDialog.show(it)
                }
            }, { msg ->
                handlerRequestError(refresh_layout, msg)
            })
        })

        mViewModel.shieldLiveData.observe(this, Observer { state ->
            parseState(state, {
                // This observer does not check isCurrentRequest; it removes whichever row
                // currentIndex points to, which is set by the last onSelectClick.
                mViewModel.mList.removeAt(mViewModel.currentIndex)
                mAdapter.notifyItemRemoved(mViewModel.currentIndex)
            }, { msg ->
                handlerRequestError(refresh_layout, msg)
            })
        })

        mViewModel.lotteryChangeMLD.observe(this, Observer { state ->
            parseState(state, { lottery ->

                // 中奖提示
                if (!TextUtils.isEmpty(lottery.tips)) IToast.show(lottery.tips)

            }, {})
        })

    }

    /**
     * The adapter works on the view model's mList directly, so the observers change mList and then
     * call the matching notify method.
     */
    internal val mAdapter: SuperAdapter by lazy {
        SuperAdapter(requireActivity(), mViewModel.mList)
    }

    internal val haveDialog: HaveDialog by lazy {
        HaveDialog(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // The page-start and page-end analytics events use the same page name, so each visit is
        // timed between onResume and onPause.
        MobclickAgent.onPageStart("个人主页")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("个人主页")
    }

}
