/*
 * Carries integer integral and growth amounts; Serializable lets Java serialization write both.
 */
package com.fennoto.haima.data.bean.activity

import java.io.Serializable

data class CircleShare(
        val integral: Int,
        val growth: Int
) : Serializable
