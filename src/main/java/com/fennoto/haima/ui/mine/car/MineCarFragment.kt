/*
 * Shows the user's bound cars as a list where each row can be made the default car or have its
 * plate updated, and a submit button opens the add-car screen. A row click stores the car's id
 * (and plate) on the view model, shows loading and starts the request. The success observer for
 * that request reloads the list while inCurrentRequest is set, then clears the flag. Any request
 * failure is passed to the list view's error handler. initData starts the first load and registers
 * all three observers.
 */
package com.fennoto.haima.ui.mine.car

import androidx.navigation.fragment.findNavController
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.car.BindCarResult
import com.fennoto.haima.databinding.FragmentMineCarBinding
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.fragment_mine_car.*
import lbj.mvvm.ext.parseState

class MineCarFragment : BaseFragment<MineCarVM, FragmentMineCarBinding>() {

    //是否在数据请求阶段
    private var inCurrentRequest = false

    private val mList = ArrayList<SuperMultiItem>()
    /**
     * Lazy, so requireActivity() runs only on first use, once the fragment is attached.
     */
    private val mAdapter by lazy { SuperAdapter(requireActivity(), mList) }

    override fun layoutId() = R.layout.fragment_mine_car

    override fun initTitle() {
        tv_title.text = "我的座驾"
        rl_back.setBack(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("我的座驾")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("我的座驾")
    }

    override fun initView() {
        recyclerView.setLinearAdapter(requireContext(), mAdapter)
    }

    override fun initListener() {
        mAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                // The other code picks the action; values besides 1 and 2 do nothing.
                val result = item.data as BindCarResult
                //1 设为默认  2 修改车牌
                when (other) {
                    1 -> {
                        inCurrentRequest = true
                        mViewModel.id = result.id
                        showLoading()
                        mViewModel.setCarDefault()
                    }
                    2 -> {
                        inCurrentRequest = true
                        mViewModel.id = result.id
                        // A null plate is sent as an empty string.
                        mViewModel.carPlate = result.carPlate ?: ""
                        showLoading()
                        mViewModel.updateBindCar()
                    }
                }
            }
        })
        tv_submit.setClickNoRepeat {
            findNavController().navigate(R.id.action_mineCarFragment_to_bindCarAdd1Fragment)
        }
    }

    override fun initData() {
        mViewModel.getBindCarList()
        mViewModel.bindCarListLiveData.observe(this) { state ->
            parseState(state, {
                // Clearing first makes each result replace the rows instead of appending; every
                // car becomes an item tagged 46.
                mList.clear()
                it.map { result ->
                    mList.add(SuperMultiItem(46, result))
                }
                mAdapter.notifyDataSetChanged()
            }, {
                recyclerView.handlerRequestError(it)
            })
        }
        mViewModel.bindCarDefaultLiveData.observe(this){state->
            parseState(state, {
                // A success reloads the list only when a row click started the request.
                if (inCurrentRequest){
                    mViewModel.getBindCarList()
                }
                inCurrentRequest = false
            }, {
                recyclerView.handlerRequestError(it)
            })
        }
        mViewModel.updateBindCarLiveData.observe(this){state->
            parseState(state, {
                if (inCurrentRequest){
                    mViewModel.getBindCarList()
                }
                inCurrentRequest = false
            },{
                recyclerView.handlerRequestError(it)
            })
        }
    }


}
