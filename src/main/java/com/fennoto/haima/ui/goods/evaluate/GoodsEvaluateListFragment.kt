/*
 * Shows a paged list of evaluations for the goodsId from the navigation arguments, headed by a
 * label filter row. Refresh, load-more and label clicks each set page in the view model and call
 * getGoodsEvaluateList. The observer in initData then rebuilds mList on page 1 or appends on later
 * pages, stores the total count and notifies the adapter.
 */
package com.fennoto.haima.ui.goods.evaluate

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.Label
import com.fennoto.haima.databinding.FragmentGoodsEvaluateListBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState

/**
 * 描述　: 用户评价列表
 */
class GoodsEvaluateListFragment : BaseFragment<GoodsEvaluateVM, FragmentGoodsEvaluateListBinding>() {

  private val args: GoodsEvaluateListFragmentArgs by navArgs()

  val mList = ArrayList<SuperMultiItem>()
  val mAdapter by lazy { SuperAdapter(requireActivity(), mList) }
  /**
   * Position reported by the last label click; each page-1 rebuild marks the label at this index
   * as selected.
   */
  var labelPosition = 0

  /**
   * Total count from the last successful response, compared with page * 10 to decide on load-more.
   */
  var mCount = 0

  override fun initTitle() {
    requireView().findViewById<TextView>(R.id.tv_title).text = "用户评价"
    val rlBack: View = requireView().findViewById<View>(R.id.rl_back)
    rlBack.setBack(requireActivity())
  }

  override fun onResume() {
    super.onResume()
    MobclickAgent.onPageStart("商品评价列表") //统计页面
  }

  override fun onPause() {
    super.onPause()
    MobclickAgent.onPageEnd("商品评价列表")
  }

  override fun layoutId() = R.layout.fragment_goods_evaluate_list

  override fun initView() {
    mViewModel.goodsId = args.goodsId
    requireView().findViewById<RecyclerView>(R.id.recyclerView).setLinearAdapter(requireContext(), mAdapter)
    //刷新布局
    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
      override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Ten items per page are assumed: with mCount 25, pages 1 and 2 load more (25 > 10, 25 >
        // 20), but on page 3 the check 25 > 30 fails and only the load-more indicator is ended.
        if (mCount > mViewModel.page * 10) {
          mViewModel.page++
          mViewModel.getGoodsEvaluateList()
        } else {
          refreshLayout.finishLoadMore()
        }
      }

      override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.page = 1
        mViewModel.getGoodsEvaluateList()
      }
    })

    mAdapter.setListener(object : SimpleSuperListener() {
      override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {

        when (other) {
          1 -> {
            // A new label restarts at page 1, so the observer clears mList and rebuilds the label
            // row with this position selected.
            labelPosition = position
            mViewModel.page = 1
            mViewModel.evaluateLabelId = (item.data as Label).labelId
            mViewModel.getGoodsEvaluateList()
          }
        }
      }
    })
  }

  override fun initData() {
    //加载数据
    mViewModel.getGoodsEvaluateList()

    mViewModel.goodsEvaluateListMLD.observe(this, Observer { resultState ->
      parseState(resultState, {

        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finish()

        mCount = it.data.count

        if (mViewModel.page == 1) {
          mList.clear()

          //增加全部标签
          val label = Label()
          label.labelId = "0"
          label.title = "全部"
          val lableReport = it.lableReport
          if (!lableReport.isNullOrEmpty()) {
            // The 全部 label (labelId "0") is inserted into the response's own label list at index
            // 0, so labelPosition 0 selects it. No label row is added when the report is null or
            // empty.
            lableReport.add(0, label)
            for (i in 0..lableReport.size - 1) {
              lableReport[i].isSelect = i == labelPosition
            }
            mList.add(SuperMultiItem(39, lableReport))
          }

          mList.add(SuperMultiItem(101, ""))


        }

        // map is used only for its side effect: each evaluation gets source 902 before it is
        // appended after the existing items.
        it.data.list.map {
          it.source=902
          mList.add(SuperMultiItem(41, it))
        }

        mAdapter.notifyDataSetChanged()
      }, {
        // A failed load-more rolls the page back so that the next attempt requests the same page;
        // page 1 is left as it is.
        if (mViewModel.page > 1) mViewModel.page--
        view?.findViewById<View>(R.id.refresh_layout).handlerRequestError(it)
      })
    })
  }
}
