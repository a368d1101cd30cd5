/*
 * A mutable rank entry whose fields all have defaults, so it can be created empty and filled in
 * later.
 */
package com.fennoto.haima.data.bean

class RankItemResult {

    var isShowPerson: Boolean = false

    var isZan: Int = 0
    var likes: Int = 0
    var rank: Int = 0
    var id: String = ""
    var accountId: String = ""
    var number: String = ""
    var isCreate: String = ""
    var name: String = ""
    var avatar: String = ""
}
