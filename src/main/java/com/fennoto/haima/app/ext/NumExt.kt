package com.fennoto.haima.app.ext

// Caps the count at "999+"; unparsable input yields "0".
fun String?.showMaxNum999(): String {
    var s = "0"
    try {
        // Null gives 0 and negatives pass through, e.g. "-5" stays "-5"; "1000" becomes "999+".
        val i = this?.toInt() ?: 0
        if (i > 999) s = "999+" else s = i.toString()
    } catch (e: Exception) {
    }
    return s
}

// Caps the count at "99+"; unparsable input yields "0".
fun String?.showMaxNum99(): String {
    var s = "0"
    try {
        // "100" becomes "99+" while "99" stays "99".
        val i = this?.toInt() ?: 0
        if (i > 99) s = "99+" else s = i.toString()
    } catch (e: Exception) {
    }
    return s
}

fun main() {


}
