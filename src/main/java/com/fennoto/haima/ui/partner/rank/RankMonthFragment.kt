/*
 * Shows a monthly ranking page: the first three entries go in a header, later ones go in a paged
 * list, and the user's own entry sits in a separate bar. A picker switches between two ranking
 * kinds, and each entry's like count can be toggled. `request()` fetches the user's own entry
 * first. Its observer then starts the list fetch, and the list observer fills `mResultList` and
 * calls `loadData` to build the header and list items. Every like click sets `indexZan` and
 * `mSelectResult` before `requestZan`, and the like observer reads both to know which view to
 * update.
 */
package com.fennoto.haima.ui.partner.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.CircleImageView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.loadUser
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setColor
import com.fennoto.haima.app.ext.setHeaderRankWhiteZan
import com.fennoto.haima.app.ext.setHeaderTopZanWhiteIcon
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.ext.setRankWhiteZan
import com.fennoto.haima.app.helper.actionPage
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.RankItemResult
import com.fennoto.haima.databinding.FragmentRankTotalBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.properties.Delegates
import lbj.mvvm.ext.parseState

class RankMonthFragment : BaseFragment<RankMonthVM, FragmentRankTotalBinding>() {
    // Source of the last like request: -1 list item, 0 own entry, 1..3 header places
    private var indexZan = 0
    /**
     * Set only by a list-item click, just before a like request with `indexZan` -1. The -1 branch
     * reads it, so reading it before any list click would throw.
     */
    private var listIndex: Int by Delegates.notNull()
    private lateinit var tvOneZan: TextView
    private lateinit var tvThreeZan: TextView
    private lateinit var tvTwoZan: TextView
    /**
     * The entry whose like is in flight. The like observer changes or redraws this object, and it
     * is the same instance held in `mResultList` and the adapter items.
     */
    private lateinit var mSelectResult:RankItemResult
    /**
     * Total entry count from the server's last list response. It chooses the header layout in
     * `loadData` and decides whether load-more asks for another page.
     */
    private var mCount = 0
    private lateinit var tvSelectType:TextView
    private lateinit var tvRule:TextView

    private lateinit var civOneImg : CircleImageView
    private lateinit var civTwoImg : CircleImageView
    private lateinit var civThreeImg : CircleImageView
    private lateinit var tvOneName : TextView
    private lateinit var tvTwoName : TextView
    private lateinit var tvThreeName : TextView
    private lateinit var tvOneCar : TextView
    private lateinit var tvTwoCar : TextView
    private lateinit var tvThreeCar : TextView

    /**
     * Lazy, so the adapter is built on first use in `initView`. By then `mList` exists, and the
     * adapter shares that list instance.
     */
    private val mAdapter: SuperAdapter by lazy { SuperAdapter(requireActivity(), mList) }
    private val mList = ArrayList<SuperMultiItem>()
    private var mUserResult: RankItemResult? = null
    /**
     * Holds every loaded page in server order. Indexes 0 to 2 feed the three header places, and
     * index 3 onward feeds the list.
     */
    private var mResultList = ArrayList<RankItemResult>()
    private lateinit var selectOption: OptionsPickerView<String>
    /**
     * Picker option 0 maps to `showMonthType` 1 and option 1 maps to 0 (see the picker callback).
     */
    private val selectList = arrayListOf("风云榜","先锋榜")

    companion object {
        // The index is stored under "index", and `initView` copies it into `rankMonthType`,
        // defaulting to 0 when no arguments are set.
        fun newInstance(index: Int): RankMonthFragment {
            val bundle = Bundle()
            bundle.putInt("index", index)
            val fragment = RankMonthFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_rank_month
    }

    override fun initView() {
        arguments?.apply {
            mViewModel.rankMonthType.set(getInt("index", 0))
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setLinearAdapter(requireContext(), mAdapter)
        initHeader()
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Assumes 10 entries per page. With count 25, page 2 gives 25 > 20, so page 3
                    // is fetched; on page 3, 25 > 30 is false, so loading just stops.
                    if (mCount > mViewModel.monthPage.get() * 10) {
                        mViewModel.monthPage.set(mViewModel.monthPage.get() + 1)
                        mViewModel.getRankMonthList()
                    } else {
                        refreshLayout.finishLoadMore()
                    }
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Refresh reloads only the list from page 1. The user's own entry is left as
                    // it is, unlike `request()`.
                    mViewModel.monthPage.set(1)
                    mViewModel.getRankMonthList()
                }
            })
        // Picking a kind updates the header label and `showMonthType`, then reloads both the own
        // entry and the list, because the unit suffixes and the like type depend on the kind.
        selectOption = OptionsPickerBuilder(this.requireContext()) { options1, _, _, _ ->
            val type = if (options1 == 0) 1 else 0
            tvSelectType.text = selectList[options1]
            mViewModel.showMonthType.set(type)
            request()
        }.setColor(this.requireContext()).build()
        selectOption.setPicker(selectList)
        mAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                // The clicked item's data is cast straight to `RankItemResult`, so this listener
                // expects only items that carry one.
                mSelectResult = item.data as RankItemResult
                listIndex = position
                indexZan = -1
                requestZan(mSelectResult.id)
            }
        })
        requireView().findViewById<View>(R.id.tv_user_zan_num)
            .setClickNoRepeat {
                // Does nothing until the own-entry response has set `mUserResult`.
                mUserResult?.let {
                    indexZan = 0
                    mSelectResult = it
                    requestZan(mSelectResult.id)
                }
            }
        request()
    }

    /**
     * Resets to page 1 and fetches only the own entry. The list request is sent from the own-entry
     * observer, so the two loads always run one after the other.
     */
    private fun request() {
        showLoading()
        mViewModel.monthPage.set(1)
        mViewModel.getRankMineMonth()
    }

    private fun requestZan(s:String) {
        // `showMonthType` 0 sends "3" to `setZanMonth`, and any other value sends "4".
        val showMonthType = if (mViewModel.showMonthType.get() == 0) 3 else 4
        mViewModel.setZanMonth(showMonthType.toString(),s)
    }

    override fun createObserver() {
        mViewModel.rankMonthListLiveData.observe(this, Observer { resultState ->
            parseState(resultState, {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finish()
                // Page 1 clears `mList` and passes the new list through `addAllAndClear`. Later
                // pages are appended with `addAll`, so `mResultList` keeps growing while `mList`
                // only gets the new tail in `loadData`.
                if (mViewModel.monthPage.get() == 1) {
                    mList.clear()
                    mResultList.addAllAndClear(it.list)
                } else {
                    mResultList.addAll(it.list)
                }
                mCount = it.count
                loadData()
                mAdapter.notifyDataSetChanged()
            }, {
                // Steps the page back after a failure, so the next load-more asks for the same
                // page again.
                if (mViewModel.monthPage.get() > 1) mViewModel.monthPage.set(mViewModel.monthPage.get() - 1)
                handlerRequestError(view?.findViewById<View>(R.id.refresh_layout), it)
            })
        })
        mViewModel.rankMineMonthLiveData.observe(this, Observer { resultState ->
            parseState(resultState, {
                // Starts the list fetch only on success. If the own-entry request fails, the list
                // is not loaded.
                mViewModel.getRankMonthList()
                mUserResult = it
                requireView().findViewById<ImageView>(R.id.civ_user_photo).loadUser(it.avatar)
                // Rank 0 gets a separate not-ranked label, and any other rank is formatted into
                // the place text.
                if (it.rank == 0) {
                    requireView().findViewById<TextView>(R.id.tv_rank_num).text = "未上榜"
                } else {
                    requireView().findViewById<TextView>(R.id.tv_rank_num).text = "第${it.rank}名"
                }
                // `showMonthType` 0 uses the 人 suffix and other values use 辆, the same rule the
                // header places follow.
                if (mViewModel.showMonthType.get() == 0) {
                    requireView().findViewById<TextView>(R.id.tv_user_car_num).text = "${it.number}人"
                } else {
                    requireView().findViewById<TextView>(R.id.tv_user_car_num).text = "${it.number}辆"
                }
                requireView().findViewById<TextView>(R.id.tv_user_zan_num).text = "${it.likes}"
                requireView().findViewById<TextView>(R.id.tv_user_zan_num).setHeaderTopZanWhiteIcon(it.isZan)

            }, {
                handlerRequestError(view?.findViewById<View>(R.id.refresh_layout), it)
            })
        })
        mViewModel.zanMonthLiveData.observe(this, Observer { resultState ->
            parseState(resultState, {
                // `indexZan` picks which view the confirmed like updates; each click path sets it
                // just before calling `requestZan`.
                when(indexZan){
                    -1 -> {
                        // List items are toggled locally. Example: isZan 0 with 5 likes becomes
                        // isZan 1 with 6 likes, then only that adapter position is redrawn.
                        if (mSelectResult.isZan == 0) {
                            mSelectResult.isZan = 1
                            mSelectResult.likes = mSelectResult.likes + 1
                        } else {
                            mSelectResult.isZan = 0
                            mSelectResult.likes = mSelectResult.likes - 1
                        }
                        mAdapter.notifyItemChanged(listIndex)
                    }
                    // The own entry and header places pass `mSelectResult` to the extension
                    // helpers, which redraw the like view from it.
                    0 -> requireView().findViewById<TextView>(R.id.tv_user_zan_num)
                        .setRankWhiteZan(mSelectResult)
                    1 -> tvOneZan.setHeaderRankWhiteZan(mSelectResult)
                    2 -> tvTwoZan.setHeaderRankWhiteZan(mSelectResult)
                    3 -> tvThreeZan.setHeaderRankWhiteZan(mSelectResult)
                }
            }, {
                handlerRequestError(view?.findViewById<View>(R.id.refresh_layout), it)
            })
        })
    }

    private fun initHeader() {
        // Inflated without a parent. The header's fields are bound here once, and `loadData` fills
        // them later.
        val view = LayoutInflater.from(context).inflate(R.layout.include_header_rank, null)
        tvSelectType =  view.findViewById(R.id.tv_select_type)
        civOneImg =  view.findViewById(R.id.civ_one_img)
        civTwoImg =  view.findViewById(R.id.civ_two_img)
        civThreeImg =  view.findViewById(R.id.civ_three_img)
        tvOneName =  view.findViewById(R.id.tv_one_name)
        tvTwoName =  view.findViewById(R.id.tv_two_name)
        tvThreeName =  view.findViewById(R.id.tv_three_name)
        tvOneCar =  view.findViewById(R.id.tv_one_car)
        tvTwoCar =  view.findViewById(R.id.tv_two_car)
        tvThreeCar =  view.findViewById(R.id.tv_three_car)
        tvOneZan =  view.findViewById(R.id.tv_one_zan)
        tvTwoZan =  view.findViewById(R.id.tv_two_zan)
        tvThreeZan =  view.findViewById(R.id.tv_three_zan)
        tvRule =  view.findViewById(R.id.tv_rule)
        tvRule.setClickNoRepeat {
            actionPage(it, 20)
        }
        // Any earlier header is removed first, so the adapter holds at most this one header view.
        mAdapter.removeAllHeaderView()
        mAdapter.addHeaderView(view)
    }

    private fun loadData() {
        // Set on every `loadData`, which binds the label to the picker again after each list
        // response.
        tvSelectType.setClickNoRepeat { selectOption.show() }
        //本月没有上榜
        when (mCount) {
            0 -> {
                loadHeaderEmpty1()
                loadHeaderEmpty2()
                loadHeaderEmpty3()
                mList.add(SuperMultiItem(100, null))
            }
            1 -> {
                loadHeader1()
                loadHeaderEmpty2()
                loadHeaderEmpty3()
                mList.add(SuperMultiItem(100, null))
            }
            2 -> {
                loadHeader1()
                loadHeader2()
                loadHeaderEmpty3()
                mList.add(SuperMultiItem(100, null))
            }
            3 -> {
                loadHeader1()
                loadHeader2()
                loadHeader3()
                mList.add(SuperMultiItem(100, null))
            }
            else -> {
                // Page 1 rebuilds `mList` from scratch. Later pages add only the entries of the
                // newest page, since earlier ones are already in `mList`.
                if (mViewModel.monthPage.get() == 1) {
                    mList.clear()
                    loadHeader1()
                    loadHeader2()
                    loadHeader3()
                    for (i in 3 until mResultList.size) {
                        // Person display is on only for kind 0, matching the 人 suffix.
                        mResultList[i].isShowPerson = mViewModel.showMonthType.get() == 0
                        mList.add(SuperMultiItem(5, mResultList[i]))
                    }
                } else {
                    // The start index skips pages already shown. On page 2 it starts at (2 − 1) ×
                    // 10 = 10, so with 20 loaded it adds entries 10 to 19.
                    for (i in (mViewModel.monthPage.get() - 1) * 10 until mResultList.size) {
                        mResultList[i].isShowPerson = mViewModel.showMonthType.get() == 0
                        mList.add(SuperMultiItem(5, mResultList[i]))
                    }
                }
            }
        }
    }

    private fun loadHeader1() {
        // First place always reads index 0. The click handler captures this exact object, so later
        // list changes don't change which entry gets liked.
        val rankItemResult = mResultList[0]
        civOneImg.loadUser(rankItemResult.avatar)
        tvOneName.text = rankItemResult.name
        if (mViewModel.showMonthType.get() == 0) {
            tvOneCar.text = "${rankItemResult.number}人"
        } else {
            tvOneCar.text = "${rankItemResult.number}辆"
        }
        tvOneZan.text = "${rankItemResult.likes}"
        tvOneZan.setHeaderTopZanWhiteIcon(rankItemResult.isZan)
        tvOneZan.setClickNoRepeat {
            indexZan = 1
            mSelectResult = rankItemResult
            requestZan(mSelectResult.id)
        }
    }
    private fun loadHeaderEmpty1() {
        // A placeholder place shows zero counts and an unset like icon, and its like view gets an
        // empty click action in place of a like request.
        civOneImg.loadUser("")
        tvOneName.text = "虚位以待"
        if (mViewModel.showMonthType.get() == 0) {
            tvOneCar.text = "0人"
        } else {
            tvOneCar.text = "0辆"
        }
        tvOneZan.text = "0"
        tvOneZan.setHeaderTopZanWhiteIcon(0)
        tvOneZan.setClickNoRepeat {
        }
    }
    private fun loadHeaderEmpty2() {
        // Same placeholder as the first place, applied to the second place's views.
        civTwoImg.loadUser("")
        tvTwoName.text = "虚位以待"
        if (mViewModel.showMonthType.get() == 0) {
            tvTwoCar.text = "0人"
        } else {
            tvTwoCar.text = "0辆"
        }
        tvTwoZan.text = "0"
        tvTwoZan.setHeaderTopZanWhiteIcon(0)
        tvTwoZan.setClickNoRepeat {
        }
    }
    private fun loadHeaderEmpty3() {
        // Same placeholder as the first place, applied to the third place's views.
        civThreeImg.loadUser("")
        tvThreeName.text = "虚位以待"
        if (mViewModel.showMonthType.get() == 0) {
            tvThreeCar.text = "0人"
        } else {
            tvThreeCar.text = "0辆"
        }
        tvThreeZan.text = "0"
        tvThreeZan.setHeaderTopZanWhiteIcon(0)
        tvThreeZan.setClickNoRepeat {
        }
    }

    private fun loadHeader2() {
        // Second place reads index 1 and tags its like with `indexZan` 2, so the like observer
        // redraws `tvTwoZan`.
        val rankItemResult = mResultList[1]
        civTwoImg.loadUser(rankItemResult.avatar)
        tvTwoName.text = rankItemResult.name
        if (mViewModel.showMonthType.get() == 0) {
            tvTwoCar.text = "${rankItemResult.number}人"
        } else {
            tvTwoCar.text = "${rankItemResult.number}辆"
        }
        tvTwoZan.text = "${rankItemResult.likes}"
        tvTwoZan.setHeaderTopZanWhiteIcon(rankItemResult.isZan)
        tvTwoZan.setClickNoRepeat {
            indexZan = 2
            mSelectResult = rankItemResult
            requestZan(mSelectResult.id)
        }
    }

    private fun loadHeader3() {
        // Third place reads index 2 and tags its like with `indexZan` 3, so the like observer
        // redraws `tvThreeZan`.
        val rankItemResult = mResultList[2]
        civThreeImg.loadUser(rankItemResult.avatar)
        tvThreeName.text = rankItemResult.name
        if (mViewModel.showMonthType.get() == 0) {
            tvThreeCar.text = "${rankItemResult.number}人"
        } else {
            tvThreeCar.text = "${rankItemResult.number}辆"
        }
        tvThreeZan.text = "${rankItemResult.likes}"
        tvThreeZan.setHeaderTopZanWhiteIcon(rankItemResult.isZan)
        tvThreeZan.setClickNoRepeat {
            indexZan = 3
            mSelectResult = rankItemResult
            requestZan(mSelectResult.id)
        }
    }

}
