/*
 * Holds invoice header fields, declared var so they can be changed after construction.
 */
package com.fennoto.haima.data.bean.goods

data class UserInvoice(
        var headerType: Int,
        var invoiceHeader: String,
        var dutyParagraph: String
)
