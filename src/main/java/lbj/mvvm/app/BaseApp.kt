/*
 * CONTEXT holds the Application once onCreate runs; reading it before then throws, as the lateinit
 * is still unset.
 */
package lbj.mvvm.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

open class BaseApp : Application() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var CONTEXT: Context
    }

    override fun onCreate() {
        super.onCreate()
        CONTEXT = this
    }
}
