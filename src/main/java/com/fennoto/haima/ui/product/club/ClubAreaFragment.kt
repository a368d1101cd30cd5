/*
 * Shows clubs grouped under letter headers in a RecyclerView, with a side bar that jumps to the
 * matching header. Arguments set the ViewModel's follow flag and the local isBack mode before the
 * list is wired up. When clubAreaListData succeeds, mList is rebuilt as a fixed header plus a
 * current-city row, then each group's header followed by its clubs, and the adapter is told to
 * redraw. A click either hands the chosen club back through appVM and navigates up, or opens topic
 * detail by the route that fits the parent fragment.
 */
package com.fennoto.haima.ui.product.club

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.getCityName
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.topic.ClubResult
import com.fennoto.haima.databinding.FragmentClubAreaBinding
import kotlinx.android.synthetic.main.fragment_club_area.*
import lbj.mvvm.ext.parseState

class ClubAreaFragment : BaseFragment<ClubVM, FragmentClubAreaBinding>() {

    /**
     * Backs mAdapter. It holds type 18 items carrying a String header and type 19 items carrying a
     * ClubResult; getPositionBySide relies on headers being the only String data.
     */
    private val mList = arrayListOf<SuperMultiItem>()
    private val mAdapter by lazy { SuperAdapter(requireActivity(), mList) }
    /**
     * When true, tapping a club returns it to the previous screen instead of opening its topic
     * detail.
     */
    private var isBack = false

    companion object {
        fun newInstance(isFollow: Boolean, isBack: Boolean): ClubAreaFragment {
            val fragment = ClubAreaFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_follow", isFollow)
            bundle.putBoolean("is_back", isBack)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_club_area
    }

    override fun initView() {
        arguments?.let {
            mViewModel.isFollow.set(it.getBoolean("is_follow"))
            isBack = it.getBoolean("is_back", false)
        }

        recyclerView.setLinearAdapter(requireContext(), mAdapter)
        side_bar.setOnTouchingLetterChangedListener { s ->
            getPositionBySide(s).apply {
                if (this != -1) {
                    recyclerView.scrollToPosition(this)
                    val layoutManager = recyclerView.layoutManager
                    // scrollToPosition alone only brings the header into view; the offset of 0
                    // pins it to the top edge.
                    if (layoutManager is LinearLayoutManager) layoutManager.scrollToPositionWithOffset(
                        this,
                        0
                    )
                }
            }
            // An empty letter, such as when the touch ends, hides the letter bubble; any other
            // letter shows it.
            if (TextUtils.isEmpty(s)) {
                tv_side.visibility = View.GONE
            } else {
                tv_side.visibility = View.VISIBLE
            }
            tv_side.text = s
        }

        refresh_layout.setEnableLoadMore(false)

        mAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
               val result = item.data as ClubResult
               if (isBack){
                   // The selection goes into the shared appVM.sendD so the screen revealed by
                   // navigateUp can read it.
                   appVM.sendD.clubId = result.id
                   appVM.sendD.clubName = result.title
                   findNavController().navigateUp()
               }else{
                   val bundle = Bundle()
                   // params_1 is left empty and params_2 carries the club id for the detail
                   // screen.
                   bundle.putString("params_1", "")
                   bundle.putString("params_2", result.id)
                   // The action id has to start from the destination that hosts this fragment: the
                   // search screen when nested there, otherwise the club root.
                   if (parentFragment is ClubSearchFragment){
                       findNavController().navigate(R.id.action_clubSearchFragment_to_topicDetailFragment,bundle)
                   }else{
                       findNavController().navigate(R.id.action_clubRootFragment_to_topicDetailFragment,bundle)
                   }
               }
            }
        })

    }

    override fun initData() {
        mViewModel.getClubAreaList()

        mViewModel.clubAreaListData.observe(this) { resultState ->
            parseState(resultState, { list ->
                refresh_layout.finish()
                // The list is cleared on every success, so a refresh or keyword search replaces
                // the rows rather than appending to them.
                mList.clear()
                mList.add(SuperMultiItem(18, "GPS定位"))
                // A synthetic club with id "-1" whose title is the current city name; in isBack
                // mode tapping it sends id "-1".
                val currentResult =
                    ClubResult(
                        "-1",
                        getCityName(),
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                    )
                mList.add(SuperMultiItem(19, currentResult))

                // Example: groups [{word "A", data [a1, a2]}] give positions 0 fixed header, 1
                // city row, 2 "A", 3 a1, 4 a2.
                list?.forEach {
                    mList.add(SuperMultiItem(18, it.word))
                    it.data.forEach { item ->
                        mList.add(SuperMultiItem(19, item))
                    }
                }

                mAdapter.notifyDataSetChanged()
            }, { error ->
                handlerRequestError(refresh_layout, error)
            })
        }
    }

    fun refreshChild(keyword: String){
        // The keyword is stored on the ViewModel before the reload, and the existing
        // clubAreaListData observer rebuilds the list.
        mViewModel.keyword.value = keyword
        showLoading()
        mViewModel.getClubAreaList()
    }

    // Index of the section header whose letter matches the side bar key, or -1
    private fun getPositionBySide(key: String): Int {
        mList.size.apply {
            if (this > 0) {
                for (index in 0 until this) {
                    val data = mList[index].data
                    if (data is String) {
                        // The comparison ignores case, so key "b" matches header "B", and the
                        // first matching header wins.
                        if (data.equals(key, ignoreCase = true)) {
                            return index
                        }
                    }
                }
            }
        }
        return -1
    }

}
