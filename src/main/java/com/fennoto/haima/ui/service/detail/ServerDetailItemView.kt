/*
 * Builds one row of a service-order detail screen from a layout, and styled attributes choose
 * which extra section it shows: a call icon, a location block, a price list or a grid of repair
 * media. Setters called after inflation fill that section. setChild and setLocation store the
 * phone number or coordinates that a later click on the row passes to a lazily created dialog.
 * setMaintain must run before any media cell is tapped, because it sets the activity that the grid
 * adapter uses.
 */
package com.fennoto.haima.ui.service.detail

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.dp2px
import com.fennoto.haima.app.ext.load
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.showImage
import com.fennoto.haima.app.ext.showVideo
import com.fennoto.haima.data.bean.server.MaintenanceArr
import com.fennoto.haima.data.bean.server.ServerOrderDetailResult
import com.fennoto.haima.widget.dialog.CallMoreDialog
import com.fennoto.haima.widget.dialog.MapDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.android.synthetic.main.view_server_detail_item.view.*
import java.math.BigDecimal

class ServerDetailItemView : RelativeLayout {

    lateinit var mActivity: Activity

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.view_server_detail_item, this)
        // Values are read by position in the styleable array, so each index here must match the
        // generated index constant for the attribute it is meant to read.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ServerDetailItemView)
        val parentText = typeArray.getString(7)
        val childText = typeArray.getString(0)
        val isHideLine = typeArray.getBoolean(1, false)
        val isBoldTitle = typeArray.getBoolean(6, false)
        isCall = typeArray.getBoolean(2, false)
        isLocation = typeArray.getBoolean(4, false)
        val keep = typeArray.getBoolean(3, false)
        val maintain = typeArray.getBoolean(5, false)
        typeArray.recycle()
        tvParent!!.text = parentText
        tvChild!!.text = childText
        line!!.visibility = if (isHideLine) View.GONE else View.VISIBLE
        // The branches exclude each other in this order: a bold title wins over call, then
        // location, keep and maintain, so at most one extra section becomes visible.
        if (isBoldTitle) {
            tvParent.setTextColor(Color.parseColor("#111111"))
            tvParent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tvParent.typeface = Typeface.DEFAULT_BOLD
        } else {
            if (isCall) {
                callLine!!.visibility = View.VISIBLE
                ivCallImg!!.visibility = View.VISIBLE
            } else {
                if (isLocation) {
                    llLocation!!.visibility = View.VISIBLE
                    setLayoutHeightIsWrapContent()
                } else {
                    if (keep) {
                        llKeep.visibility = View.VISIBLE
                        setLayoutHeightIsWrapContent()
                    } else {
                        if (maintain) {
                            llMaintain.visibility = View.VISIBLE
                            setLayoutHeightIsWrapContent()
                        }
                    }
                }
            }
        }
        // Only call and location rows react to a click. Keep and maintain rows ignore it.
        root.setClickNoRepeat {
            if (isCall) {
                callMoreDialog.showSplitAnd400(mStorePhone)
            } else {
                if (isLocation) {
                    mMapDialog.show(mLatitude, mLongitude)
                }
            }
        }

    }

    /**
     * Called only for rows that reveal a multi-line section, so the root can grow to fit it.
     */
    private fun setLayoutHeightIsWrapContent() {
        val layoutParams = root.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        root.layoutParams = layoutParams
    }


    private var mStorePhone = ""
    private var mLatitude = ""
    private var mLongitude = ""

    /**
     * Only call rows keep the text as the phone number for the click handler. Other rows just
     * display it.
     */
    fun setChild(child: String) {
        tvChild!!.text = child
        if (isCall) {
            mStorePhone = child
        }
    }

    fun setLocation(it: String, latitude: String, longitude: String) {
        tvLocation.text = it
        mLatitude = latitude
        mLongitude = longitude
    }

    /**
     * Adds up every price with BigDecimal, so "10.5" and "20" give "30.5". A price that is not a
     * decimal string throws NumberFormatException.
     */
    fun setKeep(parentTitle: String, arr: MutableList<MaintenanceArr>) {
        tvParent.text = parentTitle
        var totalAmt = BigDecimal("0")
        arr.forEach {
            totalAmt = totalAmt.add(BigDecimal(it.price))
        }
        // Append a summary row holding the total of all prices
        arr.add(MaintenanceArr("", "参考总价:", totalAmt.toString(), null))
        // The caller's list now holds the extra summary entry. Rows are added to llKeep without
        // clearing it first, so a second call adds the rows again.
        arr.forEach {
            val linearLayout = LinearLayout(context!!)
            linearLayout.orientation = LinearLayout.HORIZONTAL
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Weight 1 on the title lets it take the spare width, which pushes the price to the
            // end of the row.
            layoutParams.weight = 1f
            layoutParams.marginEnd = 15.dp2px()
            layoutParams.bottomMargin = 2.dp2px()
            val textView1 = TextView(context!!)
            textView1.setTextColor(ContextCompat.getColor(context!!, R.color.haima_666))
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            textView1.text = it.title
            textView1.layoutParams = layoutParams
            val textView2 = TextView(context!!)
            textView2.setTextColor(ContextCompat.getColor(context!!, R.color.haima_666))
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            textView2.text = "¥${it.price}"
            linearLayout.addView(textView1)
            linearLayout.addView(textView2)
            llKeep.addView(linearLayout)
        }
    }

    fun setHideLine() {
        line!!.visibility = View.GONE
    }

    /**
     * An inner class, so cell clicks can reach mActivity, which setMaintain assigns before it
     * creates this adapter.
     */
    inner class MaintainAdapter(val photoList: MutableList<String>, private val isVideo: Boolean) :
        BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.adapter_maintain,
            photoList
        ) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<ImageView>(R.id.sivImg).load(item)
            holder.setGone(R.id.ivPlayIcon, !isVideo)
            holder.getView<View>(R.id.root).setClickNoRepeat {
                if (isVideo) {
                    item.showVideo(mActivity)
                } else {
                    // Opens the image viewer on the whole photo list, starting at the tapped
                    // cell's current position.
                    this@ServerDetailItemView.showImage(mActivity, photoList, holder.adapterPosition)
                }
            }

        }
    }

    fun setMaintain(activity: Activity, parentTitle: String, it: ServerOrderDetailResult) {
        mActivity = activity
        tvParent.text = parentTitle
        tvMaintainContent.text = it.repairContent
        val mutableListOf = mutableListOf<String>()
        val isVideo: Boolean
        // A non-empty video URL wins: the grid then shows only that one entry and ignores any
        // photos. A null photo list leaves the grid empty.
        if (TextUtils.isEmpty(it.repairVideo)) {
            it.repairPhotosArr?.forEach {
                mutableListOf.add(it)
            }
            isVideo = false
        } else {
            mutableListOf.add(it.repairVideo ?: "")
            isVideo = true
        }
        val adapter = MaintainAdapter(mutableListOf, isVideo)
        // The grid shows four cells per row.
        maintainRV.layoutManager = GridLayoutManager(context, 4)
        maintainRV.adapter = adapter

    }

    /**
     * Built on the first click, so a row that is never tapped creates no dialog.
     */
    private val mMapDialog by lazy {
        MapDialog(context)
    }

    private val callMoreDialog: CallMoreDialog by lazy {
        CallMoreDialog(context)
    }
    /**
     * Set in the constructor from attributes and not changed afterwards. Together they decide both
     * the visible section and what a click does.
     */
    private var isCall = false
    private var isLocation = false
}
