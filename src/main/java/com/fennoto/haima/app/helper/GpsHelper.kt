/*
 * Shifts a coordinate pair by fixed offsets, corrects its radius and angle in polar form, and
 * rebuilds latitude and longitude from them.
 */
package com.fennoto.haima.app.helper

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object GpsHelper {
    /**
     * Equals pi times 3000 over 180, about 52.36.
     */
    private const val X_PI = Math.PI * 3000.0 / 180.0

    /**
     * 百度坐标（BD-09）转高德、腾讯坐标（GCJ-02），返回 [纬度, 经度]
     */
    fun bd09_To_Gcj02(lat: Double, lon: Double): DoubleArray {
        val x = lon - 0.0065
        val y = lat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
        val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
        return doubleArrayOf(z * sin(theta), z * cos(theta))
    }
}
