/*
 * Converts between dp and pixels using the system display density.
 */
package lbj.mvvm.ext

import android.content.res.Resources

fun Int.dp2px(): Int {
    val scale = Resources.getSystem().displayMetrics.density
    // Adding 0.5 before truncating rounds a positive result to the nearest pixel: 10 × 2.625 + 0.5
    // = 26.75, which becomes 26.
    return (this * scale + 0.5f).toInt()
}

fun Int.px2dp(): Float {
    val scale = Resources.getSystem().displayMetrics.density
    return this / scale
}

@JvmName("dp2pxOf")
fun dp2px(dp: Int): Int = dp.dp2px()
