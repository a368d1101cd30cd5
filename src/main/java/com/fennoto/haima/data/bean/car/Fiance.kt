/*
 * Mutable record of text fields plus a photo list that may be null.
 */
package com.fennoto.haima.data.bean.car

data class Fiance(
    var id: String,
    var title: String,
    var content: String,
    var timeline: String,
    var photoArr: List<String>?
)
