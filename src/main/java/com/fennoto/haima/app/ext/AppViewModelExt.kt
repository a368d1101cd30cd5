package com.fennoto.haima.app.ext

import com.fennoto.haima.app.app.App
import lbj.mvvm.app.BaseApp
import lbj.mvvm.app.BaseViewModel

/**
 * The app-wide view model of this type (one per process, kept by App).
 */
inline fun <reified VM : BaseViewModel> getAppViewModel(): VM =
    (BaseApp.CONTEXT as App).getAppViewModelProvider().get(VM::class.java)
