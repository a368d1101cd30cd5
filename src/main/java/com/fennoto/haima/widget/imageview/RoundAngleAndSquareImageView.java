/*
 * Draws its image clipped to a square with rounded corners, and each corner's radius can differ.
 * init reads a shared radius and four corner radii from the styled attributes, and any corner left
 * at zero falls back to the shared radius. onMeasure makes the height follow the width. onDraw
 * builds a rounded path from the corner radii and clips the canvas before the normal image
 * drawing.
 */
package com.fennoto.haima.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennoto.haima.R;

/**
 * 自定义圆角正方形ImageView，可以直接当普通ImageView使用
 */
public class RoundAngleAndSquareImageView extends AppCompatImageView {

    // 圆角大小
    private int radius;
    /**
     * Per-corner radii in pixels; after init each one holds its own attribute or, if that was
     * zero, the shared radius.
     */
    private int leftTopRadius;
    private int leftBottomRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    /**
     * Zero also serves as the "not set" marker, so a corner explicitly set to 0 still takes the
     * shared radius.
     */
    private int defaultRadius = 0;

    public RoundAngleAndSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Canvas.clipPath is not supported on hardware-accelerated canvases before API 18, so
        // older devices draw this view in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.common_round_angle_image_view);
        // attribute indices within common_round_angle_image_view
        radius = a.getDimensionPixelOffset(0, defaultRadius);
        leftTopRadius = (a.getDimensionPixelOffset(2, defaultRadius));
        rightTopRadius = (a.getDimensionPixelOffset(4, defaultRadius));
        leftBottomRadius = (a.getDimensionPixelOffset(1, defaultRadius));
        rightBottomRadius = (a.getDimensionPixelOffset(3, defaultRadius));
        // Example: radius 12px with only the left-top attribute set to 4px leaves left-top at 4
        // and the other three corners at 12.
        if (defaultRadius == leftTopRadius) {
            leftTopRadius = radius;
        }
        if (defaultRadius == rightTopRadius) {
            rightTopRadius = radius;
        }
        if (defaultRadius == rightBottomRadius) {
            rightBottomRadius = radius;
        }
        if (defaultRadius == leftBottomRadius) {
            leftBottomRadius = radius;
        }
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is measured under the same constraint as the width, which is what keeps the
        // view square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec); // 强制规定宽高相等
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path only fits when each side is at least as long as the two largest radii that meet
        // it. For example, left radii 10 and 30 with right radii 20 need a width of 50 or more,
        // and the height must be strictly greater than its sum. If the view is smaller, no clip is
        // applied and the image draws with square corners.
        int maxLR = Math.max(leftTopRadius, leftBottomRadius);
        int maxRR = Math.max(rightTopRadius, rightBottomRadius);
        int minWidth = maxLR + maxRR;

        int maxTR = Math.max(leftTopRadius, rightTopRadius);
        int maxBR = Math.max(leftBottomRadius, rightBottomRadius);
        int minHeight = maxTR + maxBR;

        if (getWidth() >= minWidth && getHeight() > minHeight) {
            // Goes clockwise from the top edge, and each corner is a quadratic curve that uses the
            // view's corner as its control point; a new Path is built on each draw.
            Path path = new Path();
            path.moveTo(leftTopRadius, 0);
            path.lineTo(getWidth() - rightTopRadius, 0);
            path.quadTo(getWidth(), 0, getWidth(), rightTopRadius);
            path.lineTo(getWidth(), getHeight() - rightBottomRadius);
            path.quadTo(getWidth(), getHeight(), getWidth() - rightBottomRadius, getHeight());
            path.lineTo(leftBottomRadius, getHeight());
            path.quadTo(0, getHeight(), 0, getHeight() - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);

            // The clip must come before super.onDraw so that the image drawn there is cut to the
            // path.
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }
}
