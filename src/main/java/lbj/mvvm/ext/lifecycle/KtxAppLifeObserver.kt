/*
 * Keeps one shared flag that is true between ON_START and ON_STOP of whichever lifecycle this
 * object is added to as an observer.
 */
package lbj.mvvm.ext.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

object KtxAppLifeObserver : LifecycleObserver {

    var isForeground: Boolean = false

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onForeground() {
        isForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onBackground() {
        isForeground = false
    }
}
