/*
 * Shows a paged, pull-to-refresh list of comment results and lets a row be deleted after a
 * confirmation dialog. The view model fetches pages; its list observer replaces mList on page 1 or
 * appends to it otherwise, and the total count it reports decides whether load-more asks for
 * another page. A row click stores the position and comment id, the dialog's confirm calls
 * deleteComment, and the delete observer then removes that stored row.
 */
package com.fennoto.haima.ui.mine.comment

import androidx.lifecycle.Observer
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.user.MineCommentResult
import com.fennoto.haima.databinding.FragmentMineCommentRootBinding
import com.fennoto.haima.widget.dialog.TipDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_mine_comment_root.*
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast
import kotlin.properties.Delegates

class MineCommentRootFragment : BaseFragment<MineCommentVM, FragmentMineCommentRootBinding>() {
    /**
     * Set only when the user confirms a delete, so deleteLiveData emissions not started from this
     * screen's dialog change nothing.
     */
    private var isCurrentRequest = false
    /**
     * Total item count reported by the last successful list response; load-more compares it
     * against the pages already fetched.
     */
    private var mCount = 0
    /**
     * Lazy, so mList (declared below) is already initialized when the adapter is first built.
     */
    private val mAdapter by lazy { SuperAdapter(requireActivity(), mList) }
    private val mList = arrayListOf<SuperMultiItem>()
    /**
     * Position of the row chosen for deletion; reading it before any row click throws.
     */
    private var currentIndex: Int by Delegates.notNull()
    private val mTipDialog: TipDialog by lazy { TipDialog(requireContext()) }
    override fun layoutId() = R.layout.fragment_mine_comment_root

    override fun initTitle() {
        tv_title.text = "我的评论"
        rl_back.setBack(requireActivity())
    }

    override fun initView() {
        mAdapter.setItem10Source(3)
        mAdapter.setItem10SourceIndex(mViewModel.type.get())
        recyclerView.setLinearAdapter(requireContext(), mAdapter)
    }

    override fun initListener() {
        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Treats each page as holding 10 items. Example: count 25 at page 2 gives 25 > 20,
                // so page 3 is fetched; at page 3, 25 > 30 fails and load-more just ends.
                if (mCount > mViewModel.page * 10) {
                    mViewModel.page += 1
                    mViewModel.getList()
                } else {
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes the list observer clear mList before adding results.
                mViewModel.page = 1
                mViewModel.getList()
            }

        })
        mAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                val result = item.data as MineCommentResult
                // Kept for the delete observer, which removes this position once the server
                // confirms.
                currentIndex = position
                mViewModel.commentId.set(result.id)
                // Tip type 8 asks to confirm deleting the comment
                mTipDialog.show(8)
            }

        })
        mTipDialog.setListener(object : TipDialog.OnConfirmationListener {
            override fun onSubmit(index: Int) {
                when (index) {
                    8 -> {
                        isCurrentRequest = true
                        mViewModel.deleteComment()
                    }
                }
            }
        })
    }

    override fun initData() {
        mViewModel.getList()
        // The observer is registered after the first getList call; LiveData still delivers the
        // result to it.
        mViewModel.commentListLiveData.observe(this, Observer {
            parseState(it, { data ->
                val list = data.list
                refresh_layout.finish()
                mCount = data.count
                if (mViewModel.page == 1) {
                    mList.clear()
                }
                // Each result is wrapped as item type 23 for the multi-type adapter.
                list.map { mList.add(SuperMultiItem(23, it)) }
                mAdapter.notifyDataSetChanged()
            }, { errMsg ->
                if (mViewModel.page > 1) mViewModel.page--
                handlerRequestError(refresh_layout, errMsg)
            })
        })
        mViewModel.deleteLiveData.observe(this, Observer {
            parseStateMsg(it, { _, _, msg ->
                if (isCurrentRequest) {
                    IToast.show(msg)
                    mList.removeAt(currentIndex)
                    // Item-level removal keeps the later rows' positions consistent with mList
                    // after removeAt.
                    mAdapter.notifyItemRemoved(currentIndex)
                    isCurrentRequest = false
                }
            }, { errMsg ->
                handlerRequestError(refresh_layout, errMsg)
            })
        })
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause so the analytics page time covers only the visible
        // period.
        MobclickAgent.onPageStart("我的评论")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("我的评论")
    }
}
