/*
 * Shows a fixed list of frame bitmaps as equal-width tiles in a RecyclerView, each row being an
 * ImageView created in code.
 */
package com.fennoto.haima.ui.product.send

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.app.helper.getScreenWidth

/**
 * The trimming screen's strip of video frames, one a second, 15 to the screen width.
 */
class ImageCutAdapter(private val mList: List<Bitmap>) : RecyclerView.Adapter<ImageCutAdapter.ViewHolder>() {

    class ViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val image = ImageView(parent.context)
        /**
         * Tile width is the screen width divided by 15 with integer division, so 1080 px gives 72
         * px. The height fills the list.
         */
        image.layoutParams = ViewGroup.LayoutParams(getScreenWidth() / 15, ViewGroup.LayoutParams.MATCH_PARENT)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return ViewHolder(image)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes mList directly, so the list must not change size without notifying the
        // adapter.
        holder.image.setImageBitmap(mList[position])
    }

    override fun getItemCount(): Int = mList.size
}
