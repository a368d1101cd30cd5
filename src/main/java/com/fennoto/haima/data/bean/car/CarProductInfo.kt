/*
 * Holds a product's title with photo and video values, all of them non-null strings.
 */
package com.fennoto.haima.data.bean.car

data class CarProductInfo(val title: String,
                          val photoVal: String,
                          val videoVal: String
)
