package com.fennoto.haima.data.bean.other

/**
 * 服务站配置信息类
 * @property id String 聊天id
 * @property type String 聊天类型
 * @property groupid String 请求返回的具体groupid的标识
 * @property staffid String 请求返回的具体staffid的标识
 * @property description String 请求返回的说明
 * @property avatar String 请求返回的头像显示地址
 * @property isNew Int 是否是新会话到客服中心
 */
data class ServiceConfigInfo(
        val id: String,
        val type: String,
        val groupid: String,
        val staffid: String,
        val description: String,
        val avatar: String,
        val isNew: Int
)
