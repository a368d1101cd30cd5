/*
 * Clips the image to a rounded rectangle whose corner radius comes from an XML attribute and is
 * read once at construction.
 */
package com.fennoto.haima.widget.imageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.fennoto.haima.R

/** An ImageView clipped to rounded corners of the common_round_angle_image_view radius. */
class RoundAngleImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val radius: Float
    private val path = Path()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.common_round_angle_image_view)
        // A radius of 0, the default when the attribute is missing, skips clipping entirely.
        radius = a.getDimension(R.styleable.common_round_angle_image_view_angle_radius, 0f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (radius > 0f) {
            path.reset()
            // The path is rebuilt on every draw from the current size, so it follows resizes.
            path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }
}
