/*
 * Shows a total ranking as a three-slot podium header, the current user's own entry and a paged
 * list of the remaining entries, with likes toggled on any of them. A call to request() fetches
 * the user's own rank, and only the success of that fetch starts the list fetch. List results
 * gather in mResultList, which loadData() splits into the podium and the adapter rows in mList.
 * The picker switches showTotalType and restarts from page 1. Each like click records its target
 * in indexZan and mSelectResult before the request, and the zanLiveData observer reads both to
 * update the matching view.
 */
package com.fennoto.haima.ui.partner.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.Observer
import com.allen.library.CircleImageView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.addAllAndClear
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
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_rank_total.*
import kotlin.properties.Delegates
import lbj.mvvm.ext.parseState

class RankTotalFragment : BaseFragment<RankVM, FragmentRankTotalBinding>() {

    /**
     * The adapter is built around mList itself, so rows added to or cleared from mList show once
     * the adapter is notified.
     */
    private val mAdapter: SuperAdapter by lazy { SuperAdapter(requireActivity(), mList) }

    private val mList = ArrayList<SuperMultiItem>()
    /**
     * Every loaded entry in rank order; the first three feed the podium and index 3 onward become
     * list rows.
     */
    private val mResultList = ArrayList<RankItemResult>()
    /**
     * Total entry count reported by the server, used both for paging and for choosing how many
     * podium slots to fill.
     */
    private var mCount = 0

    private lateinit var tvSelectType: TextView
    private lateinit var civOneImg: CircleImageView
    private lateinit var civTwoImg: CircleImageView
    private lateinit var civThreeImg: CircleImageView
    private lateinit var tvOneName: TextView
    private lateinit var tvTwoName: TextView
    private lateinit var tvThreeName: TextView
    private lateinit var tvOneCar: TextView
    private lateinit var tvTwoCar: TextView
    private lateinit var tvThreeCar: TextView
    private lateinit var tvOneZan: TextView
    private lateinit var tvTwoZan: TextView
    private lateinit var tvThreeZan: TextView
    private lateinit var tvRule: TextView

    private var mUserResult: RankItemResult? = null
    /**
     * Set before every requestZan call, so the like observer always has the entry it must update.
     */
    private lateinit var mSelectResult: RankItemResult
    private val selectList = arrayListOf("风云榜", "先锋榜")
    private lateinit var selectOption: OptionsPickerView<String>
    // Target of the pending like: -1 list item, 0 current user, 1..3 the podium headers
    private var indexZan = 0
    /**
     * Reading this before any list row is clicked throws, since only a row click assigns it.
     */
    private var listIndex by Delegates.notNull<Int>()

    override fun layoutId(): Int = R.layout.fragment_rank_total

    override fun initView() {
        // The "index" argument written by newInstance picks the ranking type in the view model.
        arguments?.let { mViewModel.rankTotalType.set(it.getInt("index")) }
        initHeader()
        recyclerView.setLinearAdapter(requireContext(), mAdapter)
        refresh_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pages hold 10 entries. With a count of 25 on page 2, 25 > 20, so page 3 is
                // fetched; on page 3, 25 > 30 is false, so loading simply stops.
                if (mCount > (mViewModel.totalPage.get() * 10)) {
                    mViewModel.totalPage.set(mViewModel.totalPage.get() + 1)
                    mViewModel.getRankTotalList()
                } else refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.totalPage.set(1)
                mViewModel.getRankTotalList()
            }

        })
        selectOption = OptionsPickerBuilder(requireContext()) { options1, _, _, _ ->
            val index = if (options1 == 0) 1 else 0
            tvSelectType.text = selectList[options1]
            mViewModel.showTotalType.set(index)
            mViewModel.totalPage.set(1)
            // The picker goes through request() rather than straight to the list, so the user's
            // own entry is reloaded for the new type first.
            request()
        }.setColor(requireContext()).build()
        selectOption.setPicker(selectList)

        mAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                mSelectResult = item.data as RankItemResult
                listIndex = position
                indexZan = -1
                requestZan(mSelectResult.id)
            }
        })
        tv_user_zan_num.setClickNoRepeat {
            // This does nothing until the user's own rank has loaded.
            mUserResult?.let {
                indexZan = 0
                mSelectResult = it
                requestZan(mSelectResult.id)
            }
        }
        request()
    }

    private fun request() {
        showLoading()
        mViewModel.getRankMineTotal()
    }

    private fun requestZan(itemId: String) {
        // The like type sent is "3" when showTotalType is 0 and "4" otherwise.
        val type = if (mViewModel.showTotalType.get() == 0) "3" else "4"
        mViewModel.setZanTotal(type, itemId)
    }

    override fun initData() {
        mViewModel.rankListLiveData.observe(this, Observer { resultState ->
            parseState(resultState, {
                refresh_layout.finish()
                // Page 1 starts over by clearing the rows, while later pages append to mResultList
                // so earlier entries stay.
                if (mViewModel.totalPage.get() == 1) {
                    mList.clear()
                    mResultList.addAllAndClear(it.list)
                } else mResultList.addAll(it.list)
                mCount = it.count
                loadData()
                mAdapter.notifyDataSetChanged()
            }, {
                // A failed page load steps the counter back, so the next load-more asks for the
                // same page again.
                if (mViewModel.totalPage.get() > 1) mViewModel.totalPage.set(mViewModel.totalPage.get() - 1)
                handlerRequestError(refresh_layout, it)
            })
        })
        mViewModel.rankMineLiveData.observe(this, Observer { resultState ->
            parseState(resultState, {
                // The list is fetched only after the user's own rank succeeds, which keeps the two
                // in the same type.
                mViewModel.getRankTotalList()
                mUserResult = it
                civ_user_photo.loadUser(it.avatar)
                if (it.rank == 0) tv_rank_num.text = "未上榜"
                else tv_rank_num.text = "第${it.rank}名"
                // The count unit follows showTotalType, the same rule the podium slots use.
                if (mViewModel.showTotalType.get() == 0) tv_user_car_num.text = "${it.number}人"
                else tv_user_car_num.text = "${it.number}辆"
                tv_user_zan_num.text = it.likes.toString()
                tv_user_zan_num.setHeaderTopZanWhiteIcon(it.isZan)
            }, {
                handlerRequestError(refresh_layout, it)
            })
        })
        mViewModel.zanLiveData.observe(this, Observer { resultState ->
            parseState(resultState, {
                when (indexZan) {
                    -1 -> {
                        // The like state flips locally only after the server accepts it. An entry
                        // with isZan 0 and 5 likes becomes isZan 1 and 6 likes; pressed again it
                        // goes back to 0 and 5.
                        if (mSelectResult.isZan == 0) {
                            mSelectResult.isZan = 1
                            mSelectResult.likes += 1
                        } else {
                            mSelectResult.isZan = 0
                            mSelectResult.likes -= 1
                        }
                        mAdapter.notifyItemChanged(listIndex)
                    }
                    // The header and podium targets hand the updated entry to helpers instead of
                    // being edited here.
                    0 -> tv_user_zan_num.setRankWhiteZan(mSelectResult)
                    1 -> tvOneZan.setHeaderRankWhiteZan(mSelectResult)
                    2 -> tvTwoZan.setHeaderRankWhiteZan(mSelectResult)
                    3 -> tvThreeZan.setHeaderRankWhiteZan(mSelectResult)
                }
            }, {
                handlerRequestError(refresh_layout, it)
            })
        })
    }

    private fun initHeader() {
        // The header is inflated without a parent and then attached as an adapter header.
        val header = LayoutInflater.from(context).inflate(R.layout.include_header_rank, null)
        tvSelectType = header.findViewById(R.id.tv_select_type)
        civOneImg = header.findViewById(R.id.civ_one_img)
        civTwoImg = header.findViewById(R.id.civ_two_img)
        civThreeImg = header.findViewById(R.id.civ_three_img)
        tvOneName = header.findViewById(R.id.tv_one_name)
        tvTwoName = header.findViewById(R.id.tv_two_name)
        tvThreeName = header.findViewById(R.id.tv_three_name)
        tvOneCar = header.findViewById(R.id.tv_one_car)
        tvTwoCar = header.findViewById(R.id.tv_two_car)
        tvThreeCar = header.findViewById(R.id.tv_three_car)
        tvOneZan = header.findViewById(R.id.tv_one_zan)
        tvTwoZan = header.findViewById(R.id.tv_two_zan)
        tvThreeZan = header.findViewById(R.id.tv_three_zan)
        tvRule = header.findViewById(R.id.tv_rule)
        tvRule.setClickNoRepeat { it.actionPage(20) }
        // Removing old headers first means a repeated call leaves one header rather than several.
        mAdapter.removeAllHeaderView()
        mAdapter.addHeaderView(header)
    }

    internal fun loadData() {
        // The picker can be opened only after the first list result arrives, since this listener
        // is set here.
        tvSelectType.setClickNoRepeat { selectOption.show() }
        // The branch goes by the server count rather than by mResultList.size. For counts 1 to 3,
        // mResultList must already hold that many entries, or the podium reads fail. Counts 0 to 3
        // fill the empty slots with placeholders and add one type-100 row with no data.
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
                // On page 1 the podium takes entries 0 to 2, and list rows begin at entry 3.
                if (mViewModel.totalPage.get() == 1) {
                    mList.clear()
                    loadHeader1()
                    loadHeader2()
                    loadHeader3()
                    for (i in 3 until mResultList.size) {
                        // isShowPerson is true when showTotalType is 0, and each row reads it for
                        // its own display.
                        mResultList[i].isShowPerson = mViewModel.showTotalType.get() == 0
                        mList.add(SuperMultiItem(5, mResultList[i]))
                    }
                } else {
                    // Later pages add only the newly appended entries. Page 2 starts at index 10,
                    // which assumes every earlier page returned 10 entries.
                    for (i in (mViewModel.totalPage.get() - 1) * 10 until mResultList.size) {
                        mResultList[i].isShowPerson = mViewModel.showTotalType.get() == 0
                        mList.add(SuperMultiItem(5, mResultList[i]))
                    }
                }
            }
        }

    }

    private fun loadHeader1() {
        // Inside run, this is the entry shown in the slot, so the click below likes that same
        // object, and the observer's update changes it in place.
        mResultList[0].run {
            civOneImg.loadUser(avatar)
            tvOneName.text = name
            if (mViewModel.showTotalType.get() == 0)
                tvOneCar.text = "${number}人"
            else
                tvOneCar.text = "${number}辆"

            tvOneZan.text = this.likes.toString()
            tvOneZan.setHeaderTopZanWhiteIcon(isZan)
            tvOneZan.setClickNoRepeat {
                // A value of 1 sends the like result to the first podium slot.
                indexZan = 1
                mSelectResult = this
                requestZan(id)
            }
        }
    }

    private fun loadHeader2() {
        mResultList[1].run {
            civTwoImg.loadUser(avatar)
            tvTwoName.text = name
            if (mViewModel.showTotalType.get() == 0)
                tvTwoCar.text = "${number}人"
            else
                tvTwoCar.text = "${number}辆"
            tvTwoZan.text = this.likes.toString()
            tvTwoZan.setHeaderTopZanWhiteIcon(isZan)
            tvTwoZan.setClickNoRepeat {
                // A value of 2 sends the like result to the second podium slot.
                indexZan = 2
                mSelectResult = this
                requestZan(id)
            }
        }
    }

    private fun loadHeader3() {
        mResultList[2].run {
            civThreeImg.loadUser(avatar)
            tvThreeName.text = name
            if (mViewModel.showTotalType.get() == 0)
                tvThreeCar.text = "${number}人"
            else
                tvThreeCar.text = "${number}辆"
            tvThreeZan.text = this.likes.toString()
            tvThreeZan.setHeaderTopZanWhiteIcon(isZan)
            tvThreeZan.setClickNoRepeat {
                // A value of 3 sends the like result to the third podium slot.
                indexZan = 3
                mSelectResult = this
                requestZan(id)
            }
        }
    }

    private fun loadHeaderEmpty1() {
        // An empty slot gets an empty avatar string and zero counts in the current unit.
        civOneImg.loadUser("")
        tvOneName.text = "虚位以待"
        if (mViewModel.showTotalType.get() == 0)
            tvOneCar.text = "0人"
        else tvOneCar.text = "0辆"
        tvOneZan.text = "0"
        tvOneZan.setHeaderTopZanWhiteIcon(0)
        // The empty listener replaces any earlier one, so an empty slot cannot like an entry it
        // showed before a refresh.
        tvOneZan.setClickNoRepeat { }
    }

    private fun loadHeaderEmpty2() {
        civTwoImg.loadUser("")
        tvTwoName.text = "虚位以待"
        if (mViewModel.showTotalType.get() == 0)
            tvTwoCar.text = "0人"
        else tvTwoCar.text = "0辆"
        tvTwoZan.text = "0"
        tvTwoZan.setHeaderTopZanWhiteIcon(0)
        // This overwrites any earlier listener, as in the first slot.
        tvTwoZan.setClickNoRepeat { }
    }

    private fun loadHeaderEmpty3() {
        civThreeImg.loadUser("")
        tvThreeName.text = "虚位以待"
        if (mViewModel.showTotalType.get() == 0)
            tvThreeCar.text = "0人"
        else tvThreeCar.text = "0辆"
        tvThreeZan.text = "0"
        tvThreeZan.setHeaderTopZanWhiteIcon(0)
        // This overwrites any earlier listener, as in the first slot.
        tvThreeZan.setClickNoRepeat { }
    }

    companion object {
        /**
         * The index passed here is read back in initView as the ranking type.
         */
        fun newInstance(index: Int): RankTotalFragment {
            val bundle = Bundle()
            bundle.putInt("index", index)
            val fragment = RankTotalFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
