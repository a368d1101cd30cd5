/*
 * Banner adapter that inflates page_padding_20 for each TargetInfoResult page and loads its
 * coverVal into the iv_bg image. Clicks are not handled here.
 */
package com.fennoto.haima.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.loadList
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.youth.banner.adapter.BannerAdapter

class ImagePadding20Adapter(mData: MutableList<TargetInfoResult>) : BannerAdapter<TargetInfoResult, ImagePadding20Adapter.BannerViewHolder>(mData) {

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, so the layout must contain iv_bg or building the holder
         * fails.
         */
        var imageView: ImageView = view.findViewById(R.id.iv_bg)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.page_padding_20, parent, false)
        // Replaces the params from inflate so each page fills the banner in both directions.
        view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, data: TargetInfoResult, position: Int, size: Int) {
        holder?.imageView?.loadList(data.coverVal)
    }

}
