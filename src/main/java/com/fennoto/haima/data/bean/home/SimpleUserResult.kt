package com.fennoto.haima.data.bean.home

/**用户信息Result实体类 */
data class SimpleUserResult(
        //Id
        val id:String,
        val level:String,
        //级别
        val levelTitle:String,
        val labelTitle:String,
        val carTitle:String,
        //内容
        val content:String,
        //会员级别
        val levelPhotoVal:String,
        //昵称
        val nickname:String,
        //头像
        val avatar:String,
        //是否关注
        var isFollow:String,

        val sightml:String,
        val accountId:String,
        val circles:String,
        //粉丝
        val fans:String
)
