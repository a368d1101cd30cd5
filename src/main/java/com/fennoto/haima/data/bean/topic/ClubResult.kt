/*
 * Holds one club entry as immutable strings, counts included; as a data class, it compares and
 * copies by value.
 */
package com.fennoto.haima.data.bean.topic

data class ClubResult(
        val id: String,
        val title: String,
        val firstWord: String,
        val photo: String,
        val views: String,                       //浏览量
        val articles: String,                     //文章数量
        val photoVal: String,                    //照片值
        val collection: String
)
