/*
 * Joins the topic ids of a dynamic into one comma-separated string.
 */
@file:JvmName("SendDynamicVMKt")

package com.fennoto.haima.ui.product.send

import com.fennoto.haima.data.bean.other.SendDynamicData

/**
 * 将话题id用逗号拼接
 */
fun getTopicIdString(sendD: SendDynamicData): String {
    val topicId = StringBuilder()
    // Topic ids 3 and 7 give "3,7", and an empty topic list gives "".
    sendD.topicList.forEachIndexed { index, info ->
        if (index == 0) topicId.append(info.id) else topicId.append(",${info.id}")
    }
    return topicId.toString()
}
