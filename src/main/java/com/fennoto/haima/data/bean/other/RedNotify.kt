/*
 * Immutable data class of two Int values, newCustomer and newCoupons, compared by value.
 */
package com.fennoto.haima.data.bean.other

data class RedNotify(val newCustomer:Int,val newCoupons:Int)//消息提醒红点
