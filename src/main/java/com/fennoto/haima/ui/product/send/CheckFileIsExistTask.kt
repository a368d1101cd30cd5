/*
 * Decides which video file the fragment uploads by checking whether a compressed file has stopped
 * growing. Each call marks one round: it records the file length on the fragment, waits three
 * seconds and reads the length again. A stable, non-zero size uploads the compressed file. After
 * more than 30 rounds, the clip path is uploaded instead. Otherwise, the fragment's
 * checkFileIsExist is asked to run another round.
 */
package com.fennoto.haima.ui.product.send

import android.util.Log

import java.io.File

class CheckFileIsExistTask (
    private val count:Int,
    private val ysFile:File,
    private val fragment: SendDynamicFragment,
    private val clipPath:String
) : ()->Unit{

    override fun invoke() {
        val count1 = count + 1
        val ysExist = ysFile.exists()
        fragment.lastYsFileSize = ysFile.length()
        // Blocks the calling thread for three seconds between the two length reads, so running
        // this on the main thread would freeze the UI for that time.
        Thread.sleep(3000)
        val nowYsFileSize = ysFile.length()
        Log.e("=====","正在压缩中，上一次文件大小："+fragment.lastYsFileSize)
        Log.e("=====","正在压缩中，当前文件大小："+nowYsFileSize)
        // Existence is sampled before the wait. Equal lengths of 0 count as not started, so only a
        // file that exists and keeps the same non-zero size, e.g. 5242880 bytes at both reads, is
        // treated as finished.
        if (ysExist && fragment.lastYsFileSize == nowYsFileSize && nowYsFileSize != 0L) {
            fragment.dismissLoading()
            Log.e("=====","压缩已结束，使用压缩视频地址上传")
            fragment.uploadVideoOss(ysFile.absolutePath)
        } else if (count1 > 30) {
            // Not finished after more than 30 rounds, so clipPath is uploaded instead of the
            // compressed file.
            fragment.dismissLoading()
            Log.e("=====","压缩未结束，使用裁剪视频地址上传")
            fragment.uploadVideoOss(clipPath)
        } else {
            // Neither case holds, so the fragment is asked to check again with the same clip path
            // and compressed file.
            fragment.checkFileIsExist(clipPath,ysFile)
        }
    }
}
