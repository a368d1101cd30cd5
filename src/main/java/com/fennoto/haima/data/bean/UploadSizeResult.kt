/*
 * Holds three read-only strings: a word and the upload limits for images and videos.
 */
package com.fennoto.haima.data.bean

data class UploadSizeResult(val word: String, val maxUploadImg: String, val maxUploadVideo: String)
