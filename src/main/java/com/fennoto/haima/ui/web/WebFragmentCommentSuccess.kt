/*
 * Success callback for posting a comment: it hides the keyboard after a delay, shows a toast,
 * reloads the web page and fetches again the detail that matches the fragment's index.
 */
package com.fennoto.haima.ui.web

import android.content.Context
import android.os.Handler
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import com.fennoto.haima.R
import com.fennoto.haima.data.bean.EmptyResult
import lbj.mvvm.ext.util.IToast

class WebFragmentCommentSuccess(private val fragment: WebFragment) : (EmptyResult) -> Unit {
    override fun invoke(it: EmptyResult) {
        //延迟收起软键盘
        Handler().postDelayed({
            // The lambda runs 200 ms later, when the fragment may be detached or its view gone, so
            // both lookups stop on null.
            val activity = fragment.activity ?: return@postDelayed
            val token = fragment.view?.findViewById<RelativeLayout>(R.id.rl_back)?.windowToken ?: return@postDelayed
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(token, 0)
        }, 200)

        IToast.show("评论成功")
        fragment.mAgentWeb?.urlLoader?.reload()
        if (fragment.index == 3) fragment.mViewModel.getInfoDetail() else fragment.mViewModel.getDynamicDetail()
    }
}
