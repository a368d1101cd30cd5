/*
 * Small shared helpers that give the full physical screen size from the window manager and build a
 * timestamped name for uploaded videos.
 */
package com.fennoto.haima.app.helper

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.app.App
import com.fennoto.haima.app.ext.parseDate
import com.orhanobut.logger.Logger
import java.util.Date
import java.util.Random

fun getScreenWidth(): Int {
    // getRealSize gives the whole display in pixels, system bars included, and is recomputed on
    // every call or property read.
    val wm: WindowManager = App.CONTEXT.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val point = Point()
    wm.defaultDisplay.getRealSize(point)
    return point.x
}

fun getScreenHeight(): Int {
    val wm: WindowManager = App.CONTEXT.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val point = Point()
    wm.defaultDisplay.getRealSize(point)
    return point.y
}

val screenWidth @JvmName("screenWidth") get() = getScreenWidth()
val screenHeight @JvmName("screenHeight") get() = getScreenHeight()

fun getOssVideoName(): String {
    val rand = Random().nextInt(10000)
    // Names look like video/<yyyyMMddHHmmssSSS>-<0..9999>.mp4. Two calls in the same millisecond
    // still collide if their random parts match.
    val fileName = "video/${Date().parseDate("yyyyMMddHHmmssSSS")}-$rand.mp4"
    Logger.e("file name is $fileName")
    return fileName
}

fun setListZan(adapter: SuperAdapter){

}
