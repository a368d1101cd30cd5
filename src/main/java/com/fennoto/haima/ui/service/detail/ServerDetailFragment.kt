/*
 * Shows one service order's details. The order id from the navigation arguments is stored on
 * ServerDetailVM, a request is started with it, and the observed result fills the car, customer,
 * order, store and maintenance rows. initArguments must run before initData, because request reads
 * mViewModel.orderId. Successful states go to setOrderInfo, and failures are reported through the
 * title view's handlerRequestError. Each row is looked up by id through requireView, so
 * setOrderInfo needs the fragment's view to exist.
 */
package com.fennoto.haima.ui.service.detail

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.load
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setTimeYMDHM
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.data.bean.server.ServerOrderDetailResult
import com.fennoto.haima.databinding.FragmentServerDetailBinding
import lbj.mvvm.ext.parseState

class ServerDetailFragment : BaseFragment<ServerDetailVM, FragmentServerDetailBinding>() {

    private val args: ServerDetailFragmentArgs by navArgs()

    override fun layoutId() = R.layout.fragment_server_detail

    override fun initTitle() {
        (requireView().findViewById(R.id.tv_title) as TextView).text = "订单详情"
        requireView().findViewById<View>(R.id.rl_back).setBack()
    }

    /**
     * Copies the argument into the view model, so request reads the id from there rather than from
     * args.
     */
    override fun initArguments() {
        mViewModel.orderId = args.orderId
    }

    private fun request() {
        // Loading is shown before the call starts, and the observer below receives the outcome.
        showLoading()
        mViewModel.getServerOrderDetail(mViewModel.orderId)
    }

    override fun initData() {
        request()

        // Registered with the fragment as lifecycle owner; LiveData hands over its latest value
        // once active, so a state set before this line is still delivered.
        mViewModel.serverOrderDetailLiveData.observe(this) { state ->
            parseState(state, {
                setOrderInfo(it)
            }, {
                // view may be null at this point, so the lookup is null-safe and
                // handlerRequestError is called on a nullable receiver.
                view?.findViewById<View>(R.id.tv_title).handlerRequestError(it)
            })
        }
    }

    private fun setOrderInfo(it: ServerOrderDetailResult) {
        requireView().findViewById<ImageView>(R.id.ivCarImg).load(it.carInfo.carPhoto)
        requireView().findViewById<TextView>(R.id.tvCarName).text = it.carInfo.carTitle
        // A null plate, frame number or mileage becomes empty text after the label; for example, a
        // null miles value leaves only the label and unit.
        requireView().findViewById<TextView>(R.id.tvCarPlate).text = "车  牌  号：" + (it.carInfo.carPlate ?: "")
        requireView().findViewById<TextView>(R.id.tvCarFrame).text = "车  架  号：" + (it.carframe ?: "")
        requireView().findViewById<TextView>(R.id.tvCarDistance).text =
            "行驶里程：" + (it.miles ?: "") + "公里"

        requireView().findViewById<ServerDetailItemView>(R.id.tvUserName).setChild(it.carInfo.ownerName ?: "")
        requireView().findViewById<ServerDetailItemView>(R.id.tvUserNick).setChild(it.realname)
        requireView().findViewById<ServerDetailItemView>(R.id.tvUserPhone).setChild(it.phone)

        // With no remark, the remark row is removed and the phone row drops its divider through
        // setHideLine.
        if (TextUtils.isEmpty(it.remark)) {
            requireView().findViewById<RelativeLayout>(R.id.rlUserRemark).visibility = View.GONE
            requireView().findViewById<ServerDetailItemView>(R.id.tvUserPhone).setHideLine()
        } else {
            requireView().findViewById<TextView>(R.id.tvUserRemark).text = it.remark
        }

        requireView().findViewById<ServerDetailItemView>(R.id.tvOrderTime)
            .setChild(setTimeYMDHM(it.timeline))
        requireView().findViewById<ServerDetailItemView>(R.id.tvOrderNo).setChild(it.orderSn)
        requireView().findViewById<ServerDetailItemView>(R.id.tvOrderStore).setChild(it.stationName)
        requireView().findViewById<ServerDetailItemView>(R.id.tvOrderUseTime)
            .setChild(it.arriveDate + "  " + it.arriveTime)

        requireView().findViewById<ServerDetailItemView>(R.id.tvStorePhone).setChild(it.stationPhone ?: "")
        // Missing coordinates are passed as empty strings, so setLocation always receives non-null
        // lat and lng.
        requireView().findViewById<ServerDetailItemView>(R.id.tvStoreAddress)
            .setLocation(it.stationAddress,
            it.lat ?: "",
            it.lng ?: "")

        // orderType 1 shows the first maintenance entry's title as the type plus the fault-symptom
        // list, which requires at least one item in maintenanceArr. Any other value hides the type
        // row and shows the keep list instead.
        if (it.orderType == 1) {
            requireView().findViewById<ServerDetailItemView>(R.id.tvKeepType)
                .setChild(it.maintenanceArr[0].title)
            requireView().findViewById<ServerDetailItemView>(R.id.tvMaintainArr).visibility =
                View.VISIBLE
            requireView().findViewById<ServerDetailItemView>(R.id.tvMaintainArr)
                .setMaintain(requireActivity(), "故障现象：", it)
        } else {
            requireView().findViewById<ServerDetailItemView>(R.id.tvKeepType).visibility = View.GONE
            requireView().findViewById<ServerDetailItemView>(R.id.tvKeepArr).visibility =
                View.VISIBLE
            // setKeep receives a new mutable list copied from maintenanceArr.
            requireView().findViewById<ServerDetailItemView>(R.id.tvKeepArr).setKeep("保养内容：", it.maintenanceArr.toMutableList())
        }

    }

    override fun initView() {

    }
}
