/*
 * Shows uploaded photos in a RecyclerView up to a fixed limit, plus a trailing add tile while the
 * limit is not reached. Each item is bound from mImages by position. Photo positions load their
 * URL and open the viewer on tap, and the add tile shows defaultImgRes and asks the Listener for a
 * new image. With no photos, the single tile asks the Listener for a selection method. Delete taps
 * pass the photo to the Listener, which leaves any change to the list to the caller.
 */
package com.fennoto.haima.adapter.select

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.loadList
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.showImage
import com.fennoto.haima.data.bean.user.PhotoUploadResult

class LookImageAdapter(private val mContext: Activity, max: Int) :
    RecyclerView.Adapter<LookImageAdapter.ViewHolder>() {

    interface Listener {
        //点击添加图片
        fun onImageSelectClick()

        //删除图片
        fun onDeleteImage(result: PhotoUploadResult)

        //无图片时选择方式
        fun onSelectMethod()
    }

    var listener: Listener? = null


    private var mImages = arrayListOf<PhotoUploadResult>()
    private val mInflater = LayoutInflater.from(mContext)
    private var showDel = true
    private var defaultImgRes = R.drawable.add_photo

    private var max = 9

    init {
        // Out-of-range limits fall back to 9: a max of 0 or 12 becomes 9, while a max of 5 stays
        // 5.
        this.max = if (max <= 0 || max > 9) 9 else max
    }

    fun setShowDelete(isShow: Boolean) {
        this.showDel = isShow
    }

    fun setDefaultImgRes(imgRes: Int) {
        this.defaultImgRes = imgRes
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivImage: ImageView
        var ivDel: ImageView

        init {
            ivImage = itemView.findViewById(R.id.iv_image)
            ivDel = itemView.findViewById(R.id.iv_del)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.adapter_recycler_view_look_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Set on every bind because views are recycled; the empty tile and the add tile then hide
        // it again.
        holder.ivDel.visibility = if (showDel) View.VISIBLE else View.GONE
        if (mImages.size == 0) {
            holder.ivDel.visibility = View.GONE
            holder.ivImage.setImageResource(defaultImgRes)
        } else if (mImages.size < max) {
            if (position == mImages.size) {
                holder.ivDel.visibility = View.GONE
                holder.ivImage.setImageResource(defaultImgRes)
            } else {
                holder.ivImage.loadList(mImages[position].url)
            }
        } else if (mImages.size == max) {
            holder.ivImage.loadList(mImages[position].url)
        }

        // position is captured when the item is bound, so these handlers rely on the list being
        // rebound after it changes, as refresh and the drag callback's clearView do.
        holder.ivImage.setClickNoRepeat { v ->
            if (mImages.size == 0) {
                listener?.onSelectMethod()
            } else if (mImages.size < max && position == mImages.size) {
                listener?.onImageSelectClick()
            } else {
                // The viewer gets every URL in list order together with the tapped index.
                val photoList: MutableList<String> = mutableListOf()
                mImages.map { photoList.add(it.url) }
                v?.showImage(mContext, photoList, position)
            }
        }
        holder.ivDel.setClickNoRepeat { v ->
            listener?.onDeleteImage(mImages[position])
        }
    }

    override fun getItemCount(): Int {
        // 未达到上限时多出一项作为添加按钮
        return if (mImages.size < max) (mImages.size + 1) else max
    }

    fun refresh(images: ArrayList<PhotoUploadResult>?) {
        if (images == null) {
            return
        }
        // The list itself is kept, not copied, so changes made through another holder of the same
        // list, such as the drag swaps, show here after a rebind.
        mImages = images
        notifyDataSetChanged()
    }

    fun setOnImageListener(listener: Listener) {
        this.listener = listener
    }
}
