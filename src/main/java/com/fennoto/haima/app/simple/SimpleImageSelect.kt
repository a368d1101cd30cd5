/*
 * Turns picker results into file paths, keeping only compressed items and using their
 * `compressPath`. Subclasses override either `onSimpleResult` overload.
 */
package com.fennoto.haima.app.simple

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

abstract class SimpleImageSelect : OnResultCallbackListener<LocalMedia> {
    override fun onCancel() {
    }

    override fun onResult(result: MutableList<LocalMedia>?) {
        if (result == null)
            return
        var selectList: MutableList<String> = arrayListOf()
        result.forEach {
            // Items that are not compressed are dropped without notice.
            if (it.isCompressed) {
                selectList.add(it.compressPath)
            }
        }
        // With exactly one path, both overloads fire. The list overload fires every time, even
        // with an empty list.
        if (selectList.size == 1) {
            onSimpleResult(selectList[0])
        }
        onSimpleResult(selectList)

    }


    open fun onSimpleResult(result: String) {
    }


    open fun onSimpleResult(result: MutableList<String>) {
    }


}
