/*
 * Carries one order record as a Serializable data class with six integer status flags; the
 * extension functions below turn groups of those flags into booleans, each true only when every
 * flag in its group is zero.
 */
package com.fennoto.haima.data.bean.drive

import java.io.Serializable

data class DriveOrderResult(
    val id:String,
    val carId:String,
    val carTitle:String,
    val storeName:String,
    val orderSn:String,
    val realname:String,
    val phone:String,
    val provinceName:String,
    val cityName :String,
    val status:String,
    val cancelTime:String,
    val cancelReason:String,
    val statusTitle:String,
    val carPhoto:String,
    val driveType:String,
    val bookingCarEvaluateTips:String,
        //显示layout_kefu
    val serviceStatus:Int,
        //显示layout_default
    val cancelStatus:Int,
        //显示layout_blue
    val evaluateStatus:Int,
        //显示layout_default
    val lookEvaluateStatus:Int,
        //显示layout_blue
    val reEvaluateStatus:Int,
    val lookReEvaluateStatus:Int
): Serializable

/**
 * Checks all six flags, so one nonzero flag, such as serviceStatus 1, makes it false.
 */
fun DriveOrderResult.setAllViewGone(): Boolean =
    serviceStatus==0&&cancelStatus==0&&evaluateStatus==0&&
    lookEvaluateStatus==0&&reEvaluateStatus==0&&lookReEvaluateStatus==0

fun DriveOrderResult.setDefaultViewGone():Boolean=cancelStatus==0&&lookEvaluateStatus==0

/**
 * lookReEvaluateStatus, which has no layout comment, counts in this group.
 */
fun DriveOrderResult.setBlueViewGone():Boolean=evaluateStatus==0&&reEvaluateStatus==0&&lookReEvaluateStatus==0

fun DriveOrderResult.setKefuViewGone():Boolean=serviceStatus==0
