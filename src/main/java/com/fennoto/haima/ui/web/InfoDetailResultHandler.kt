/*
 * Applies a loaded info article to the web fragment. It stores the result, shows the replies
 * count, and refreshes collect and zan state. When a video value is present, it inflates and
 * starts a player.
 */
package com.fennoto.haima.ui.web

import android.view.ViewStub
import cn.jzvd.JzvdStd
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.data.bean.home.TargetInfoResult

internal class InfoDetailResultHandler(private val fragment: WebFragment) : (TargetInfoResult) -> Unit {
    override fun invoke(it: TargetInfoResult) {
        fragment.mTargetInfoResult = it
        // replies is shown as it is, while the dynamic handler caps it through showMaxNum999.
        fragment.tvCommentNum?.text = it.replies
        fragment.setTargetInfoCollect(it)
        fragment.setTargetInfoZan(it)
        // If the stub or the player is not found, the ?. calls skip that step. The player is not
        // stored in jzPlayer, so no full-screen listener is attached here.
        if (!it.videoVal.isNullOrEmpty()) {
            fragment.view?.findViewById<ViewStub>(R.id.viewStub)?.inflate()
            val videoPlayer =
                fragment.view?.findViewById<JzvdStd>(R.id.videoPlayer)
            videoPlayer?.setUp(it.videoVal.toString(), "")
            videoPlayer?.thumbImageView?.loadEmpty(it.videoVal)
            videoPlayer?.startVideo()
        }
    }
}
