package com.fennoto.haima.data.bean.other

import java.io.Serializable

/**
 * 会话列表条目Dto
 * @property id String
 * @property title String
 */
data class SimpleTopicInfo(
        var id: String,
        var title: String
) : Serializable {
    /**
     * Quotes id and title, so empty or space-only values stay visible in logs.
     */
    override fun toString(): String {
        return "SimpleTopicInfo(id='$id', title='$title')"
    }
}
