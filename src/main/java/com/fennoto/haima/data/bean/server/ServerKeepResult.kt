/*
 * Data holder whose isSelect flag and type can be changed after construction.
 */
package com.fennoto.haima.data.bean.server

data class ServerKeepResult(
        val id: String
        , val title: String
        , val detail: List<ServerKeepChild>
        , var isSelect: Boolean
        , @Deprecated("忽略该属性")
        var type: Int
) {
    /**
     * Starts as an empty string and, declared outside the constructor, is left out of equals,
     * hashCode, toString and copy.
     */
    val price: String = "";
}
