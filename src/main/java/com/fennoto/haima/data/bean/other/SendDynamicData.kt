/*
 * Holds an editable post draft in which each editable field has an Old twin that keeps the loaded
 * values. setData fills both sets from a SendDynamicDataTest, the clear methods reset only the
 * current set, and checkDataIsChange compares the two sets to tell whether anything was edited.
 * getPath turns the photo list back into one comma-separated string.
 */
package com.fennoto.haima.data.bean.other

import android.text.TextUtils
import com.fennoto.haima.data.bean.user.PhotoUploadResult
import java.io.Serializable

class SendDynamicData : Serializable {
    var content = ""
    var photoList = ArrayList<PhotoUploadResult>()
    var topicList = ArrayList<SimpleTopicInfo>()
    var clubId = ""
    var clubName = ""

    var needCutPath = "" //要剪切的视频路径
    var needCutTime = 0 //开始位置
    var needCutDuration = 0 //剪切视频时长

    var address = ""
    var playVideoUrl = "" //播放地址
    var updateVideoPath = "" //更新时需要上传的视频路径

    //旧的数据
    var contentOld: String? = ""
    var photoListOld = ArrayList<PhotoUploadResult>()
    var topicListOld = ArrayList<SimpleTopicInfo>()
    var clubIdOld: String? = ""
    var clubNameOld: String? = ""
    var addressOld: String? = ""
    var playVideoUrlOld: String? = ""
    var updateVideoPathOld: String? = ""

    /**
     * Writing each value to both sets makes a freshly loaded draft compare as unchanged. For
     * topics, when data has none and default is non-empty, both lists keep their prior contents,
     * and default's items are never added. For the club, with no clubInfo but defaultClubId "7",
     * clubId becomes "7" while clubIdOld stays "", so the draft counts as changed.
     */
    fun setData(data: SendDynamicDataTest?, default: List<SimpleTopicInfo> = ArrayList(), defaultClubId: String = "", defaultClubName: String = "") {
        content = data?.content ?: ""
        contentOld = data?.content ?: ""

        address = data?.address ?: ""
        addressOld = data?.address ?: ""

        playVideoUrl = data?.videoVal ?: ""
        playVideoUrlOld = data?.videoVal ?: ""

        updateVideoPath = data?.video ?: ""
        updateVideoPathOld = data?.video ?: ""

        if (data?.topicInfo != null && data.topicInfo!!.size > 0) {
            topicList.clear()
            topicListOld.clear()
            topicList.addAll(data.topicInfo ?: ArrayList())
            topicListOld.addAll(data.topicInfo ?: ArrayList())
        } else if (default.isEmpty()) {
            topicList.clear()
            topicListOld.clear()
        }

        if (data?.clubInfo != null && data.clubInfo!!.size > 0) {
            clubId = data.clubInfo!![0].id
            clubName = data.clubInfo!![0].title
            clubIdOld = data.clubInfo!![0].id
            clubNameOld = data.clubInfo!![0].title
        } else if (!TextUtils.isEmpty(defaultClubId)) {
            clubId = defaultClubId
            clubName = defaultClubName
            clubIdOld = ""
            clubNameOld = ""
        } else {
            clubId = ""
            clubName = ""
            clubIdOld = ""
            clubNameOld = ""
        }

        // Photos are rebuilt only for a non-empty photo string; otherwise both lists keep their
        // earlier items. Each comma-separated URL is paired with the photoArr entry at the same
        // index, and one shared object goes into both lists.
        if (!TextUtils.isEmpty(data?.photo)) {

            val photoUrlList: List<String>? = data?.photo?.split(",")

            photoList.clear()
            photoListOld.clear()
            if (photoUrlList != null) {
                for (index in photoUrlList.indices) {
                    val item = PhotoUploadResult(photoUrlList[index], data!!.photoArr.get(index))
                    photoList.add(item)
                    photoListOld.add(item)
                }
            }
        }
    }

    /**
     * Like the other clear methods, this touches only current values, so clearing after setData is
     * seen as a change.
     */
    fun clearTopic() {
        topicList.clear()
    }

    fun clearClub() {
        clubId = ""
        clubName = ""
    }

    fun clearCutVideo() {
        needCutPath = ""
        needCutTime = 0
        needCutDuration = 0
    }

    fun clearVideo() {
        playVideoUrl = ""
        updateVideoPath = ""
        clearCutVideo()
    }

    /**
     * Every Old field is left as it was.
     */
    fun clear() {
        content = ""
        photoList.clear()
        address = ""

        clearTopic()
        clearClub()
        clearVideo()
    }


    override fun toString(): String {
        return "SendDynamicData(content='$content', photoList=$photoList, topicList=$topicList, clubId='$clubId', clubName='$clubName', needCutPath='$needCutPath', needCutTime=$needCutTime, needCutDuration=$needCutDuration, address='$address', playVideoUrl='$playVideoUrl', updateVideoPath='$updateVideoPath', contentOld=$contentOld, photoListOld=$photoListOld, topicListOld=$topicListOld, clubIdOld=$clubIdOld, clubNameOld=$clubNameOld, addressOld=$addressOld, playVideoUrlOld=$playVideoUrlOld, updateVideoPathOld=$updateVideoPathOld)"
    }


}

/**
 * Lists are compared by position, so reordering photos or topics counts as a change even when the
 * items are the same. Photos match on path and topics on id, and then the scalar fields are
 * compared.
 */
fun SendDynamicData.checkDataIsChange(): Boolean {
    var isChange: Boolean = false

    if (photoList.size != photoListOld.size) {
        return true
    }
    for (index in photoList.indices) {
        if (photoList[index].path != photoListOld[index].path)
            return true
    }

    if (topicList.size != topicListOld.size) {
        return true
    }
    for (index in topicList.indices) {
        if (topicList[index].id != topicListOld[index].id)
            return true
    }

    if (content != contentOld || clubId != clubIdOld || clubName != clubNameOld
            || address != addressOld || playVideoUrl != playVideoUrlOld || updateVideoPath != updateVideoPathOld)
        return true

    return isChange
}

/**
 * An empty list gives "", and paths "a" and "b" give "a,b".
 */
fun List<PhotoUploadResult>.getPath(): String {
    val sb = StringBuilder()
    for (index in indices) {
        if (index == 0) sb.append(get(index).path)
        else sb.append("," + get(index).path)
    }
    return sb.toString()
}
