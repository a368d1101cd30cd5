/*
 * Shows a screen where the user picks one of their bound cars, loads a list of maintenance items
 * for that car, selects items and sees a running total, then submits. All state lives in the
 * TryVM: the item list, the single-select index, the selected count, the current car and its
 * carId. Loading the car list selects the first car, and `setSelectCarUpdateUI` then requests the
 * item list for it. The item observer rebuilds the list. Taps change the selection and refresh the
 * total. Submitting packs the selected item ids and car details into an ActionKeep and navigates
 * to the info screen.
 */
package com.fennoto.haima.ui.service.keep

import android.text.TextUtils
import android.view.View
import androidx.navigation.fragment.findNavController
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setColor
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.data.bean.car.BindCarResult
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.other.ActionKeep
import com.fennoto.haima.data.bean.server.ServerKeepResult
import com.fennoto.haima.databinding.FragmentServerKeepBinding
import com.fennoto.haima.ui.shop.drive.TryVM
import java.math.BigDecimal
import kotlinx.android.synthetic.main.fragment_server_keep.*
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.util.IToast

class ServerKeepFragment : BaseFragment<TryVM, FragmentServerKeepBinding>() {
    override val refreshView: Boolean
        get() = false

    override fun layoutId(): Int {
        return R.layout.fragment_server_keep
    }


    override fun initTitle() {
        rl_keep_back.setBack(requireActivity())
    }

    /**
     * Lazy, so the adapter is created on first use in initView and shares the view model's mList
     * by reference; the code changes mList directly and then calls notify on the adapter.
     */
    private val mAdapter: SuperAdapter by lazy { SuperAdapter(requireActivity(), mViewModel.mList) }

    override fun initView() {
        recyclerView.setLinearAdapter(requireContext(), mAdapter)
        mAdapter.setEmptyView(R.layout.empty_server_keep)
        mAdapter.setCallback { superMultiItem, position, viewType ->
            val serverKeepResult = superMultiItem.data as ServerKeepResult
            val selectedPrice: Float = serverKeepResult.price.toFloat()
            // Zero-priced items form a single-choice group tracked by lastSelectIndex, while
            // priced items toggle on their own. Example: tap free item 1, then free item 3, and
            // item 3 is selected, item 1 is cleared, and lastSelectIndex becomes 3.
            if (0f == selectedPrice) {//如果是单选
                when {
                    -1 == mViewModel.lastSelectIndex -> {
                        serverKeepResult.isSelect = true
                        mViewModel.lastSelectIndex = position
                        mAdapter.notifyItemChanged(position)
                    }
                    // Tapping the already chosen free item deselects it and resets the index to
                    // -1, so the group can end up with nothing chosen.
                    mViewModel.lastSelectIndex == position -> {
                        mViewModel.lastSelectIndex = -1
                        serverKeepResult.isSelect = false
                        mAdapter.notifyItemChanged(position)
                    }
                    else -> {
                        serverKeepResult.isSelect = true
                        mAdapter.notifyItemChanged(position)

                        val oldServerKeepResult = mViewModel.mList[mViewModel.lastSelectIndex].data as ServerKeepResult
                        oldServerKeepResult.isSelect = false
                        mAdapter.notifyItemChanged(mViewModel.lastSelectIndex)
                        mViewModel.lastSelectIndex = position
                    }
                }
            } else {
                serverKeepResult.isSelect = !serverKeepResult.isSelect
                mAdapter.notifyItemChanged(position)
            }
            // The total is recomputed from the whole list after every tap, not adjusted step by
            // step, so it cannot drift from the isSelect flags.
            calculatePrice()
        }
    }

    /**
     * Counts the selected items and sums their prices with BigDecimal, so decimal amounts add
     * without float rounding. Example: selected prices "100.5" and "20" give count 2 and a total
     * of 120.5.
     */
    private fun calculatePrice() {
        mViewModel.calculateCount = 0
        var totalPrice = BigDecimal("0")
        for (superMultiItem in mViewModel.mList) {
            val serverKeepResult = superMultiItem.data as ServerKeepResult
            if (serverKeepResult.isSelect) {
                mViewModel.calculateCount++
                val bigDecimal = BigDecimal(serverKeepResult.price)
                totalPrice = totalPrice.add(bigDecimal)
            }
        }

        tv_num.text = "${mViewModel.calculateCount}项合计："
        tv_total_price.text = "$totalPrice"
    }


    override fun initListener() {
        tv_submit.setClickNoRepeat {
            // calculateCount is only kept current by calculatePrice and the resets, so submitting
            // with nothing selected shows a toast and stops before any navigation.
            if (mViewModel.calculateCount == 0) {
                IToast.show("请选择保养项目")
                return@setClickNoRepeat
            }
            val actionKeep = ActionKeep()
            actionKeep.orderType = 2
            actionKeep.packageId = getPackageId()
            actionKeep.apply {
                // When no car is loaded the car fields keep ActionKeep's defaults; a null plate
                // becomes an empty string.
                mViewModel.currentCar?.apply {
                    actionKeep.carPhoto = this.carPhoto
                    actionKeep.carPlate = this.carPlate ?: ""
                    actionKeep.memberCarId = this.id

                }
            }
            val action = ServerKeepFragmentDirections.actionServerKeepFragmentToKeepInfoFragment(actionKeep)
            findNavController().navigate(action)
        }
        tv_car_place.setClickNoRepeat {
            carOption.show()
        }

        // carOption is lateinit. It must be built before bindCarListLiveData delivers a result,
        // because that observer calls setPicker on it.
        carOption = OptionsPickerBuilder(
            requireContext()
        ) { options1, options2, options3, v ->
            mViewModel.currentCar = mViewModel.carList_2[options1]
            setSelectCarUpdateUI()
        }
            .setColor(requireContext())
            .build()


    }


    private lateinit var carOption: OptionsPickerView<BindCarResult>

    override fun initData() {
        mViewModel.getBindCarList()
        mViewModel.bindCarListLiveData.observe(this) {
            parseState(it, { list ->
                mViewModel.carList_2.addAllAndClear(list)
                carOption.setPicker(mViewModel.carList_2)
                // With an empty car list currentCar becomes null, and setSelectCarUpdateUI then
                // compares against an empty carId.
                mViewModel.currentCar = list.firstOrNull()
                setSelectCarUpdateUI()
            }, { error ->
                tv_submit.handlerRequestError(error)
            })
        }
        mViewModel.keepListLiveData.observe(this) {
            parseState(it, { serverKeepResults ->
                mViewModel.mList.clear()
                // A fresh list invalidates any old position, so the single-select index is reset
                // before the items are re-added.
                mViewModel.lastSelectIndex = -1
                serverKeepResults.forEach {
                    mViewModel.mList.add(SuperMultiItem(47, it))
                }
                // The bottom total and submit bar is hidden when no items come back, leaving only
                // the adapter's empty view.
                rl_bottom.visibility = if (serverKeepResults.isEmpty()) View.GONE else View.VISIBLE
                mAdapter.notifyDataSetChanged()

            }, { error ->
                recyclerView.handlerRequestError(error)
            })
        }
    }

    /**
     * Joins the ids of the selected items with commas in list order. Example: selected ids 5 and 9
     * give "5,9", and no selection gives an empty string.
     */
    private fun getPackageId(): String {
        val arrayList = arrayListOf<ServerKeepResult>()
        mViewModel.mList.forEach { superMultiItem ->
            val serverKeepResult: ServerKeepResult = superMultiItem.data as ServerKeepResult
            if (serverKeepResult.isSelect) {
                arrayList.add(serverKeepResult)
            }
        }
        val stringBuilder = StringBuilder()
        arrayList.forEachIndexed { index, data: ServerKeepResult ->
            stringBuilder.append(
                when (index) {
                    0 -> "${data.id}"
                    else -> ",${data.id}"
                }
            )
        }
        return stringBuilder.toString()
    }

     fun setSelectCarUpdateUI() {
        // Returns early when the chosen car's carId matches the last one shown. This way, picking
        // the same car again neither reloads the list nor clears the selection.
        if (mViewModel.carId == (mViewModel.currentCar?.carId ?: "")) {
            return
        }
        mViewModel.carId = mViewModel.currentCar?.carId ?: ""
        iv_car_bg.loadEmpty(mViewModel.currentCar?.carPhoto)
        tv_car_place.text = if (TextUtils.isEmpty(mViewModel.currentCar?.carPlate)) "暂无车牌" else ("车牌号：" + mViewModel.currentCar?.carPlate)

        tv_num.text = "0项合计："
        tv_total_price.text = "0.0"
        // The request is asynchronous, so clearData runs first on the old list. The new list then
        // arrives through keepListLiveData, which rebuilds mList and resets the index again.
        requestKeep()
        clearData()
    }

    private fun requestKeep() {
        mViewModel.getKeepList()
    }


    private fun clearData() {
        mViewModel.calculateCount = 0
        mViewModel.lastSelectIndex = -1
        mViewModel.mList.forEach { superMultiItem ->
            val serverKeepResult: ServerKeepResult = superMultiItem.data as ServerKeepResult
            serverKeepResult.isSelect = false
        }
    }


    /**
     * Same joining as getPackageId, but using item titles. It feeds the data point uploaded in
     * onStop.
     */
    private fun getPackageName(): String {
        val arrayList = arrayListOf<ServerKeepResult>()
        mViewModel.mList.forEach { superMultiItem ->
            val serverKeepResult: ServerKeepResult = superMultiItem.data as ServerKeepResult
            if (serverKeepResult.isSelect) {
                arrayList.add(serverKeepResult)
            }
        }
        val stringBuilder = StringBuilder()
        arrayList.forEachIndexed { index, data: ServerKeepResult ->
            stringBuilder.append(
                when (index) {
                    0 -> "${data.title}"
                    else -> ",${data.title}"
                }
            )
        }
        return stringBuilder.toString()
    }

    /**
     * Each time the fragment stops, a data point is uploaded with the titles of the items selected
     * at that moment, which may be empty.
     */
    override fun onStop() {
        super.onStop()
        val dataChild = DataChild(mark_point =  DataPoint.Help.CLICK_SERVE_MAINTAIN_LEAVE.id, input =  "1", inputvalue =     getPackageName())
        mViewModel.uploadData(dataChild)
    }
}
