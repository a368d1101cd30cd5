/*
 * Mutable label whose fields all start empty, false or zero, so it is built without constructor
 * arguments.
 */
package com.fennoto.haima.data.bean

class Label {
    var id: String = ""
    var labelId: String = ""
    var numbers: String = ""
    var title: String = ""
    var isSelect = false
    var position = 0
}
