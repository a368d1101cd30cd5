/*
 * Plain data holder whose only mutable property is isSelect.
 */
package com.fennoto.haima.data.bean.car

data class OptionModel(val id: String,
                       val title: String,
                       var isSelect: Boolean,
                       val intro: String) {
    /**
     * Body properties start empty and are left out of equals and copy.
     */
    val price: String = ""
    val deposit: String = ""
}
