/*
 * Holds one drive order's evaluation as read-only strings: the scores, the review text and its
 * reply, plus car, store, region and contact details. The photo and label lists may be null.
 */
package com.fennoto.haima.data.bean.drive

data class DriveOrderEvaluationResult(
    val id: String,
    val serviceScore: String,
    val productScore: String,
    val content: String,
    val answer: String,
    val answerUname: String,
    val timeline: String,
    val carCover: String,
    val carId: String,
    val carTitle: String,
    val storeName: String,
    val provinceName: String,
    val cityName: String,
    val driveType: String,
    val photoVal: List<String>?,
    val receive: String,
    val phone: String,
    val address: String,
    val labelArr: List<String>?
){
    /**
     * Lists every field as name=value in declaration order; a null photoVal or labelArr prints as
     * the text null.
     */
    override fun toString(): String {
        return "DriveOrderEvaluationResult(id=$id, serviceScore=$serviceScore, productScore=$productScore, content=$content, answer=$answer, answerUname=$answerUname, timeline=$timeline, carCover=$carCover, carId=$carId, carTitle=$carTitle, storeName=$storeName, provinceName=$provinceName, cityName=$cityName, driveType=$driveType, photoVal=$photoVal, receive=$receive, phone=$phone, address=$address, labelArr=$labelArr)"
    }
}
