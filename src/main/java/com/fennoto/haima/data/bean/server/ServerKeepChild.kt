/*
 * Immutable triple of strings (id, title, packageId) that compares by value as a data class.
 */
package com.fennoto.haima.data.bean.server

data class ServerKeepChild(
        val id: String
        , val title: String//服务项目
        , val packageId: String
)
