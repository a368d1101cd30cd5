package com.fennoto.haima.data.bean.car

/**
 * 选装配件
 */
data class OptionCar(val id: String,
                     val cover: String,
                     val intro: String,
                     val code: String,
                     val coverVal: String,
                     val carPhotoVal: String?,
                     val title: String,
                     var parentId: String,
                     var isTop: Int,
                     var isSelect: Boolean,
                     )
