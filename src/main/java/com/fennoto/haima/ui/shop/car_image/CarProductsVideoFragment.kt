/*
 * Shows a car's product videos in a paged list and measures how long the user watches one. A new
 * car id from appVM resets paging to 1 and requests; results replace the list on page 1 and are
 * appended otherwise. Clicking a video resets a once-per-second counter, stores the video's length
 * in seconds and opens the player. On later resumes the elapsed seconds, capped at that length,
 * are uploaded as a leave event. The timer starts on the resume where isFirstRequest is true and
 * is cancelled in onDestroy.
 */
package com.fennoto.haima.ui.shop.car_image

import android.media.MediaMetadataRetriever
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.TimeFragment
import com.fennoto.haima.app.ext.finish
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.ext.showVideo
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.car.CarProductInfo
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.databinding.FragmentCarProductsVideoBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Timer
import java.util.TimerTask
import lbj.mvvm.ext.parseState

class CarProductsVideoFragment :
    TimeFragment<CarProductsVM, FragmentCarProductsVideoBinding>() {

    override fun layoutId(): Int {
        return R.layout.fragment_car_products_video
    }

    internal val mAdapter: SuperAdapter by lazy { SuperAdapter(requireActivity(), mViewModel.mList) }


    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    /**
     * Written by the Timer thread and the main thread: increments and resets lock on the fragment,
     * and Volatile lets the main thread read the latest count.
     */
    @Volatile
    var mPlayTime = 0

    override fun onResume() {
        super.onResume()
        // The first pass only starts the timer. Every later resume uploads, whether or not a video
        // was opened since the counter was last reset.
        if (mViewModel.isFirstRequest) {
            mViewModel.isFirstRequest = false
            mPlayTime = 0
            mTimer = Timer()
            mTimerTask = object : TimerTask() {
                override fun run() {
                    synchronized(this@CarProductsVideoFragment) { mPlayTime++ }
                    Log.e("视频lbj", "$mPlayTime ....")
                }
            }
            // Zero delay makes the first tick run at once, then one tick follows each second.
            mTimer?.schedule(mTimerTask, 0, 1000)
        } else {
            Log.e(
                "lbj",
                "上传时间：${if ((mPlayTime - 1) > mViewModel.mCurrentVideoDuration) mViewModel.mCurrentVideoDuration else (mPlayTime - 1)}"
            )
            // Uploads mPlayTime minus 1, capped at the duration. For example, a count of 31 with a
            // duration of 25 uploads 25, and a count of 11 uploads 10. carId must parse as an Int
            // here, or toInt throws.
            mViewModel.uploadData(
                DataChild(
                    mark_point = DataPoint.Car.CLICK_CAR_DETAIL_VIDEO_LEAVE.id,
                    time = if ((mPlayTime - 1) > mViewModel.mCurrentVideoDuration) mViewModel.mCurrentVideoDuration else (mPlayTime - 1),
                    id = mViewModel.carId.toInt()
                )
            )
        }
    }

    override fun initView() {


        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .setLinearAdapter(requireContext(), mAdapter)

    }


    /**
     * The metadata duration is in milliseconds and is stored as whole seconds, so 95400 becomes
     * 95. Missing metadata gives 0. Release runs in finally even when setDataSource throws.
     */
    private fun checkVideoTime(path: String) {
        val retriever = MediaMetadataRetriever()
        val time: String = try {
            retriever.setDataSource(path, HashMap())
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: "0"
        } finally {
            retriever.release()
        }
        mViewModel.mCurrentVideoDuration = time.toInt() / 1000
    }


    override fun initListener() {
        mAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                val info: CarProductInfo = item.data as CarProductInfo

                // Resets the counter before playback so that it measures only this video.
                synchronized(this@CarProductsVideoFragment) { mPlayTime = 0 }
                checkVideoTime(info.videoVal)
                showVideo(info.videoVal, requireActivity())
            }
        })

        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Page 1 makes the success handler clear the list before filling it.
                    mViewModel.page = 1
                    request()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Assumes ten items per page. With count 25, load-more on page 2 requests page
                    // 3 (25 > 20). On page 3 it only ends the load-more (25 > 30 is false).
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
        mViewModel.getCarProductVideo()
    }

    override fun initData() {

        // Each car id posted to the shared appVM reloads the list from page 1.
        appVM.carProductsRootSelectCarId.observe(this) {
            mViewModel.carId = it
            mViewModel.page = 1
            request()
        }

        // On failure, page is decremented only above 1, so the next load-more asks for the same
        // page again, and the error is shown over the list.
        mViewModel.carProductVideoMLD.observe(this) { viewState ->
            parseState(viewState, {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finish()

                mViewModel.count = it.count
                if (mViewModel.page == 1) {
                    mViewModel.mList.clear()
                }

                it.list.forEach { bean ->
                    mViewModel.mList.add(SuperMultiItem(93, bean))
                }

                mAdapter.notifyDataSetChanged()
            }, { error ->
                if (mViewModel.page > 1) mViewModel.page--
                handlerRequestError(requireView().findViewById<RecyclerView>(R.id.recyclerView), error)
            })
        }


    }


    override fun onDestroy() {
        // The timer exists only if the first-resume branch ran, hence the null-safe calls.
        // Cancelling stops its background thread.
        mTimerTask?.cancel()
        mTimer?.cancel()
        super.onDestroy()
    }
}
