/*
 * Lets layouts set an imageUrl attribute on an ImageView, passing the value, null included, to the
 * load extension.
 */
package com.fennoto.haima.app.helper

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.fennoto.haima.app.ext.load

@BindingAdapter("imageUrl")
fun ImageView.loadImg(url: String?) {
    load(url)
}
