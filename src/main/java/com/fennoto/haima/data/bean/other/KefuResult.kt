/*
 * Immutable data class of three strings, compared and copied by value.
 */
package com.fennoto.haima.data.bean.other

data class KefuResult(val type:String,val groupid:String,val staffid:String)//kefu
