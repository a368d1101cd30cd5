/*
 * Holds one carousel banner's text, media, link and button fields, and is Serializable so an
 * instance can be written with Java serialization.
 */
package com.fennoto.haima.data.bean

import java.io.Serializable

/**
 * @Class: BannerResult
 * @Description: 轮播图
 */

data class BannerResult(
    var id: String,
    var title: String,
    var intro: String,
    var tags: String,
    var content: String,
    var photo: String,
    var video: String,
    var linkAction:Int,
    var linkParam: LinkParamResult,
    var timeline: String,
    var link: String,
    var coverVal:String,
    var photoVal:String,
    var videoVal:String,
    var buttonInfo: String,
    var buttonBuy: String,
    var buttonDir: String
) : Serializable {
    /**
     * Declared outside the constructor, so price starts empty and is ignored by equals, hashCode,
     * copy and toString.
     */
    var price = ""
}
