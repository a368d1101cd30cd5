/*
 * Lets the user pick part of a local video and hands the chosen start and length back through
 * appVM.sendD. initView parses needCutPath, fills a horizontal strip of thumbnails on a background
 * thread, and starts playback in the texture view. Scrolling the strip and dragging the
 * ThumbnailView borders both call changeTime, which turns the first and last visible item
 * positions plus the border offsets into startTime and endTime. The confirm button writes those
 * values and goes back, and both exits first stop playback and drop queued handler messages.
 */
package com.fennoto.haima.ui.product.send

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.getScreenWidth
import com.fennoto.haima.databinding.FragmentVideoCutTimeBinding
import com.fennoto.haima.widget.VideoTextureView
import com.fennoto.haima.widget.viewpager.ThumbnailView
import com.umeng.analytics.MobclickAgent
import kotlin.concurrent.thread

class CutVideoFragment : BaseFragment<SendDynamicVM, FragmentVideoCutTimeBinding>() {
    /**
     * Start of the chosen range, counted in thumbnail cells by changeTime, and written to
     * needCutTime on confirm.
     */
    private var startTime: Int = 0

    private var firstItemPosition: Int = 0 // 第一个item的位置

    /**
     * The scroll listener keeps this in step with the strip's last visible item, and changeTime
     * subtracts the cells hidden behind the right border from it.
     */
    private var lastItemPosition = 15//默认可见的item个数为15个

    /**
     * Whole seconds of video, from the retriever's millisecond duration divided by 1000, so 12500
     * ms gives 12. It also sets how many frames are requested.
     */
    private var mDuration: Int = 0

    private var endTime: Int = 0
    /**
     * Width of one thumbnail cell in pixels, a fifteenth of the screen width. It is set in
     * initView after initUI has attached the scroll listeners.
     */
    private var mWidth = 0
    private val mList = arrayListOf<Bitmap>()
    /**
     * Wraps mList itself, so frames posted by the extraction thread appear once handler calls
     * notifyDataSetChanged.
     */
    private val mAdapter: ImageCutAdapter by lazy { ImageCutAdapter(mList) }

    override fun initTitle() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "裁剪视频"
        // Leaving this way writes nothing to appVM.sendD.
        requireView().findViewById<View>(R.id.rl_back).setClickNoRepeat {
            clearAll()
            findNavController().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.tv_right).setClickNoRepeat {
            clearAll()
            // The length is endTime minus startTime, so a range from 5 to 15 stores a cut time of
            // 5 and a duration of 10.
            appVM.sendD.needCutTime = startTime
            appVM.sendD.needCutDuration = endTime - startTime
            findNavController().navigateUp()
        }
    }

    /**
     * Both exit buttons share this step. It halts playback and removes every pending post and
     * message on handler, so queued frames are neither added nor shown once the user leaves.
     */
    private fun clearAll() {
        if (requireView().findViewById<VideoTextureView>(R.id.textureView) != null) {
            requireView().findViewById<VideoTextureView>(R.id.textureView).pause()
            requireView().findViewById<VideoTextureView>(R.id.textureView).stop()
        }
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("裁剪视频")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("裁剪视频")
    }

    override fun layoutId() = R.layout.fragment_video_cut_time
    override fun initView() {
        initUI()
        // Extraction runs on its own thread and returns at once, and frames reach mList later
        // through handler.
        getVideoThumbnail(Uri.parse("file:${appVM.sendD.needCutPath}"))
        // A 1080-pixel screen gives cells of 72 pixels, matching the 15 items assumed visible.
        mWidth = getScreenWidth() / 15
        requireView().findViewById<VideoTextureView>(R.id.textureView).setVideoMode(2)
        requireView().findViewById<VideoTextureView>(R.id.textureView)
            .setUrl(appVM.sendD.needCutPath)
        requireView().findViewById<VideoTextureView>(R.id.textureView).setOnVideoPlayingListener(object: VideoTextureView.OnVideoPlayingListener{
            override fun onRestart() {
            }

            override fun onStart() {
                // Playback begins as soon as the view reports it has started, without any user
                // action.
                requireView().findViewById<VideoTextureView>(R.id.textureView).play()
            }

            override fun onVideoSizeChanged(vWidth: Int, vHeight: Int) {
                val layoutParams = requireView().findViewById<VideoTextureView>(R.id.textureView).layoutParams
                val params = layoutParams as RelativeLayout.LayoutParams
                params.width = resources.displayMetrics.widthPixels
                // The height keeps the video's aspect ratio at full screen width. A 1920 by 1080
                // video on a 1080-pixel screen gives 1080 / 1920 * 1080 = 607.5, which is
                // truncated to 607.
                params.height = (params.width / vWidth.toFloat() * vHeight).toInt()

            }

            override fun onPlaying(duration: Int, percent: Int) {
            }

            override fun onPlayingFinish() {
            }

            override fun onPause() {
            }

            override fun onTextureDestory() {
                // Stops playback when the texture goes away, taking the same steps clearAll takes
                // for the view.
                if (requireView().findViewById<VideoTextureView>(R.id.textureView) != null) {
                    requireView().findViewById<VideoTextureView>(R.id.textureView).pause()
                    requireView().findViewById<VideoTextureView>(R.id.textureView).stop()
                }
            }
        })
    }

    private fun initUI() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        requireView().findViewById<ThumbnailView>(R.id.thumbnailView).minInterval = 3
        requireView().findViewById<ThumbnailView>(R.id.thumbnailView)
            .setOnScrollBorderListener(object : ThumbnailView.OnScrollBorderListener {
                // Border drags ignore the coordinates passed in, because changeTime reads
                // leftInterval and rightInterval from the view itself.
                override fun OnScrollBorder(leftX: Float, rightX: Float) {
                    changeTime()
                }

                override fun onScrollStateChange() {
                }
            })
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Both the settle and every scroll step refresh the visible range, so the shown
                // times follow the strip while it moves.
                lastItemPosition = layoutManager.findLastVisibleItemPosition()
                firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                changeTime()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                lastItemPosition = layoutManager.findLastVisibleItemPosition()
                firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                changeTime()
            }
        })

    }

    private fun getVideoThumbnail(uri: Uri) {
        thread {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(requireContext(), uri)
                // A missing or non-numeric duration throws and is caught below, so no thumbnails
                // appear. A video under one second gives 0, and the loop then runs no times.
                mDuration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).toInt() / 1000
                for (i in 1..mDuration) {
                    // A null frame fails the non-null assertion with a RuntimeException, which
                    // ends the loop and keeps the frames already posted.
                    val frame = retriever.getFrameAtTime(mDuration * i * 1000L, MediaMetadataRetriever.OPTION_CLOSEST)!!
                    // The add and the notify message go to the same handler queue in this order,
                    // so the adapter is notified only after the frame is in mList.
                    handler.post { mList.add(frame) }
                    handler.sendEmptyMessage(0)
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } finally {
                try {
                    // This runs whether extraction finished or failed, so the retriever is
                    // released in both cases. A failure in release itself is only logged.
                    retriever.release()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Each message, whatever its what value, refreshes the whole strip.
     */
    var handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 根据滑动条的坐标获取要裁剪的时间
     */
    private fun changeTime() {
        val leftX: Float = requireView().findViewById<ThumbnailView>(R.id.thumbnailView).leftInterval
        val rightX: Float = requireView().findViewById<ThumbnailView>(R.id.thumbnailView).rightInterval
        // Cells hidden behind the left border are added to the first visible item. With 72-pixel
        // cells, leftX 144 and firstItemPosition 3 give 3 + 144 / 72 = 5, using integer division.
        startTime = firstItemPosition + (leftX.toInt() / mWidth) //计算裁剪时间 start
        // Division binds first, so this is lastItemPosition minus (15 minus the cells left of the
        // right border). With 72-pixel cells, rightX 936 gives 13 cells and 15 - 13 = 2, so a last
        // item of 17 yields 15. A border at the far right leaves endTime equal to the last visible
        // item.
        endTime = lastItemPosition - (15 - rightX.toInt() / mWidth) //计算裁剪时间 结束
        requireView().findViewById<TextView>(R.id.tv_start_time).text = startTime.toString()
        requireView().findViewById<TextView>(R.id.tv_end_time).text = endTime.toString()
    }
}
