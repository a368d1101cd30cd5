package com.fennoto.haima.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennoto.haima.R
import com.fennoto.haima.app.ext.loadBanner
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.actionBanner
import com.fennoto.haima.data.bean.BannerResult
import com.youth.banner.adapter.BannerAdapter

/**
 * 作用 Banner适配器 支持点击跳转
 */
class Image2Adapter(mData: List<BannerResult>, val source:Int = 0) :
    BannerAdapter<BannerResult, Image2Adapter.BannerViewHolder>(mData) {

    interface BannerListener {
        fun actionBanner(id: Int)
    }

    private var listener: BannerListener? = null

    inner class BannerViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.iv_banner_bg)
        var tvTitle: TextView = view.findViewById(R.id.tv_banner_title)
        var tvPrice: TextView = view.findViewById(R.id.tv_banner_price)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_image_2, parent, false)
        // The banner pager needs every page to fill it, so the inflated root is forced to
        // MATCH_PARENT in both directions whatever the layout file declares.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: BannerResult,
        position: Int,
        size: Int
    ) {
        holder?.imageView?.loadBanner(data.photoVal)
        // The listener, if set, runs first, then actionBanner runs either way. The id goes through
        // a string to Int, so a non-numeric id throws here.
        holder?.imageView?.setClickNoRepeat{ listener?.actionBanner("${data.id}".toInt());actionBanner(it, data, source)}
        holder?.tvTitle?.text = data.title
        holder?.tvPrice?.text = data.price
    }

    /**
     * Each call replaces the previous listener; only one callback is kept.
     */
    fun setCallback(block: (Int) -> Unit) {
        setListener(object :
            BannerListener {
            override fun actionBanner(id: Int) {
                block(id)
            }
        })
    }

    private fun setListener(listener: BannerListener) {
        this.listener = listener
    }

}
