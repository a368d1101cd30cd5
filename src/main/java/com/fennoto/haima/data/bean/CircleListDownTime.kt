/*
 * Holds two mutable boolean flags, both false unless set otherwise.
 */
package com.fennoto.haima.data.bean

data class CircleListDownTime(
    var isListPage: Boolean = false,
    var isDownTime: Boolean = false
)
