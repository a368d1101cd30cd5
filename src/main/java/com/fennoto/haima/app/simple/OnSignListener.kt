package com.fennoto.haima.app.simple

/**
 * Callback that `signUp` invokes once its reward popup has closed.
 */
interface OnSignListener {
    fun signCancel()
}
