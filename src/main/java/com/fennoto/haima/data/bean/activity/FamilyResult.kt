/*
 * Holds name, phone and store strings; vars allow changing them after construction.
 */
package com.fennoto.haima.data.bean.activity

data class FamilyResult(
    var name: String,
    var phone: String,
    var store: String
)
