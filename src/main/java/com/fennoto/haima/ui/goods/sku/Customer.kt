/*
 * Holds one customer record in which every field is a nullable string.
 */
package com.fennoto.haima.ui.goods.sku

data class Customer(
    val id: String?,
    val type: String?,
    val groupid: String?,
    val staffid: String?,
    val description: String?,
    val avatar: String?,
    val isNew: String?

)
