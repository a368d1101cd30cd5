/*
 * Fills the web fragment from a loaded dynamic post. It stores the result, picks a share title,
 * updates the comment count and hint, and calls setTargetInfoCollect and setTargetInfoZan. It sets
 * up and starts the video player only for a result that has a video while jzPlayer is still null.
 */
package com.fennoto.haima.ui.web

import android.text.Html
import android.view.ViewStub
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.showMaxNum999
import com.fennoto.haima.data.bean.home.TargetInfoResult

internal class DynamicDetailResultHandler(private val fragment: WebFragment) : (TargetInfoResult) -> Unit {
    override fun invoke(it: TargetInfoResult) {
        fragment.mTargetInfoResult = it
        // The share title falls back in order: first the title, then the content with its HTML
        // converted to plain text, then a fixed default text.
        fragment.mViewModel.shareDynamicTitle = when {
            !it.title.isNullOrEmpty() -> it.title
            !it.content.isNullOrEmpty() -> Html.fromHtml(it.content).toString()
            else -> "分享动态"
        }
        fragment.tvCommentNum?.text = it.replies.showMaxNum999()
        // The hint is replaced only when isComment is 0, and any other value leaves the current
        // text.
        if (it.isComment == 0) {
            fragment.tvCommentInfo?.text = "此文暂不能评论"
        }
        fragment.setTargetInfoCollect(it)
        fragment.setTargetInfoZan(it)
        // The jzPlayer check keeps the stub from being inflated again once a player is stored,
        // because a ViewStub can be inflated only once. The !! throws if the view or the stub is
        // missing.
        if (!it.videoVal.isNullOrEmpty() && fragment.jzPlayer == null) {
            fragment.view?.findViewById<ViewStub>(R.id.viewStub)!!.inflate()
            fragment.jzPlayer =
                fragment.view?.findViewById(R.id.videoPlayer)
            // The full-screen listener reads intentVideoVal when it is clicked.
            fragment.intentVideoVal = it.videoVal
            fragment.jzPlayer?.setUp(it.videoVal.toString(), "")
            fragment.jzPlayer?.thumbImageView?.loadEmpty(it.videoVal)
            fragment.jzPlayer?.setSystemTimeAndBattery()
            fragment.jzPlayer?.startVideo()
        }
        // This runs for every result, so the listener is rebound even when the player was set up
        // by an earlier result.
        fragment.jzPlayer?.setOnFullScreenButtonListener(DynamicVideoFullScreenListener(fragment))
    }
}
