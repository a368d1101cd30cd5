/*
 * Groups a title and photo with a list of SimpleResult configuration entries.
 */
package com.fennoto.haima.data.bean.car

import com.fennoto.haima.data.bean.SimpleResult

data class ConfigVal(val title: String,
                     val photo: String,
                     val config: List<SimpleResult>
)
