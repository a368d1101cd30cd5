/*
 * Holds qq and wx status flags and openids, defaulting to 0 and empty strings.
 */
package com.fennoto.haima.data.bean.user

class ExtendInfo {
    var qqStatus: Int = 0//是否绑定
    var wxStatus: Int = 0//是否绑定
    var qqOpenid: String = ""
    var wxOpenid: String = ""
}
