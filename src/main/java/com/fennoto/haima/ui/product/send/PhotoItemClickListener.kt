/*
 * Lets the user reorder the photo grid by long-pressing an item, which starts a drag through the
 * fragment's item touch helper; single clicks do nothing.
 */
package com.fennoto.haima.ui.product.send

import androidx.recyclerview.widget.RecyclerView

import com.fennoto.haima.adapter.select.OnRecyclerItemClickListener

class PhotoItemClickListener (
    private val fragment: SendDynamicFragment,
    view: RecyclerView
    //只能手指在图片上才能实现长按排序
) : OnRecyclerItemClickListener(view){

    override fun onItemLongClick(vh: RecyclerView.ViewHolder?) {
        vh?.apply {
            if (fragment.appVM.sendD.photoList.size == 0) {
                return
            }
            // At the limit every cell is a photo, so any cell may be dragged. Below it, the
            // position equal to the photo count is the cell after the last photo and is not
            // dragged; e.g. with 3 photos and a maximum of 9, position 3 is skipped.
            if (fragment.appVM.sendD.photoList.size == fragment.maxImageNum) {
                fragment.itemTouchHelper.startDrag(this)
                return
            }else{
                if (layoutPosition == fragment.appVM.sendD.photoList.size) {
                    return
                }
            }
            fragment.itemTouchHelper.startDrag(this)
        }

    }

    override fun onItemClick(vh: RecyclerView.ViewHolder?) {

    }

}
