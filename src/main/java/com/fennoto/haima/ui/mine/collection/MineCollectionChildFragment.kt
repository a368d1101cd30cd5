/*
 * Shows one tab of a paged collection list and refreshes single rows after follow, like and share
 * actions. newInstance stores the tab index in the arguments, and initArguments copies it into the
 * view model's type before initView reads it to set up the adapter. Pull-to-refresh resets the
 * page to 1, and load-more raises it while the server count says more rows exist. The list
 * observer clears the list on page 1, appends rows, and rolls the page back on failure. Each row
 * action records its item and position and raises isCurrentRequest; whichever response observer
 * sees the raised flag updates that row and clears the flag.
 */
package com.fennoto.haima.ui.mine.collection

import android.os.Bundle
import android.text.TextUtils
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.ext.setShareNum
import com.fennoto.haima.app.ext.setZanNum
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.databinding.FragmentMineCommentChildBinding
import com.fennoto.haima.widget.dialog.HaveDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_mine_collection_child.*
import kotlin.properties.Delegates
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

//<editor-fold desc="子碎片：碎片">
class MineCollectionChildFragment : BaseFragment<MineCollectionVM, FragmentMineCommentChildBinding>() {

  companion object {
    fun newInstance(index: Int): MineCollectionChildFragment {
      val args = Bundle()
      args.putInt("index", index)
      val fragment = MineCollectionChildFragment()
      fragment.arguments = args
      return fragment
    }
  }

  override fun initArguments() {
    this.arguments?.let {
      // getInt returns 0 when the key is absent, so a fragment built without newInstance ends up
      // with type 0 and uses the default layout.
      val index = it.getInt("index")
      mViewModel.type.set(index)
    }
  }

  //<editor-fold desc="模块：适配器">
  private val mAdapter: SuperAdapter by lazy {
    SuperAdapter(activity = requireActivity(), list = mList)
  }
  private val mList = ArrayList<SuperMultiItem>()

  //</editor-fold>

  //<editor-fold desc="模块：初始化">
  override fun initView() {
    // Type 4 still maps to view type 10 in the list observer, but it additionally calls
    // setItem10HideMore.
    if (mViewModel.type.get() == 4) {
      mAdapter.setItem10HideMore()
    }
    mAdapter.setItem10Source(5)
    recyclerView.setLinearAdapter(context = requireContext(), adapter = mAdapter)
  }

  /**
   * Holds the total row count last reported by the server, which the load-more check compares
   * against pages times ten.
   */
  private var mCount: Int = 0

  /*加载公共回调*/
  override fun initListener() {
    refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
      override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With a count of 25, page 2 gives 25 > 20, so page 3 is requested. On page 3, 25 > 30 is
        // false, so load-more just ends.
        if (mCount > mViewModel.page * 10) {
          mViewModel.page++
          mViewModel.getList()
        } else {
          refreshLayout.finishLoadMore()
        }
      }

      override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.page = 1
        mViewModel.getList()
      }
    })
    mAdapter.setListener(object : SimpleSuperListener() {
      override fun onFollowClick(data: TargetInfoResult, position: Int, source: Int) {
        //关注
        isCurrentRequest = true
        currentResult = data
        currentIndex = position
        mViewModel.setFollow(data.accountId)
      }

      override fun onZanClick(data: TargetInfoResult, position: Int, source: Int) {
        //点赞
        currentResult = data
        currentIndex = position
        isCurrentRequest = true
        mViewModel.setTargetInfoZan(data.id)
      }

      // The source string must be numeric, because toInt throws on anything else, both here and in
      // the lottery call.
      override fun onShare(data: TargetInfoResult, position: Int, source: String) {
        //分享
        mViewModel.uploadData(
          DataChild(
            mark_point = DataPoint.Brand.CLICK_FIND_SHOWNOW_DETAIL_SHARE.id,
            id = source.toInt()
          )
        )
        currentResult = data
        currentIndex = position
        isCurrentRequest = true
        mViewModel.setCircleShare(source)

        //检查点：详情-分享须完成任务
        if (appVM.isLotteryShare()) {
          mViewModel.setLotteryChance(
            appVM.lotteryId,
            2,
            1, source.toInt()
          )
        }
      }

      override fun onCommonClick(data: SuperMultiItem, position: Int, source: Int) {

      }
    })
  }

  override fun layoutId(): Int = R.layout.fragment_mine_collection_child

  //</editor-fold>

  //<editor-fold desc="模块：数据请求">
  lateinit var currentResult: TargetInfoResult
  /**
   * Reading this before any row action throws; the observers read it only after an action has set
   * it.
   */
  var currentIndex: Int by Delegates.notNull()
  var isCurrentRequest = false

  //弹框
  private val haveDialog: HaveDialog by lazy {
    HaveDialog(context = requireActivity())
  }

  override fun initData() {
    mViewModel.getList()

    //碎片：抽奖次数变更
    mViewModel.lotteryChangeMLD.observe(this) {
      parseState(it, {
        if (!TextUtils.isEmpty(it.tips)) {
          IToast.show(it.tips)
        }
      }, {
      })
    }
    //碎片：获取，成功
    mViewModel.collectionListLiveData.observe(this) { resultState ->
      parseState(resultState, {
        refresh_layout.finish()
        mCount = it.count
        // Page 1 replaces the whole list, and later pages are appended. This keeps a refresh from
        // duplicating rows.
        if (mViewModel.page == 1) {
          mList.clear()
        }
        // Type 2 maps to view type 14, type 3 to view type 12, and every other type to view type
        // 10.
        it.list.map { item ->
          mList.add(
            when (mViewModel.type.get()) {
              2 -> {
                SuperMultiItem(14, item)
              }
              3 -> {
                SuperMultiItem(12, item)
              }
              else -> {
                SuperMultiItem(10, item)
              }
            }
          )
        }
        mAdapter.notifyDataSetChanged()
      }, {
        // The page rolls back so the next load-more asks for the same page again. For example, a
        // failed page 3 returns to 2, and the following load-more requests 3.
        if (mViewModel.page > 1) {
          mViewModel.page--
        }
        handlerRequestError(refresh_layout, it)
      })

    }
    //碎片：关注
    mViewModel.followLiveData.observe(this) {
      parseStateMsg(it, { value, code, msg ->
        if (isCurrentRequest) {
          IToast.show(msg)
          // The returned status replaces isFollow on the stored item, and only that row is
          // redrawn.
          currentResult.run { userInfo.isFollow = value.status }
          mAdapter.notifyItemChanged(currentIndex)
          isCurrentRequest = false
        }
      }, {
        handlerRequestError(refresh_layout, it)
      })
    }
    //碎片：相关推荐点赞
    mViewModel.targetInfoZanMLD.observe(this) {
      parseStateMsg(it, { value, code, msg ->
        if (isCurrentRequest) {
          currentResult.run { setZanNum(value.status) }
          mAdapter.notifyItemChanged(currentIndex)
          isCurrentRequest = false
        }
      }, {
        handlerRequestError(refresh_layout, it)
      })
    }
    //碎片：动态分享，成功
    mViewModel.circleShareMLD.observe(this) {
      parseState(it, {
        if (isCurrentRequest) {
          currentResult.run { setShareNum() }
          mAdapter.notifyItemChanged(currentIndex)
          isCurrentRequest = false
          // The share dialog is shown only for a share that was started from this list.
          haveDialog.show(it)
        }
      }, {
        handlerRequestError(refresh_layout, it)
      })
    }
  }

  //</editor-fold>

}
//</editor-fold>
