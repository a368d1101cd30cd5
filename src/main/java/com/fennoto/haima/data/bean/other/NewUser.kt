/*
 * Mutable data class of six strings, carried as the info field of NewResult.
 */
package com.fennoto.haima.data.bean.other

data class NewUser(var id:String,var coverVal:String,var description:String,var userId:String,var avatar:String,var nickname:String)//用户信息
