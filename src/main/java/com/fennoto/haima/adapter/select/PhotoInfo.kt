package com.fennoto.haima.adapter.select

import java.io.Serializable

/**
 * 图片信息
 */
data class PhotoInfo(
    var photo: String,
    var photoUrl: String
): Serializable
