package com.fennoto.haima.ui.product.send

import com.fennoto.haima.data.bean.user.PhotoUploadResult

/**
 * Shared handler that ignores the video upload's result (a PhotoUploadResult) for callers that
 * need none.
 */
object VideoUploadNoOpHandler : (PhotoUploadResult) -> Unit {
    override fun invoke(it: PhotoUploadResult) = Unit
}
