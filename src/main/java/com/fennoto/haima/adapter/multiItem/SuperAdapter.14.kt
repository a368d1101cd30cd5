package com.fennoto.haima.adapter.multiItem

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.base.BaseActivity
import com.fennoto.haima.app.ext.loadList
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.showImage
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.ui.activity.VideoActivity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Multi-item list adapter. The Activity passed in must be a BaseActivity, because the video and
 * cover clicks cast it to that type and would throw ClassCastException otherwise.
 */
class SuperAdapter(val activity: Activity, private val lifecycle: Lifecycle, data: ArrayList<SuperMultiItem>) :
    BaseMultiItemQuickAdapter<SuperMultiItem, BaseViewHolder>(data) {


    /**
     * Holds the five alternative media containers of the item10 row currently being bound. It is
     * rebuilt on every bind.
     */
    private val mItem10LinearList = arrayListOf<View>()

    // Fills the item10 row's image, video and cover views and attaches their click handlers.
    private fun item10HideLayout(helper: BaseViewHolder, data: TargetInfoResult) {
        // Cleared first so the list always holds exactly five views, all from the holder now being
        // bound. Without the clear it would keep growing with views from earlier holders.
        mItem10LinearList.clear()
        // The add order lines up with the numbers passed to showAndHideLayout below: 0 is one
        // image, 1 is two images, 2 is the grid, 3 is video and 4 is cover. Reordering these adds
        // would break that pairing.
        mItem10LinearList.add(helper.getView(R.id.ll_one))
        mItem10LinearList.add(helper.getView(R.id.ll_two))
        mItem10LinearList.add(helper.getView(R.id.ll_more))
        mItem10LinearList.add(helper.getView(R.id.ll_video))
        mItem10LinearList.add(helper.getView(R.id.ll_fengmian))


        // Click handlers are attached on every bind, whatever the photo count. Each handler builds
        // its own mutable copy of photoArr and passes a fixed start index.
        helper.getView<ImageView>(R.id.iv_more_img1).setClickNoRepeat {
            it.showImage(activity, data.photoArr.toMutableList(), 0)
        }
        helper.getView<ImageView>(R.id.iv_more_img2).setClickNoRepeat {
            it.showImage(activity, data.photoArr.toMutableList(), 1)
        }
        helper.getView<ImageView>(R.id.iv_more_img3).setClickNoRepeat {
            it.showImage(activity, data.photoArr.toMutableList(), 2)
        }
        helper.getView<ImageView>(R.id.iv_more_img4).setClickNoRepeat {
            it.showImage(activity, data.photoArr.toMutableList(), 3)
        }
        helper.getView<ImageView>(R.id.iv_more_img5).setClickNoRepeat {
            it.showImage(activity, data.photoArr.toMutableList(), 4)
        }
        helper.getView<ImageView>(R.id.iv_more_img6).setClickNoRepeat {
            it.showImage(activity, data.photoArr.toMutableList(), 5)
        }
        helper.getView<ImageView>(R.id.iv_more_img7).setClickNoRepeat {
            it.showImage(activity, data.photoArr.toMutableList(), 6)
        }
        helper.getView<ImageView>(R.id.iv_more_img8).setClickNoRepeat {
            it.showImage(activity, data.photoArr.toMutableList(), 7)
        }
        helper.getView<ImageView>(R.id.iv_more_img9).setClickNoRepeat {
            it.showImage(activity, data.photoArr.toMutableList(), 8)
        }
        // This path sends both the video path and the cover. The iv_video path below sends only
        // the path.
        helper.getView<ImageView>(R.id.iv_fm).setClickNoRepeat {
            Intent(activity, VideoActivity::class.java).apply {
                putExtra("videoPath", data.videoVal)
                putExtra("videoCover", data.coverVal)
                (activity as BaseActivity<*, *>).startActivityAni(it, this)
            }
        }

        helper.getView<ImageView>(R.id.iv_one_img).setClickNoRepeat {
            it.showImage(activity, data.photoArr.toMutableList(), 0)
        }
        helper.getView<ImageView>(R.id.iv_two_img1).setClickNoRepeat {
            it.showImage(activity, data.photoArr.toMutableList(), 0)
        }
        helper.getView<ImageView>(R.id.iv_two_img2).setClickNoRepeat {
            it.showImage(activity, data.photoArr.toMutableList(), 1)
        }
        helper.getView<ImageView>(R.id.iv_video).setClickNoRepeat {
            Intent(activity, VideoActivity::class.java).apply {
                putExtra("videoPath", data.videoVal)
                (activity as BaseActivity<*, *>).startActivityAni(it, this)
            }
        }
        // Precedence is video first, then cover, then photos. A row with a video never shows its
        // photos.
        if (data.videoVal.isNotEmpty()) {
            /*视频*/
            showAndHideLayout(3)
            helper.getView<ImageView>(R.id.iv_video).loadList(data.coverVal)
        } else if (data.coverVal.isNotEmpty()) {
            /*封面*/
            showAndHideLayout(4)
            helper.getView<ImageView>(R.id.iv_fm).loadList(data.coverVal)
        } else {
            // A count of 0 or more than 9 falls to the else branch.
            when (data.photoArr.size) {
                1 -> {
                    /*只有1张图*/
                    showAndHideLayout(0)
                    helper.getView<ImageView>(R.id.iv_one_img).loadList(data.photoArr[0])
                }
                2 -> {
                    /*两张图*/
                    showAndHideLayout(1)
                    helper.getView<ImageView>(R.id.iv_two_img1).loadList(data.photoArr[0])
                    helper.getView<ImageView>(R.id.iv_two_img2).loadList(data.photoArr[1])
                }
                3 -> {
                    /*3张图*/
                    showAndHideLayout(2)
                    // The grid has three rows of three slots. ll_more1 holds img1–3, ll_more2
                    // holds img4–6 and ll_more3 holds img7–9. Three photos need only the first
                    // row.
                    helper.getView<View>(R.id.ll_more1).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more2).visibility = View.GONE
                    helper.getView<View>(R.id.ll_more3).visibility = View.GONE
                    helper.getView<ImageView>(R.id.iv_more_img1).loadList(data.photoArr[0])
                    helper.getView<ImageView>(R.id.iv_more_img2).loadList(data.photoArr[1])
                    helper.getView<ImageView>(R.id.iv_more_img3).loadList(data.photoArr[2])
                }
                4 -> {
                    /*4张图*/
                    showAndHideLayout(2)
                    helper.getView<View>(R.id.ll_more1).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more2).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more3).visibility = View.GONE
                    helper.getView<ImageView>(R.id.iv_more_img1).loadList(data.photoArr[0])
                    helper.getView<ImageView>(R.id.iv_more_img2).loadList(data.photoArr[1])
                    // With four photos the layout is 2×2: img1 and img2, then img4 and img5. img3
                    // and img6 are INVISIBLE rather than GONE, so each row keeps its three-slot
                    // width. photoArr[2] therefore goes into img4.
                    helper.getView<ImageView>(R.id.iv_more_img3).visibility = View.INVISIBLE
                    helper.getView<ImageView>(R.id.iv_more_img4).loadList(data.photoArr[2])
                    helper.getView<ImageView>(R.id.iv_more_img5).loadList(data.photoArr[3])
                    helper.getView<ImageView>(R.id.iv_more_img6).visibility = View.INVISIBLE
                }
                5 -> {
                    /*5张图*/
                    showAndHideLayout(2)
                    helper.getView<View>(R.id.ll_more1).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more2).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more3).visibility = View.GONE
                    helper.getView<ImageView>(R.id.iv_more_img1).loadList(data.photoArr[0])
                    helper.getView<ImageView>(R.id.iv_more_img2).loadList(data.photoArr[1])
                    helper.getView<ImageView>(R.id.iv_more_img3).loadList(data.photoArr[2])
                    helper.getView<ImageView>(R.id.iv_more_img4).loadList(data.photoArr[3])
                    helper.getView<ImageView>(R.id.iv_more_img5).loadList(data.photoArr[4])
                    // Five photos fill img1–5. img6 is kept INVISIBLE so the second row stays
                    // aligned.
                    helper.getView<ImageView>(R.id.iv_more_img6).visibility = View.INVISIBLE
                }
                6 -> {
                    /*6张图*/
                    showAndHideLayout(2)
                    helper.getView<View>(R.id.ll_more1).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more2).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more3).visibility = View.GONE
                    helper.getView<ImageView>(R.id.iv_more_img1).loadList(data.photoArr[0])
                    helper.getView<ImageView>(R.id.iv_more_img2).loadList(data.photoArr[1])
                    helper.getView<ImageView>(R.id.iv_more_img3).loadList(data.photoArr[2])
                    helper.getView<ImageView>(R.id.iv_more_img4).loadList(data.photoArr[3])
                    helper.getView<ImageView>(R.id.iv_more_img5).loadList(data.photoArr[4])
                    helper.getView<ImageView>(R.id.iv_more_img6).loadList(data.photoArr[5])
                }
                7 -> {
                    /*7张图*/
                    showAndHideLayout(2)
                    helper.getView<View>(R.id.ll_more1).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more2).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more3).visibility = View.VISIBLE
                    helper.getView<ImageView>(R.id.iv_more_img1).loadList(data.photoArr[0])
                    helper.getView<ImageView>(R.id.iv_more_img2).loadList(data.photoArr[1])
                    helper.getView<ImageView>(R.id.iv_more_img3).loadList(data.photoArr[2])
                    helper.getView<ImageView>(R.id.iv_more_img4).loadList(data.photoArr[3])
                    helper.getView<ImageView>(R.id.iv_more_img5).loadList(data.photoArr[4])
                    helper.getView<ImageView>(R.id.iv_more_img6).loadList(data.photoArr[5])
                    helper.getView<ImageView>(R.id.iv_more_img7).loadList(data.photoArr[6])
                    // Seven photos use all three rows. The two unused slots in the last row are
                    // INVISIBLE, not GONE, to keep the column widths.
                    helper.getView<ImageView>(R.id.iv_more_img8).visibility = View.INVISIBLE
                    helper.getView<ImageView>(R.id.iv_more_img9).visibility = View.INVISIBLE
                }
                8 -> {
                    /*8张图*/
                    showAndHideLayout(2)
                    helper.getView<View>(R.id.ll_more1).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more2).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more3).visibility = View.VISIBLE
                    helper.getView<ImageView>(R.id.iv_more_img1).loadList(data.photoArr[0])
                    helper.getView<ImageView>(R.id.iv_more_img2).loadList(data.photoArr[1])
                    helper.getView<ImageView>(R.id.iv_more_img3).loadList(data.photoArr[2])
                    helper.getView<ImageView>(R.id.iv_more_img4).loadList(data.photoArr[3])
                    helper.getView<ImageView>(R.id.iv_more_img5).loadList(data.photoArr[4])
                    helper.getView<ImageView>(R.id.iv_more_img6).loadList(data.photoArr[5])
                    helper.getView<ImageView>(R.id.iv_more_img7).loadList(data.photoArr[6])
                    helper.getView<ImageView>(R.id.iv_more_img8).loadList(data.photoArr[7])
                    helper.getView<ImageView>(R.id.iv_more_img9).visibility = View.INVISIBLE
                }
                9 -> {
                    /*9张图*/
                    showAndHideLayout(2)
                    helper.getView<View>(R.id.ll_more1).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more2).visibility = View.VISIBLE
                    helper.getView<View>(R.id.ll_more3).visibility = View.VISIBLE
                    // A recycled holder may still have img3 or img6 hidden from a four- or
                    // five-photo bind, so they are made visible again before loading.
                    helper.getView<ImageView>(R.id.iv_more_img3).visibility = View.VISIBLE
                    helper.getView<ImageView>(R.id.iv_more_img6).visibility = View.VISIBLE
                    helper.getView<ImageView>(R.id.iv_more_img1).loadList(data.photoArr[0])
                    helper.getView<ImageView>(R.id.iv_more_img2).loadList(data.photoArr[1])
                    helper.getView<ImageView>(R.id.iv_more_img3).loadList(data.photoArr[2])
                    helper.getView<ImageView>(R.id.iv_more_img4).loadList(data.photoArr[3])
                    helper.getView<ImageView>(R.id.iv_more_img5).loadList(data.photoArr[4])
                    helper.getView<ImageView>(R.id.iv_more_img6).loadList(data.photoArr[5])
                    helper.getView<ImageView>(R.id.iv_more_img7).loadList(data.photoArr[6])
                    helper.getView<ImageView>(R.id.iv_more_img8).loadList(data.photoArr[7])
                    helper.getView<ImageView>(R.id.iv_more_img9).loadList(data.photoArr[8])
                }
                else -> {
                    /*都不满足*/
                    showAndHideLayout(-100)
                }
            }
        }
    }



}
