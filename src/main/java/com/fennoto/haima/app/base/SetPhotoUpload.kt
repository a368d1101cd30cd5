package com.fennoto.haima.app.base

import com.fennoto.haima.data.repository.AppRepository
import java.io.File

/**
 * Only wraps the path in a File; existence is not checked before upload.
 */
suspend fun setPhotoUpload(path: String, type: Int) =
    AppRepository.setPhotoUpload(File(path), type)
