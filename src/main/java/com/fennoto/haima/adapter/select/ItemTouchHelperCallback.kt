/*
 * Drives drag-to-reorder for the photo grid of LookImageAdapter through ItemTouchHelper, with
 * swiping turned off. The callback keeps its own reference to the image list and the maximum
 * count. onMove swaps entries in that list and tells the adapter which item moved, while clearView
 * triggers a full adapter refresh and resets the drag state. setImageList and
 * LookImageAdapter.refresh both store the list they are given, so passing the same ArrayList to
 * both lets these swaps reorder what the adapter shows. DragListener hears when a drag starts and
 * ends, and when the delete state is reset.
 */
package com.fennoto.haima.adapter.select

import android.content.Context
import android.os.Vibrator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.data.bean.user.PhotoUploadResult
import java.util.Collections

class ItemTouchHelperCallback(private val mContext: Context, private val mAdapter: LookImageAdapter) :
    ItemTouchHelper.Callback() {

    private var images = arrayListOf<PhotoUploadResult>()
    private var max = 0
    /**
     * True while the last adapter position holds the add button rather than an image; onMove
     * refuses drops onto that slot.
     */
    private var haveAdd = false
    private var up = false

    interface DragListener {
        //拖拽状态 开始/结束
        fun dragState(start: Boolean)

        //删除状态 删除区域/删除
        fun deleteState(delete: Boolean)

        //删除图片
        fun deleteImage(position: Int)
    }

    private var dragListener: DragListener? = null

    fun setDragListener(dragListener: DragListener?) {
        this.dragListener = dragListener
    }


    fun setImageList(newImages: ArrayList<PhotoUploadResult>?) {
        if (newImages == null) {
            return
        }
        images = newImages
        if (max != 0) {
            // Recomputed only once a maximum is known; a null list is ignored and the old list is
            // kept.
            haveAdd = images.size != max
        }
    }

    //获取可以选择的最多图片数量
    fun setMaxImage(max: Int) {
        this.max = max
        // With max 9 and 4 images, haveAdd is true because the grid shows a fifth add slot.
        haveAdd = images.size != max
    }


//    拖动方式定义
// =======================================================
    /**
     * 如果你不想上下左右都可以滑动那么就在这个函数中针对不同的layoutManager返回不同的flags(如果只需要上下拖动,那么就去掉左右标记)
     * 如果你想拖动的时候不影响Item本身，同样在这个函数中返回你想选择的标记(该方法的默认功能）
     */

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        var dragFlags = 0
        val layoutManager = recyclerView.layoutManager

        // GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested first or
        // grids could only move vertically; other layout managers get no drag directions.
        dragFlags = if (layoutManager is GridLayoutManager) {
            ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN
        } else if (layoutManager is LinearLayoutManager) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        } else {
            0
        }
        // Swipe flags are 0, so onSwiped is never reached by a swipe.
        return makeMovementFlags(dragFlags, 0)
    }

    /**
     * 当Item被拖动的时候回调
     *
     * @param recyclerView
     * @param viewHolder   拖动的ViewHolder
     * @param target       目的位置的ViewHolder
     * @return
     */

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        //交换位置
        if (images.size == 0 || images.size < max && from == images.size) {
            return true
        }
        // 不能拖到添加按钮的位置
        if (haveAdd && to == images.size) {
            return true
        }
        // Adjacent swaps shift the dragged item step by step and keep the others in order:
        // dragging from 1 to 3 swaps (1,2) then (2,3), which puts the dragged image at 3 and moves
        // the former items at 2 and 3 up one place.
        if (from < to) {
            for (i in from until to) {
                Collections.swap(images, i, i + 1)
            }
        } else {
            for (i in from downTo to + 1) {
                Collections.swap(images, i, i - 1)
            }
        }
        mAdapter.notifyItemMoved(from, to)
        return true
    }

    /**
     * A long press never starts a drag here; it has to be started with ItemTouchHelper.startDrag.
     */
    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    /** 滑动类型改变时 */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // 开始拖动时 - 震动
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            val vibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            //震动70毫秒
            vibrator.vibrate(70)
        }
        // 2 is ItemTouchHelper.ACTION_STATE_DRAG, so only the start of a drag is reported to the
        // listener, while the vibration above fires for any non-idle state.
        if (2 == actionState) {
            dragListener?.dragState(true)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    /** 执行动画持续时间 */
    override fun getAnimationDuration(recyclerView: RecyclerView, animationType: Int, animateDx: Float, animateDy: Float): Long {
        up = true
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)
    }

    /**
     * 当完成拖拽时回调，可以清除完回调后执行一些操作
     *
     * @param recyclerView
     * @param viewHolder
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Rebinding every item after the drop refreshes the positions captured at bind time, such
        // as those used by the click handlers in LookImageAdapter.
        mAdapter.notifyDataSetChanged()
        initData()
    }


    /**
     * 重置数据
     */
    private fun initData() {
        // Tells the listener that deleting and dragging have both ended.
        if (dragListener != null) {
            dragListener!!.deleteState(false)
            dragListener!!.dragState(false)
        }
        haveAdd = true
        up = false
    }
}
