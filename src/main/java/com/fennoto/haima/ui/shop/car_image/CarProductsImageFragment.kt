/*
 * Shows a paged photo grid for the car selected in the shared appVM.carProductsRootSelectCarId,
 * and reports how long the user stayed on it. Each car change resets the view model to page 1 and
 * requests; the result handler replaces the lists on page 1 and appends to them after that.
 * photoList and mList are filled together, so a grid position points at the same photo in the
 * viewer. Pull-to-refresh and load-more change mViewModel.page before requesting, and a failed
 * request rolls that change back. Leave events carrying the TimeFragment seconds are uploaded when
 * the car changes and in onStop.
 */
package com.fennoto.haima.ui.shop.car_image

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.TimeFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setGridAdapter
import com.fennoto.haima.app.ext.showImage
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.databinding.FragmentCarProductsImageBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import lbj.mvvm.ext.parseState

class CarProductsImageFragment : TimeFragment<CarProductsVM, FragmentCarProductsImageBinding>() {
    override fun layoutId() = R.layout.fragment_car_products_image
    /**
     * "0" is the id before any car is observed, so the first different carId uploads a leave event
     * with id 0; toInt needs carId strings to be numeric.
     */
    private var mLastId = "0"
    val mAdapter by lazy { SuperAdapter(requireActivity(), mViewModel.mList) }

    override fun initView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setGridAdapter(requireContext(), mAdapter)
    }

    override fun initListener() {
        mAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(current: SuperMultiItem, pos: Int, type: Int) {
                val recyclerView = requireView().findViewById<View>(R.id.recyclerView)
               // pos indexes photoList directly, which works because each result appends to
               // photoList and mList in the same order.
               recyclerView.showImage(
                        requireActivity(),
                        mViewModel.photoList.toMutableList(),
                        pos
                    )
            }
        })
        val mRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        mRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.page = 1
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A page holds 10 items; with count 25 on page 2, 25 > 20 loads page 3, and on
                // page 3, 25 > 30 is false, so load-more just stops.
                if (mViewModel.count > mViewModel.page * 10) {
                    mViewModel.page++
                    request()
                } else {
                    refreshLayout.finishLoadMore()
                }
            }
        })
    }

    private fun request() {
        mViewModel.getCarProductImage()
    }

    override fun initData() {
        appVM.carProductsRootSelectCarId.observe(this) { carId ->
            if (mLastId != carId) {
                // On a car change, a leave event is sent with the seconds elapsed, tagged with the
                // previous car's id, and the timer restarts.
                mViewModel.uploadData(
                    DataChild(
                        mark_point = DataPoint.Car.CLICK_CAR_DETAIL_PHOTOS_LEAVE.id,
                        id = mLastId.toInt(),
                        time = this.secondTime
                    )
                )
                restartTime()
            }
            // mLastId is updated only after the upload, so the leave event carries the previous
            // car's id, not the new one.
            mViewModel.carId = carId
            mViewModel.page = 1
            request()
            mLastId = carId
        }
        mViewModel.carProductImageMLD.observe(this) { resultState ->
            parseState(resultState, { result ->
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finish()
                mViewModel.count = result.count
                // Page 1 replaces the current photos, for a new car or a refresh; later pages are
                // added at the end.
                if (mViewModel.page == 1) {
                    mViewModel.mList.clear()
                    mViewModel.photoList.clear()
                }
                for (t in result.list) {
                    mViewModel.photoList.add(t.photoVal)
                    mViewModel.mList.add(SuperMultiItem(92, t))
                }
                mAdapter.notifyDataSetChanged()
            }, {
                // Undoing the increment means the next load-more asks for the same failed page
                // again.
                if (mViewModel.page > 1) mViewModel.page--
                val recyclerView = view?.findViewById<View>(R.id.recyclerView)
                handlerRequestError(recyclerView,it)
            })
        }
    }

    override fun onStop() {
        super.onStop()
        // Each stop reports the current car and the seconds counted so far; the timer is restarted
        // only on a car change.
        mViewModel.uploadData(
            DataChild(
                mark_point = DataPoint.Car.CLICK_CAR_DETAIL_PHOTOS_LEAVE.id,
                id = mLastId.toInt(),
                time = this.secondTime
            )
        )
    }

}
