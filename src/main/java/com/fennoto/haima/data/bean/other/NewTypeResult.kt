/*
 * Immutable holder of four Int values; unlike the sibling beans it is not a data class, so
 * equality is by reference.
 */
package com.fennoto.haima.data.bean.other

class NewTypeResult(val serviceMsg:Int,val  activeMsg:Int,val activityMsg:Int,val systemMsg:Int)//信息类型
