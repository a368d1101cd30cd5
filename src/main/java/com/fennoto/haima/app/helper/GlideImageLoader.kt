/*
 * Lets the Unicorn customer-service SDK load images through Glide, asynchronously and as bitmaps.
 */
package com.fennoto.haima.app.helper

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader

class GlideImageLoader(context: Context) : UnicornImageLoader {

    /**
     * Holding the application context keeps Glide requests from being tied to an activity.
     */
    private val context: Context = context.applicationContext

    override fun loadImage(uri: String, width: Int, height: Int, listener: ImageLoaderListener?) {

        var w = width
        var h = height

        // A non-positive width or height turns both into 30 x 30, so the target size is always
        // positive.
        if (w <= 0 || h <= 0) {
            w = 30
            h = 30
        }

        Glide.with(context)
            .asBitmap()
            .load(uri)
            .into(object : SimpleTarget<Bitmap>(w, h) {
                // The listener is called only on success; on failure nothing is called.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    listener?.onLoadComplete(resource)
                }
            })
    }

    override fun loadImageSync(uri: String, width: Int, height: Int): Bitmap? {

        // No synchronous loading is done; this always returns null.
        return null
    }
}
