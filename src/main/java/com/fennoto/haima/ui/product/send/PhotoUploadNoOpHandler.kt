package com.fennoto.haima.ui.product.send

import com.fennoto.haima.data.bean.user.PhotoUploadResult

/**
 * Shared handler that ignores photo upload results for callers that need none.
 */
object PhotoUploadNoOpHandler : (PhotoUploadResult) -> Unit {
    override fun invoke(it: PhotoUploadResult) = Unit
}
