package com.fennoto.haima.data.bean.other

//消息
data class NewResult (var id:String,var type:String,var linkAction:String,var content:String,var isRead:Int,var timeline:String,var info:NewUser,var title:String)
