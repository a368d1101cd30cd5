/*
 * Draws text on a box with two rounded corners, outlined when tag is 2 and otherwise drawn in the
 * paint's current style. getSize and draw use one width, the text width plus 10dp, so the box
 * fills the space the line reserves. The caller's paint colour is put back afterwards.
 */
package lbj.mvvm.widget.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.style.ReplacementSpan
import lbj.mvvm.ext.dp2px

class RoundBackgroundColorSpan (
    private val bgColor: Int,
    private val textColor: Int,
    private val tag: Int
) : ReplacementSpan() {
    /**
     * This leaves 5dp of padding on each side of the text, which draw places at x + 5dp.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return paint.measureText(text, start, end).toInt() + 10.dp2px()
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val color = paint.color
        paint.color = bgColor
        // The bottom is the baseline plus the font's descent; the box top is 4dp below the line
        // top.
        val rectBottom = (y + paint.fontMetrics.bottom).toInt()
        if (tag==2){
            //绘制路径
            paint.strokeWidth = 1f
            paint.style = Paint.Style.STROKE
            // Only the top-left and bottom-right corners get an 8px radius.
            val radii = floatArrayOf(8f, 8f, 0f, 0f, 8f, 8f, 0f, 0f) //左上,右上,右下,左下
            val path = Path().apply {
                addRoundRect(
                    RectF(x, (top + 4.dp2px()).toFloat(), paint.measureText(text, start, end).toInt() + 10.dp2px() + x, rectBottom.toFloat()),
                    radii,
                    Path.Direction.CW
                )
            }
            canvas.drawPath(path, paint)

            canvas.drawPath(path, paint)
        }else{
            //绘制路径
            val radii = floatArrayOf(8f, 8f, 0f, 0f, 8f, 8f, 0f, 0f) //左上,右上,右下,左下
            val path = Path().apply {
                addRoundRect(
                    RectF(x, (top + 4.dp2px()).toFloat(), paint.measureText(text, start, end).toInt() + 10.dp2px() + x, rectBottom.toFloat()),
                    radii,
                    Path.Direction.CW
                )
            }
            canvas.drawPath(path, paint)
            canvas.drawPath(path, paint)
        }

        paint.color = textColor
        // Resetting to FILL keeps the text solid after the outlined branch.
        paint.style=Paint.Style.FILL
        // The text sits 1dp above the baseline.
        canvas.drawText(text, start, end, x + 5.dp2px(), (y - 1.dp2px()).toFloat(), paint)
        paint.color = color
    }
}
