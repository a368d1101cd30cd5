/*
 * After a successful reload request, shows the message, reloads the AgentWeb's WebView when one
 * exists, and removes every view from the webBottom layout.
 */
package com.fennoto.haima.ui.web

import com.fennoto.haima.R
import com.fennoto.haima.data.bean.EmptyResult
import android.widget.LinearLayout
import lbj.mvvm.ext.util.IToast

internal class WebReloadSuccessHandler(private val webFragment: WebFragment) : (EmptyResult, Int, String) -> Unit {
    override fun invoke(p1: EmptyResult, code: Int, msg: String) {
        IToast.show(msg)
        webFragment.mAgentWeb?.webCreator?.webView?.reload()
        webFragment.view?.findViewById<LinearLayout>(R.id.webBottom)!!.removeAllViews()
    }
}
