/*
 * Pairs a photo's path with its URL, both mutable and serializable.
 */
package com.fennoto.haima.data.bean.user

import java.io.Serializable

class PhotoUploadResult(
    var path: String,
    var url: String
) : Serializable
