/*
 * Immutable photo, title and subtitle triple, all non-null Strings.
 */
package com.fennoto.haima.data.bean.goods

data class Goods3(
    val photo: String,
    val title: String,
    val subTitle: String
)
