/*
 * Shows a paged list of the user's shipping addresses, where each row can be edited, picked or
 * deleted. Results from addressListLiveData replace the list on page 1 and append to it on later
 * pages, while mCount, the total from the last response, decides whether load-more asks for
 * another page. Row clicks are routed by type: 1 opens the add screen with the row's id, 3 either
 * sets the address on a lottery win or stores it on appVM and goes back, and any other type
 * deletes the row. The delete result arrives through addressDeleteLiveData and removes the row at
 * selectIndex, so selectIndex and isCurrentRequest must be set before the delete request goes out.
 */
package com.fennoto.haima.ui.mine.address

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.addr.ShopAddressResult
import com.fennoto.haima.databinding.FragmentAddressListBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

/*
配送地址

* */
class AddressListFragment :BaseFragment<AddressVM,FragmentAddressListBinding>(){

    private var isBack: Boolean = false
    val mList = ArrayList<SuperMultiItem>()
    /**
     * Total reported by the last successful list response, compared against page*10 in onLoadMore,
     * which assumes ten rows per page.
     */
    internal var mCount :Int = 0
    /**
     * The adapter shares mList, so every change to mList must be followed by a notify call on this
     * adapter.
     */
    internal val mAdapter : SuperAdapter by lazy { SuperAdapter(requireActivity(),  mList) }

    override fun layoutId() = R.layout.fragment_address_list

    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text= "管理收货地址"
        requireView().findViewById<View>(R.id.rl_back).setBack(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("地址列表") //统计页面，"页面名称"为自定义的当前页面名称
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("地址列表")
    }

    override fun initArguments() {
        isBack = arguments?.getBoolean("isSelectAddressBack",false)?:false
        // An empty winnerId means ordinary selection, and a non-empty one makes a type 3 click set
        // the lottery address instead.
        mViewModel.argsWinnerId = arguments?.getString("winnerId", "") ?: ""
    }

    override fun initView() {
        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        mRecyclerView.setLinearAdapter(requireContext(),mAdapter)
    }

    override fun initListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshLoadMoreListener(
            object :OnRefreshLoadMoreListener{
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // For example, with mCount 25 and page 2, 25 > 20 holds, so page 3 is
                    // requested. At page 3, 25 > 30 fails, so load-more just stops.
                    if(mCount > mViewModel.page*10){
                        mViewModel.page += 1
                        mViewModel.getAddressList()
                    }else{
                        refreshLayout.finishLoadMore()
                    }
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Setting page back to 1 makes the success handler clear mList before it adds
                    // the new rows.
                    mViewModel.page = 1
                    mViewModel.getAddressList()
                }

            })
        mAdapter.setListener(object : SimpleSuperListener(){
            override fun onCommonClick(item: SuperMultiItem, position: Int, type: Int) {
                val data = item.data as ShopAddressResult
                // Recorded for every click type, because the delete observer removes the row at
                // this position.
                selectIndex = position

                when(type){
                    1->{
                        val action = AddressListFragmentDirections.actionAddressListFragmentToAddressAddFragment(data.id)
                        findNavController().navigate(action)
                    }
                    3->{
                            if (mViewModel.argsWinnerId.isNotEmpty()) {
                                setWinnerAddress(data.id)
                            } else{
                                appVM.goodsAddressId = data.id
                                appVM.shopAddressResult = data
                                findNavController().navigateUp()
                            }
                    }
                    else->{
                        // The delete observer acts only while this flag is set and clears it after
                        // one removal, so a result delivered again does not remove a second row.
                        isCurrentRequest = true
                        mViewModel.id = data.id
                        showLoading()
                        mViewModel.setAddressDelete()
                    }
                }
            }

        })

        requireView().findViewById<View>(R.id.tv_submit).setClickNoRepeat {
            // Passes "-1", the same value AddressAddFragmentArgs falls back to when no id is
            // given.
            val action = AddressListFragmentDirections.actionAddressListFragmentToAddressAddFragment("-1")
            findNavController().navigate(action)
        }
    }

    private fun setWinnerAddress(addressId: String) {
        mViewModel.setLotteryAddress(mViewModel.argsWinnerId, addressId)
        // The screen only closes once the request reports success; errors stay here. One observer
        // serves every pick: a pick after a failed one neither replays the error nor leaves twice.
        if (!mViewModel.lotteryAddressMLD.hasObservers()) mViewModel.lotteryAddressMLD.observe(this, Observer {
            resultState->
            parseState(resultState,{
                findNavController().navigateUp()
            },{
                view?.findViewById<View>(R.id.refresh_layout).handlerRequestError(it)
            })
        })
    }

    override fun initData() {
        // The request is sent before observing starts. LiveData still hands its latest value to an
        // observer once that observer becomes active.
        mViewModel.getAddressList()
        mViewModel.addressListLiveData.observe(this, Observer {
            resultState->
            parseState(resultState,{
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finish()
                mCount = it.count
                // Page 1 replaces the list, and later pages append to it.
                if(mViewModel.page==1){
                    mList.clear()
                }
                it.list.forEach {result->
                    mList.add(SuperMultiItem(45,result))
                }
                mAdapter.notifyDataSetChanged()
            },{
                // Undoes the page bump made in onLoadMore, so the next load-more asks for the same
                // page again. Page 1 is never lowered.
                if(mViewModel.page>1) mViewModel.page--
                view?.findViewById<View>(R.id.refresh_layout).handlerRequestError(it)
            })
        })
    }
    /**
     * Set by a delete click and cleared by the delete observer after it removes the row.
     */
    internal var isCurrentRequest = false
    /**
     * Stays -1 until a row is clicked.
     */
    internal var selectIndex = -1

    override fun createObserver() {
        mViewModel.addressDeleteLiveData.observe(this, Observer {
            resultState->
            parseStateMsg(resultState,{_, _, msg->
                if(isCurrentRequest){
                    IToast.show(msg)
                    // Removes the row by the position saved at click time instead of reloading the
                    // list.
                    mList.removeAt(selectIndex)
                    mAdapter.notifyItemRemoved(selectIndex)
                    isCurrentRequest = false
                }
            },{
                view?.findViewById<View>(R.id.refresh_layout).handlerRequestError(it)
            })
        })
    }
}
