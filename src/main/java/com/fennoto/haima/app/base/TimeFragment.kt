package com.fennoto.haima.app.base

import androidx.databinding.ViewDataBinding
import lbj.mvvm.app.BaseViewModel

/**
 * A BaseFragment that times the stay on its page: [secondTime] is the seconds since the page was last
 * shown or [restartTime] ran.
 */
abstract class TimeFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseFragment<VM, DB>() {
    private var startTime = System.currentTimeMillis()

    val secondTime: Int get() = ((System.currentTimeMillis() - startTime) / 1000).toInt()

    fun restartTime() {
        startTime = System.currentTimeMillis()
    }

    override fun onStart() {
        super.onStart()
        restartTime()
    }
}
