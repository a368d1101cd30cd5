/*
 * Writes a bitmap as a full-quality JPEG into a fixed folder on external storage, then makes the
 * file visible to the gallery. Both functions name the file after the current time in
 * milliseconds, create the folder if it is absent, and stop early if writing fails.
 * saveImageToGallery only announces the file with a media scanner broadcast. saveImageToGallery2
 * also rejects a null bitmap, registers the file through MediaStore, and reports each outcome with
 * a toast.
 */
package lbj.mvvm.ext.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

fun Context.saveImageToGallery(bmp: Bitmap) {
    // 首先保存图片
    val storePath = File(Environment.getExternalStorageDirectory(), "haima")
    if (!storePath.exists()) {
        // mkdir creates only the last folder and its result is ignored, so a failure shows up
        // later as FileNotFoundException when the stream is opened.
        storePath.mkdir()
    }
    val fileName = System.currentTimeMillis().toString() + ".jpg"
    val appDir = File(storePath, fileName)
    try {
        // use closes the stream even when compress or flush throws.
        FileOutputStream(appDir).use { fos ->
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
        }
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        // Returning here skips the broadcast, so a file that was never written is not scanned.
        return
    } catch (e: IOException) {
        e.printStackTrace()
        return
    }
    // 其次把文件插入到系统图库
    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + appDir.path))
    sendBroadcast(intent)
    IToast.show("图片保存至：${appDir.absolutePath}")
}


fun Context.saveImageToGallery2(bmp: Bitmap?) {
    if (bmp == null) {
        IToast.show("保存出错了...")
        return
    }

    // 首先保存图片
    val storePath = File(Environment.getExternalStorageDirectory(), "haima")
    if (!storePath.exists()) {//如果不存在指定的文件夹就创建
        storePath.mkdir()
    }

    val fileName = System.currentTimeMillis().toString() + ".jpg"
    val appDir = File(storePath, fileName)
    try {
        FileOutputStream(appDir).use { fos ->
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
        }
    } catch (e: FileNotFoundException) {
        IToast.show("文件未发现...")
        e.printStackTrace()
        return
    } catch (e: IOException) {
        IToast.show("保存出错了...")
        e.printStackTrace()
        return
    } catch (e: Exception) {
        IToast.show("保存出错了...")
        e.printStackTrace()
        return
    }

    //1、使用插入到媒体库的方法
    try {
        // Only FileNotFoundException is caught here and merely logged, so the success toast below
        // still shows after that failure.
        MediaStore.Images.Media.insertImage(contentResolver, appDir.absolutePath, fileName, null)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }

    //2、使用发送广播的方式去扫描指定的文件夹
    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
    val uri = Uri.fromFile(appDir)
    intent.data = uri
    sendBroadcast(intent)
    IToast.show("保存成功了...")
}
