/*
 * Mutable, serializable set of login parameters. Every field is a string that starts empty.
 */
package com.fennoto.haima.data.bean.other

import java.io.Serializable

class ActionThree : Serializable {
    var loginType: String = ""
    var code: String = ""
    var phone: String = ""
    var openId: String = ""
    var avatar: String = ""
    var nickname: String = ""
    /**
     * Stored as a string code ("0", "1" or "2"), not as an integer.
     */
    var gender: String = ""//	0.未知 1.男 2.女
}
