package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.user.PhotoUploadResult
import com.fennoto.haima.data.repository.AppRepository
import java.io.File
import lbj.mvvm.network.BaseResponse

/**
 * Unlike photo upload, no type is sent; the path becomes an unchecked File.
 */
suspend fun setVideoUpload(path: String): BaseResponse<PhotoUploadResult> {
    return AppRepository.setVideoUpload(File(path))
}
