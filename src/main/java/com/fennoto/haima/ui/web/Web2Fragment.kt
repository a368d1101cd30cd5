/*
 * Shows one web page in an AgentWeb view, with no native bar; the page is the "url" argument, or
 * an empty string when that is missing. The page's JavaScript reaches androidI under the name
 * "Native", and its only callback hands the given id to the context's copy extension. Back steps
 * through the web history before it leaves the screen. The web view follows the fragment's resume,
 * pause and destroy.
 */
package com.fennoto.haima.ui.web

import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.app.ext.copy
import com.fennoto.haima.data.bean.web.H5Param
import com.fennoto.haima.databinding.FragmentWeb2Binding
import com.just.agentweb.AgentWeb

/**
 * 网页的二级页面（物流详情、评价详情）：只加载 bundle 里的 url，页面可复制单号
 */
class Web2Fragment : BaseFragment<HaiMaViewModel, FragmentWeb2Binding>() {

    var mAgentWeb: AgentWeb? = null

    /**
     * Lazy, so requireActivity is only called once the fragment is attached, which first happens
     * in initView.
     */
    private val androidI by lazy { AndroidInterface(requireActivity()) }

    override val refreshView: Boolean get() = false

    override fun layoutId(): Int = R.layout.fragment_web2

    override fun initView() {
        mAgentWeb = AgentWeb.with(requireActivity())
            .setAgentWebParent(requireView().findViewById<WebView>(R.id.webView), LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator().createAgentWeb().ready().go(arguments?.getString("url") ?: "")
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("Native", androidI)
        androidI.setListenerActivity(object : AndroidInterface.ListenerActivity {
            override fun copyNumber(param: H5Param) {
                requireContext().copy(param.id)
            }
        })
        // Registered with this fragment as lifecycle owner, so the callback is dropped when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val webView = mAgentWeb?.webCreator?.webView
                if (webView != null && webView.canGoBack()) webView.goBack() else findNavController().navigateUp()
            }
        })
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }
}
