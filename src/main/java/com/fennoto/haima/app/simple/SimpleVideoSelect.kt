/*
 * Reduces a picker result to its first item, passed to the required `onSimpleResult`. Null or
 * empty results and cancellation do nothing.
 */
package com.fennoto.haima.app.simple

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

abstract class SimpleVideoSelect : OnResultCallbackListener<LocalMedia> {
    override fun onCancel() {
    }

    override fun onResult(result: MutableList<LocalMedia>?) {
        if (result != null && result.size > 0) {
            onSimpleResult(result[0])
        }
    }

    abstract fun onSimpleResult(localMedia: LocalMedia)

}
