/*
 * Shows a centered dialog that lets the user pick a video or an image and reports the pick through
 * a listener. BaseDialog runs the setup: initView binds the views, initData sizes the window and
 * setListener wires the clicks, so the click handlers rely on initView having run first. Each
 * choice dismisses the dialog and then passes 1 for video or 2 for image to the listener;
 * setCallback turns that code into a Boolean.
 */
package com.fennoto.haima.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

import com.fennoto.haima.R
import com.fennoto.haima.app.ext.setClickNoRepeat

class SelectImageOrVideoDialog(context: Context) : BaseDialog(context) {

    private lateinit var rlVideo: RelativeLayout
    private lateinit var rlImage: RelativeLayout
    private lateinit var root: View

    override fun getLayout(): Int = R.layout.dialog_select_image_or_video

    private var onSelectImageOrVideoListener: OnSelectImageOrVideoListener? = null

    override fun initView() {
        rlVideo = findViewById(R.id.rl_video)
        rlImage = findViewById(R.id.rl_image)
        root = findViewById(com.qiyukf.unicorn.R.id.root)
    }

    override fun initData() {
        setWindowMax(Gravity.CENTER)
    }

    override fun setListener() {

        rlVideo.setClickNoRepeat {
            dismiss()
            // The listener is optional; if none is set, a tap only dismisses the dialog.
            if (null != onSelectImageOrVideoListener) {
                onSelectImageOrVideoListener!!.onSelectImageOrVideoClick(1)
            }
        }

        rlImage.setClickNoRepeat {
            dismiss()
            if (null != onSelectImageOrVideoListener) {
                onSelectImageOrVideoListener!!.onSelectImageOrVideoClick(2)
            }
        }
        // Tapping this outer view closes the dialog without notifying the listener.
        root.setClickNoRepeat {
            dismiss()
        }
    }

    /**
     * Wraps the block in a listener so that code 1 becomes true and code 2 becomes false. Only one
     * listener is kept, so this replaces any listener set earlier.
     */
    fun setCallback(block: (isVideo: Boolean) -> Unit) {
        setOnSelectImageOrVideoListener(object : OnSelectImageOrVideoListener {

            override fun onSelectImageOrVideoClick(select: Int) {
                block(select == 1)
            }
        })
    }

    fun setOnSelectImageOrVideoListener(onSelectImageOrVideoListener: OnSelectImageOrVideoListener?) {
        this.onSelectImageOrVideoListener = onSelectImageOrVideoListener
    }

    interface OnSelectImageOrVideoListener {
        //1是视频，2是图片
        fun onSelectImageOrVideoClick(select: Int)
    }

}
