/*
 * Hosts a web page in an AgentWeb view inside the activity layout. Both the title bar back button
 * and the system back action step back through the web history before the activity closes. Intent
 * extras supply the url and title. When index is "101", a Goods2 and an order status also arrive,
 * a bottom bar with one refund button is inflated, and the view model is asked for the refund
 * record. Observers on goodsRefundMLD and goodsRefundCancelMLD set that button's text and
 * visibility, or close the page after a cancel. The page gets a "Native" object through which it
 * can ask to copy a value.
 */
package com.fennoto.haima.ui.web

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback

import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseActivity
import com.fennoto.haima.app.ext.copy
import com.fennoto.haima.app.ext.hideSoftKeyboard
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.data.bean.goods.Goods2
import com.fennoto.haima.data.bean.web.H5Param
import com.fennoto.haima.databinding.ActivityWebBinding
import com.fennoto.haima.ui.goods.refund.GoodsRefundActivity
import com.just.agentweb.AgentWeb

import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.util.IToast

class WebActivity : BaseActivity<WebVM2, ActivityWebBinding>() {

    private var bottomView: View? = null
    private var mAgentWeb: AgentWeb? = null

    private var url = ""     //网页地址
    private var title = ""   // 标题
    private var index = ""
    private var orderStatus = ""

    /**
     * Lazy, so initView (which sets the listener) and initLoadData (which registers it with the
     * page) share one instance.
     */
    private val androidI by lazy { AndroidInterface(this) }

    override fun layoutId(): Int {
        return R.layout.activity_web
    }

    override fun initView() {
        findViewById<RelativeLayout>(R.id.rl_back).setClickNoRepeat { backWeb() }
        intent.run {
            url = getStringExtra("url") ?: ""
            h5Id = getStringExtra("id") ?: ""
            title = getStringExtra("title") ?: ""
            index = getStringExtra("index") ?: ""
            // "101" marks the refund detail page, and params_1 must then hold a Goods2.
            if (index == "101") {
                goods = getSerializableExtra("params_1") as Goods2
                orderStatus = getStringExtra("params_2") ?: ""
            }
        }
        // When there are no goods, both ids stay empty strings.
        goodsOrderId = goods?.orderId ?: ""
        goodsOrderDetailId = goods?.id ?: ""
        findViewById<TextView>(R.id.tv_title).text = title
        // Must run after url is read, because initLoadData passes url to go().
        initLoadData()

        //进入售后详情需要初始化底部按钮
        if (index == "101") {
            bottomView = LayoutInflater.from(this).inflate(R.layout.include_web_bottom_goods_refund, null)?.apply {
                tvGoodsRefundSubmit = findViewById(R.id.tv_goods_refund_submit)
                tvGoodsRefundSubmit?.setOnClickListener {
                    goods?.run {
                        // Follows the same audit rules as the observer below. Audit 1 sends a
                        // cancel request behind a loading indicator. refundEnabled 1 with audit 3
                        // writes the stored ids back into goods and opens the refund form with it.
                        if (audit == 1) {
                            showLoading(context)
                            mViewModel.setGoodsRefundCancel(goodsOrderId, goodsOrderDetailId)
                        } else if (refundEnabled == 1 && audit == 3) {
                            orderId = goodsOrderId
                            id = goodsOrderDetailId
                            GoodsRefundActivity.startAction(context, this, orderStatus)
                        }
                    }
                }
            }
            mViewModel.getGoodsLook(goodsOrderId, goodsOrderDetailId)
        }

        // web_bottom is cleared before the bar is added, so only this bar shows. On other pages
        // bottomView is null and the container is left untouched.
        bottomView?.let { findViewById<LinearLayout>(R.id.web_bottom).removeAllViews(); findViewById<LinearLayout>(R.id.web_bottom).addView(it) }

        mViewModel.goodsRefundMLD.observe(this) {
            parseState(it, { data: Goods2 ->
                goods = data
                // Hidden first, so a record matching neither case below leaves no button; for
                // example, audit 2 keeps it gone.
                tvGoodsRefundSubmit?.visibility = View.GONE
                if (data.audit == 1) {
                    tvGoodsRefundSubmit?.visibility = View.VISIBLE
                    tvGoodsRefundSubmit?.text = "撤销申请"
                } else if (data.refundEnabled == 1 && data.audit == 3) {
                    tvGoodsRefundSubmit?.visibility = View.VISIBLE
                    tvGoodsRefundSubmit?.text = "再次申请"
                }
            }, { errors ->
                findViewById<TextView>(R.id.tv_title).handlerRequestError(errors)
            })
        }

        mViewModel.goodsRefundCancelMLD.observe(this) {
            parseState(it, {
                IToast.show("撤销申请成功")
                // A successful cancel closes the page rather than refreshing it.
                finish()
            }, { errors ->
                findViewById<TextView>(R.id.tv_title).handlerRequestError(errors)
            })
        }

        androidI.setListenerActivity(object : AndroidInterface.ListenerActivity {
            override fun copyNumber(param: H5Param) {
                // Copies the id field of the parameter the page sent.
                baseContext.copy(param.id)
            }
        })

    }

    /**
     * The WebView's history is used first, and the activity finishes only when there is no earlier
     * page. If mAgentWeb is null, nothing happens.
     */
    private fun backWeb() {
        hideSoftKeyboard(this)
        mAgentWeb?.run {
            if (this.webCreator.webView.canGoBack()) {
                this.webCreator.webView.goBack()
            } else {
                finish()
            }
        }
    }

    private var goodsOrderId = ""
    private var goodsOrderDetailId = ""
    var goods: Goods2? = null
    var tvGoodsRefundSubmit: TextView? = null

    private var h5Id = ""
    private fun initLoadData() {
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(findViewById<WebView>(R.id.web_view), LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator().createAgentWeb().ready().go(url)
        //设置点击返回按钮使用WebView内部事件
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Tied to this activity's lifecycle and enabled from the start, so the system back
            // action also goes through backWeb.
            override fun handleOnBackPressed() {
                backWeb()
            }
        });
        // The page reaches androidI as the JavaScript object "Native".
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("Native", androidI)
    }


    override fun onPause() {
        // The web view is paused before the superclass call, and destroyed the same way in
        // onDestroy.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }


    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
        //如果从退款申情页面返回，刷新网页
        if (index == "101") {
            mViewModel.getGoodsLook(goodsOrderId, goodsOrderDetailId)
            refreshWeb()
        }
    }

    private fun refreshWeb() {
        mAgentWeb?.urlLoader?.reload()
    }


    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

}
