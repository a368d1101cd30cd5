/*
 * Banner adapter that shows each BannerResult as a full-size, center-cropped image. Binding loads
 * photoVal and sets a click handler. That handler first passes the item's id as an Int to the
 * optional listener, then hands the view, item and source to actionBanner. setCallback is the only
 * public way to set the listener: it wraps a lambda.
 */
package com.fennoto.haima.widget

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.app.ext.loadBanner
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.actionBanner
import com.fennoto.haima.data.bean.BannerResult
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(mData: MutableList<BannerResult>, val source: Int = 0) : BannerAdapter<BannerResult, ImageAdapter.BannerViewHolder>(mData) {

    /**
     * Null until setCallback runs; clicks then skip the callback but still call actionBanner.
     */
    private var listener: BannerListener? = null

    inner class BannerViewHolder(view: ImageView) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView

        init {
            imageView = view
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Built in code with no layout file, so the ImageView is the whole page.
        val imageView = ImageView(parent.context);

        imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )

        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: BannerResult, position: Int, size: Int) {
        holder?.imageView?.loadBanner(data.photoVal)
        holder?.imageView?.setClickNoRepeat {
            listener?.actionBanner(data.id.toInt())
            actionBanner(it, data, source)
        }
    }

    private fun setListener(listener: BannerListener) {
        this.listener = listener
    }

    fun setCallback(block: (Int) -> Unit) {
        setListener(object : BannerListener {
            override fun actionBanner(id: Int) {
                block.invoke(id)
            }
        })
    }

    fun interface BannerListener {
        fun actionBanner(id: Int)
    }

}
