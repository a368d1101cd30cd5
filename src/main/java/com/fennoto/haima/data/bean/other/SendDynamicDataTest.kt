/*
 * Carries one post as loaded, which SendDynamicData.setData copies into both its current and
 * snapshot fields.
 */
package com.fennoto.haima.data.bean.other

data class SendDynamicDataTest(
        var content:String,
        var photo:String,
        var video:String,
        var topicInfo: ArrayList<SimpleTopicInfo>?,
        var clubInfo: ArrayList<SimpleTopicInfo>?,
        var videoVal:String,
        var address:String,
        var photoArr:List<String>,
        var coverVal:String
)
