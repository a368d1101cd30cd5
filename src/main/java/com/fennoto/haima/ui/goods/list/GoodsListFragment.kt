/*
 * Shows a paged grid of goods with keyword search, three sort tabs, a right-side filter drawer and
 * a cart-count badge. All query state lives in GoodsListVM: page, keyword,
 * sortSales/sortEvaluate/sortPrice, min/max price and category. Each user action changes those
 * fields, resets page to 1 where the query changes, and calls getGoodsList. The goodsListLiveData
 * observer then replaces mList on page 1 or appends to it, and tells the shared SuperAdapter to
 * redraw. The cart badge is set both from the goods-list response and from the cart-number request
 * made in onResume, with the same 99 cap.
 */
package com.fennoto.haima.ui.goods.list

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.getResultText
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setGridAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.databinding.FragmentGoodsListBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_goods_list.*
import lbj.mvvm.ext.parseState

/**
 * 商品列表页
 */
class GoodsListFragment : BaseFragment<GoodsListVM, FragmentGoodsListBinding>() {
    override fun layoutId(): Int = R.layout.fragment_goods_list

    override val refreshView: Boolean
        get() = false


    /**
     * Navigation arguments; recommendId and category are nullable strings that initArguments and
     * lazyLoadData read.
     */
    private val args by navArgs<GoodsListFragmentArgs>()


    override fun initTitle() {
        tv_title.text = "全部商品"
        // The lambda given to setBack records the back-click analytics event under its DataPoint
        // id.
        rl_back.setBack(requireActivity()) {
            mViewModel.uploadData(DataChild(mark_point = DataPoint.Bean.CLICK_DOUSHOP_GOODSLIST_BACK.id))
        }
        line.visibility = View.GONE
    }


    /**
     * Ends the page-timing session that onResume starts under the same page name.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("商品列表")

    }

    override fun initArguments() {
        // Only non-empty arguments overwrite the view model fields, so an absent or empty argument
        // leaves the view model's current value in place; initView later hands category to
        // categoryView as its initial selection.
        if (!TextUtils.isEmpty(args.recommendId)) {
            mViewModel.recommendId = args.recommendId ?: ""
        }
        if (!TextUtils.isEmpty(args.category)) {
            mViewModel.category = args.category ?: ""
        }

    }

    override fun initView() {
        categoryView.setActivity(requireActivity())
        categoryView.setInitCategoryId(mViewModel.category)
        recyclerView.setGridAdapter(requireContext(), mAdapter)
        mAdapter.setItem10Source(25)
    }

    override fun initListener() {

        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 如果下一页有数据，则 +1 请求更多
                if (mCount > mViewModel.page * mViewModel.LIMIT) {
                    // Pages continue while the server total exceeds what has been requested so
                    // far; e.g. with LIMIT 20, page 2 and mCount 45, 45 > 40 so page 3 is fetched,
                    // while mCount 40 ends loading instead.
                    mViewModel.page = mViewModel.page + 1
                    mViewModel.getGoodsList()
                } else {
                    // With no further page, only the load-more indicator is stopped and no request
                    // is made.
                    refreshLayout.finishLoadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh resets to page 1 so the observer clears mList before adding the
                // fresh results.
                mViewModel.page = 1
                mViewModel.getGoodsList()
            }

        })

        // 搜索栏点击 - 输入完成后点击搜索
        et_input.setOnEditorActionListener { v, actionId, event ->
            //软键盘搜索按钮
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A new search restarts at page 1, and the keyword stays on the view model so
                // later paging, sorting and filtering keep using it.
                mViewModel.page = 1
                mViewModel.keyword = et_input.getResultText()
                showLoading()

                mViewModel.getGoodsList()

            }
            // Returning true consumes every editor action, not only IME_ACTION_SEARCH.
            true
        }

        // 销量选中
        tv_select_num.setClickNoRepeat {
            mViewModel.uploadData(DataChild(mark_point = DataPoint.Bean.CLICK_DOUSHOP_GOODSLIST_SALES.id))
            // Tab ids passed to setSelectSingleStatus are 1 sales, 2 evaluation, 3 price.
            setSelectSingleStatus(1)
        }
        // 评价选中
        tv_select_good.setClickNoRepeat {
            mViewModel.uploadData(DataChild(mark_point = DataPoint.Bean.CLICK_DOUSHOP_GOODSLIST_EVA.id))
            setSelectSingleStatus(2)
        }
        // 价格排序
        tv_select_price.setClickNoRepeat {
            mViewModel.uploadData(DataChild(mark_point = DataPoint.Bean.CLICK_DOUSHOP_GOODSLIST_PRICE.id))
            setSelectSingleStatus(3)
        }

        // 打开或关闭抽屉
        tv_select_more.setClickNoRepeat {
            mViewModel.uploadData(DataChild(mark_point = DataPoint.Bean.CLICK_DOUSHOP_GOODSLIST_FILTER.id))
            // The filter button toggles the drawer that slides in from the right edge.
            if (drawer_layout.isDrawerOpen(Gravity.RIGHT)) {
                drawer_layout.closeDrawer(Gravity.RIGHT)
            } else {
                drawer_layout.openDrawer(Gravity.RIGHT)
            }
        }

        rl_car.setClickNoRepeat {
            findNavController().navigate(R.id.action_goodsListFragment_to_goodsCarFragment)
        }

        categoryView.setOnCategoryListener(object : CategoryView.OnCategoryListener {
            // Applying a filter stores the price range and category, restarts at page 1, closes
            // the drawer and reloads.
            override fun onCategoryClick(priceMax: Int, priceMin: Int, id: String) {
                mViewModel.max = priceMax
                mViewModel.min = priceMin
                mViewModel.category = id
                mViewModel.page = 1
                drawer_layout.closeDrawer(Gravity.RIGHT)
                mViewModel.getGoodsList()
                // A zero price range with an empty category means no filter is active, so the
                // filter label returns to its unselected style.
                if (priceMax == 0 && priceMin == 0 && TextUtils.isEmpty(id)) {
                    setSelectImage(false)
                } else {
                    setSelectImage(true)
                }
            }

            // Reset only restores the label style; it leaves min, max and category on the view
            // model untouched and does not reload.
            override fun onReset() {
                setSelectImage(false)
            }

        })


    }

    /**
     * First load fetches goods and categories; the analytics id is recommendId parsed as an
     * integer, or 0 when it is empty.
     */
    override fun lazyLoadData() {
        mViewModel.getGoodsList()
        mViewModel.getGoodsCategory()
        mViewModel.uploadData(
            DataChild(
                mark_point = DataPoint.Bean.CLICK_DOUSHOP_TO_CLASSIFY.id,
                id = if (TextUtils.isEmpty(args.recommendId)) 0 else Integer.parseInt(
                    args.recommendId ?: "0"
                )
            )
        )
    }

    override fun createObserver() {
        // On success the badge, total count and list are updated; on error a page above 1 is
        // stepped back, so the next load-more requests the same page again.
        mViewModel.goodsListLiveData.observe(this) { resultState ->
            parseState(resultState, { goodsList ->
                val cartNumber = if (TextUtils.isEmpty(goodsList.cartNumber)) 0 else Integer.parseInt(goodsList.cartNumber)
                // parseInt throws on a non-numeric cartNumber. An empty value counts as zero, which
                // hides the badge, and the count is capped at 99 as initData does.
                if (cartNumber != 0) {
                    tv_num.text = if (cartNumber > 99) "99" else goodsList.cartNumber
                    tv_num.visibility = View.VISIBLE
                } else {
                    tv_num.visibility = View.GONE
                }
                refresh_layout.finish()
                // The server total across all pages, which onLoadMore compares against page times
                // LIMIT.
                mCount = goodsList.data.count
                // 清空数据
                if (mViewModel.page == 1) {
                    mList.clear()
                }
                // 53 为商品列表的条目类型
                goodsList.data.list.map {
                    mList.add(
                        SuperMultiItem(
                            53,
                            it
                        )
                    )
                }
                // A full refresh is used because the list may have been cleared and refilled
                // rather than only appended to.
                mAdapter.notifyDataSetChanged()
            }, onError = {
                if (mViewModel.page > 1) mViewModel.page--
                handlerRequestError(refresh_layout, it)
            })
        }
        // Category results fill the drawer's category view.
        mViewModel.categoryLiveData.observe(this) { resultState ->
            parseState(resultState, { list ->
                categoryView.loadData(list)
            }, onError = {
                handlerRequestError(refresh_layout, it)
            })
        }
    }


    override fun initData() {
        // Cart count from getCarNumber: empty or "0" hides the badge, and values above 99 show as
        // "99".
        mViewModel.cartNumberMLD.observe(this) { resultState ->
            parseState(resultState, {
                if (!TextUtils.isEmpty(it.cartNumber) && it.cartNumber != "0") {
                    if (Integer.parseInt(it.cartNumber) > 99) {
                        tv_num.text = "99"
                    } else {
                        tv_num.text = it.cartNumber
                    }
                    tv_num.visibility = View.VISIBLE
                } else {
                    tv_num.visibility = View.GONE
                }
            }, onError = {
                handlerRequestError(refresh_layout, it)
            })
        }

    }

    /**
     * Backing list owned here and handed to SuperAdapter, which reads it in place, so edits show
     * only after notifyDataSetChanged.
     */
    private val mList: ArrayList<SuperMultiItem> = ArrayList()

    /**
     * Total item count from the last response; 0 until the first list arrives.
     */
    var mCount = 0
    /**
     * Lazy so that requireActivity is called only once the adapter is first used in initView, when
     * the fragment is attached.
     */
    val mAdapter: SuperAdapter by lazy {
        SuperAdapter(
            requireActivity(),
            mList
        )
    }

    /**
     * 设置筛选📸标志
     */
    private fun setSelectImage(isSelect: Boolean) {
        // true paints the filter label blue with the "yes" icon, false restores black with the
        // "no" icon.
        if (isSelect) {
            tv_select_more.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.blue_center)
            )
            tv_select_more.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.goods_select_type_yes, 0
            )
        } else {
            tv_select_more.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.haima_black)
            )
            tv_select_more.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.goods_select_type_no, 0
            )
        }
    }

    /**
     * 顶部tab切换
     *
     * @param tab 1销量，2评价，3价格
     */
    private fun setSelectSingleStatus(tab: Int) {

        // 初始化
        tv_select_num.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.goods_select_no, 0
        )
        // The reset clears the arrow icons on sales and price only, because the evaluation tab
        // never gets an arrow.
        tv_select_price.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.goods_select_no, 0
        )
        // All three labels go black first, so only the chosen tab ends up blue.
        tv_select_num.setTextColor(ContextCompat.getColor(requireContext(), R.color.haima_black))
        tv_select_good.setTextColor(ContextCompat.getColor(requireContext(), R.color.haima_black))
        tv_select_price.setTextColor(ContextCompat.getColor(requireContext(), R.color.haima_black))

        // 根据👆🏻的tab获取下一个排序
        when (tab) {
            // Sales clears the other two sort fields, so only one sort is active at a time.
            1 -> {
                mViewModel.sortEvaluate = 0
                mViewModel.sortPrice = 0
                tv_select_num.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue_center
                    )
                )
                // Sales cycles 0 → 1 (down arrow) → 2 (up arrow) → 1, so it starts in the down
                // direction.
                when (mViewModel.sortSales) {
                    0 -> {
                        mViewModel.sortSales = 1
                        tv_select_num.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.goods_select_down, 0
                        )
                    }
                    1 -> {
                        mViewModel.sortSales = 2
                        tv_select_num.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.goods_select_up, 0
                        )
                    }
                    2 -> {
                        mViewModel.sortSales = 1
                        tv_select_num.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.goods_select_down, 0
                        )
                    }
                }
            }

            // Evaluation has a single state, 1, with no direction to toggle.
            2 -> {
                mViewModel.sortSales = 0
                mViewModel.sortPrice = 0
                mViewModel.sortEvaluate = 1
                tv_select_good.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue_center
                    )
                )
            }
            3 -> {
                mViewModel.sortSales = 0
                mViewModel.sortEvaluate = 0
                tv_select_price.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue_center
                    )
                )
                // Price starts the other way from sales: 0 or 1 → 2 (up arrow), and 2 → 1 (down
                // arrow).
                when (mViewModel.sortPrice) {
                    0 -> {
                        mViewModel.sortPrice = 2
                        tv_select_price.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.goods_select_up, 0
                        )
                    }
                    1 -> {
                        mViewModel.sortPrice = 2
                        tv_select_price.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.goods_select_up, 0
                        )
                    }
                    2 -> {
                        mViewModel.sortPrice = 1
                        tv_select_price.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.goods_select_down, 0
                        )
                    }
                }
            }
        }

        // 获取数据
        mViewModel.page = 1
        // Every tab tap reloads from page 1 with the new sort fields.
        mViewModel.getGoodsList()

    }

    /**
     * The cart count is refreshed on each resume, including on return from the cart screen that
     * rl_car opens, and page timing starts here to pair with onPause.
     */
    override fun onResume() {
        super.onResume()
        // 更新购物车数量
        mViewModel.getCarNumber()
        MobclickAgent.onPageStart("商品列表")
    }

}
