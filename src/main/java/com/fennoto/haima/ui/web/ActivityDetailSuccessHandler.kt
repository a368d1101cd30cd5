/*
 * After a successful activity-detail request, shows the server message, reloads the AgentWeb page
 * when mAgentWeb exists, then requests the activity detail again.
 */
package com.fennoto.haima.ui.web

import com.fennoto.haima.data.bean.EmptyResult
import lbj.mvvm.ext.util.IToast

internal class ActivityDetailSuccessHandler(private val webFragment: WebFragment) : (EmptyResult, Int, String) -> Unit {
    override fun invoke(p1: EmptyResult, code: Int, msg: String) {
        IToast.show(msg)
        webFragment.mAgentWeb?.let {
            it.urlLoader?.reload()
        }
        webFragment.mViewModel.getActivityDetail()
    }
}
