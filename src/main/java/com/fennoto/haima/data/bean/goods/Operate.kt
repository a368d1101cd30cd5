/*
 * Groups nine Int flags for order actions such as cancel, pay, remind, receive and delete.
 */
package com.fennoto.haima.data.bean.goods

data class Operate(
        val cancelEnabled: Int,
        val payEnabled: Int,
        val remindEnabled: Int,
        val evaluationEnabled: Int,
        val receiveEnabled: Int,
        val expressEnabled: Int,
        val evaluationLookEnabled: Int,
        val buyAgainEnabled: Int,
        val deleteEnabled: Int
)
