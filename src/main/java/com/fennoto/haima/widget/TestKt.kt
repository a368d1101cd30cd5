/*
 * main builds a 16-byte array and wraps it in an IvParameterSpec that is kept in a local value.
 */
@file:JvmName("TestKt")

package com.fennoto.haima.widget

import javax.crypto.spec.IvParameterSpec

fun main() {
    val keySpec = byteArrayOf(
            0x12, 0x34, 0x56, 0x78.toByte(), 0x90.toByte(), 0xAB.toByte(), 0xCD.toByte(), 0xEF.toByte(),
            0x12, 0x34, 0x56, 0x78, 0x90.toByte(), 0xAB.toByte(), 0xCD.toByte(), 0xEF.toByte()
    )
    // 创建IvParameterSpec对象
    val iv = IvParameterSpec(keySpec)
}
