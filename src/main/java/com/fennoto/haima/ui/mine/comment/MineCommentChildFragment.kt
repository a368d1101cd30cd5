/*
 * Shows one tab of the user's own comments as a paged list and lets the user delete an entry. The
 * tab index from the arguments sets the view model's type. initData starts the first fetch and
 * observes the list and delete results, while pull-to-refresh resets to page 1 and load-more moves
 * to the next page. Tapping a row records its position and comment id, then opens the confirm
 * dialog with code 8, and confirming starts the delete request.
 */
package com.fennoto.haima.ui.mine.comment

import android.os.Bundle
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.user.MineCommentResult
import com.fennoto.haima.databinding.FragmentMineCommentChildBinding
import com.fennoto.haima.widget.dialog.TipDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.ArrayList
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.fragment_mine_comment_child.*
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

class MineCommentChildFragment :
    BaseFragment<MineCommentVM, FragmentMineCommentChildBinding>() {

    private val mTipDialog: TipDialog by lazy { TipDialog(requireContext()) }

    companion object {
        /**
         * Stores the tab index under "index". initArguments reads it back into the view model's
         * type, which initView also hands to the adapter.
         */
        fun newInstance(index: Int): MineCommentChildFragment {
            val bundle = Bundle()
            bundle.putInt("index", index)
            val fragment = MineCommentChildFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initArguments() {
        arguments?.let {
            val index = it.getInt("index")
            mViewModel.type.set(index)
        }
    }

    /**
     * The lazy delegate defers reading mList until initView, after mList is assigned. The adapter
     * shares this list, so every change to mList is followed by a notify call.
     */
    private val mAdapter: SuperAdapter by lazy { SuperAdapter(requireActivity(), mList) }
    private val mList: ArrayList<SuperMultiItem> = ArrayList()
    private var isCurrentRequest = false
    /**
     * Set on each row tap before the dialog opens. Reading it before any tap throws, because the
     * delegate has no initial value.
     */
    private var currentIndex by Delegates.notNull<Int>()
    /**
     * Total count reported with each list result, used by onLoadMore to decide whether another
     * page exists.
     */
    private var mCount = 0

    override fun initView() {
        mAdapter.item10Source = 3
        mAdapter.item10SourceIndex = mViewModel.type.get()
        recyclerView.setLinearAdapter(requireContext(), mAdapter)
    }

    override fun initListener() {
        refresh_layout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pages hold 10 items; load more only while the total exceeds what has been loaded
                if (mCount > mViewModel.page * 10) {
                    // With a count of 25 on page 2, 25 > 20, so page 3 is fetched. On page 3, 25 >
                    // 30 fails and loading stops.
                    mViewModel.page++
                    mViewModel.getList()
                } else {
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting the page before fetching makes the list observer clear the old rows
                // when the result arrives.
                mViewModel.page = 1
                mViewModel.getList()
            }
        })
        mAdapter.listener = object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                val result = item.data as MineCommentResult
                currentIndex = position
                mViewModel.commentId.set(result.id)
                mTipDialog.show(8)
            }
        }
        mTipDialog.listener = object : TipDialog.OnConfirmationListener {
            override fun onSubmit(index: Int) {
                if (index == 8) {
                    // Marks that a delete was confirmed here, so the delete observer removes a
                    // row. The flag is cleared again after removal.
                    isCurrentRequest = true
                    mViewModel.deleteComment()
                }
            }
        }
    }

    override fun initData() {
        mViewModel.getList()
        mViewModel.commentListLiveData.observe(this) { state ->
            parseState(state, {
                refresh_layout.finish()
                mCount = it.count
                // Page 1 replaces the list and later pages append to it. Each result is wrapped
                // with view type 23.
                if (mViewModel.page == 1) {
                    mList.clear()
                }
                it.list.map { mList.add(SuperMultiItem(23, it)) }
                mAdapter.notifyDataSetChanged()
            }, {
                handlerRequestError(refresh_layout, it)
            })
        }
        mViewModel.deleteLiveData.observe(this) { state ->
            parseStateMsg(state, { _, _, msg ->
                if (isCurrentRequest) {
                    IToast.show(msg)
                    // Removes the row at the position saved when it was tapped and animates just
                    // that removal.
                    mList.removeAt(currentIndex)
                    mAdapter.notifyItemRemoved(currentIndex)
                    isCurrentRequest = false
                }
            }, {
                handlerRequestError(refresh_layout, it)
            })
        }
    }

    override fun layoutId(): Int = R.layout.fragment_mine_comment_child
}
