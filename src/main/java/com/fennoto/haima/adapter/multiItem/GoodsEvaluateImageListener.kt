/*
 * Handles the image grid of one Goods2 in an evaluation item: a delete edits goods.imageList and
 * redraws the grid, and both pick actions open PictureSelector on the adapter's activity.
 */
package com.fennoto.haima.adapter.multiItem

import com.fennoto.haima.adapter.select.LookImageAdapter
import com.fennoto.haima.app.ext.selectImage
import com.fennoto.haima.app.simple.SimpleImageSelect
import com.fennoto.haima.data.bean.goods.Goods2
import com.fennoto.haima.data.bean.user.PhotoUploadResult
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.PictureSelector

class GoodsEvaluateImageListener(private val goods: Goods2, private val mAdapter : LookImageAdapter, private val adapter: SuperAdapter, private val holder: BaseViewHolder) : LookImageAdapter.Listener {
    override fun onDeleteImage(result: PhotoUploadResult) {
        goods.imageList.remove(result)
        mAdapter.notifyDataSetChanged()
    }

    override fun onSelectMethod() {
        val select = PictureSelector.create(adapter.activity)
        // The count passed is 5 minus the images already held, so with 2 images the selector is
        // asked for 3.
        select.selectImage(5 - goods.imageList.size)
                .forResult(object : SimpleImageSelect() {
                    override fun onSimpleResult(result: MutableList<String>) {

                        // Each returned path triggers its own onUploadImage call with the row's
                        // current position, and a null listener makes this a no-op.
                        result.map { adapter.listener?.onUploadImage(goods, holder.adapterPosition, it) }
                    }
                })
    }

    override fun onImageSelectClick() {

        val select = PictureSelector.create(adapter.activity)
        select.selectImage(5 - goods.imageList.size)
                .forResult(ImageSelectCallback(adapter, goods, holder))
    }
}
