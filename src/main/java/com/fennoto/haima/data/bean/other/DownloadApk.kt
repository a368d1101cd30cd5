/*
 * Mutable state of one APK download: its source URL, target file, position and status, with the
 * status starting at -2.
 */
package com.fennoto.haima.data.bean.other

import java.io.File

data class DownloadApk(
        var downloadUrl: String = "",
        var downloadFile: File? = null,
        var downloadPosition: Int = 0,
        var downloadStatus: Int = -2
)
