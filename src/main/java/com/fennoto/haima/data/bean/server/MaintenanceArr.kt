/*
 * Data holder pairing an id, title and price string with an optional, nullable list of
 * ServerKeepChild entries.
 */
package com.fennoto.haima.data.bean.server

data class MaintenanceArr(val id: String
                          , val title: String
                          , val price: String
                          , val detail: List<ServerKeepChild>?)
