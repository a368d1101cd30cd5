/*
 * Connects a WebView page's JavaScript calls to native callbacks. Most bridge methods take a JSON
 * string, turn it into an H5Param through parseJson, then post a call onto the activity's main
 * thread, where the registered Listener handles it. copyNumber also reaches a ListenerActivity.
 * WebView runs bridge methods on its own background thread, not the main thread, so the
 * runOnUiThread hop is what lets listeners touch views. Both listeners are set after construction,
 * and each callback is made through a null-safe call, so page calls that arrive before
 * registration have no effect.
 */
package com.fennoto.haima.ui.web

import android.app.Activity
import android.util.Log
import android.webkit.JavascriptInterface
import com.fennoto.haima.data.bean.web.H5Param
import com.fennoto.haima.data.bean.web.H5ParamParent
import com.google.gson.Gson

/**
 * The activity is used only to post work to its main thread. Each annotated method name is the
 * name the page calls, so renaming one breaks the page side. Some names differ from their Listener
 * callbacks, such as callMobileNative reaching lookGoodsEvaluate.
 */
class AndroidInterface(val context: Activity) {
    /**
     * Gson is built on the first parse, so creating the bridge does no parsing setup until the
     * page calls in.
     */
    private val parse by lazy { Gson() }

    /**
     * Read inside the posted blocks, so a callback uses whichever listener is set when the block
     * runs, not when JavaScript made the call.
     */
    private var listener: Listener? = null

    /**
     * Only copyNumber reads this second receiver.
     */
    private var listenerActivity: ListenerActivity? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setListenerActivity(listenerActivity: ListenerActivity) {
        this.listenerActivity = listenerActivity
    }

    interface ListenerActivity {
        fun copyNumber(param: H5Param)
    }

    interface Listener {
        fun onReplyClick(param: H5Param)

        fun onReportClick(param: H5Param)

        fun onCallClick(param: H5Param)

        fun lookGoodsEvaluate(param: H5Param)

        fun beans(index: String)

        fun beans1(param: H5Param)

        fun beans2(param: H5Param)

        fun beans3(param: H5Param)

        fun copyNumber(param: H5Param)

        fun forFloorPrice(param: H5Param)

        fun buyNow(param: H5Param)

        fun goConfiguration(param: H5Param)

        fun applyRefundHandler(param: H5Param)

        fun goRefundDetailHandler(param: H5Param)

        fun chooseSkuName(param: H5Param)

        fun chooseStoreName(param: H5Param)

        fun actionUserCenter(param: H5Param)

        fun goCarImgAndVideo(param: H5Param)

        fun scrollToComment(param: H5Param)

        fun lotterySelectAddress(id: String)

        fun lotteryOrder()

        fun lotteryShare()

        fun lotteryView()

        fun actionDealerCenter(param: H5Param)

        fun actionTopicCenter(param: H5Param)

        fun onReportCommentHandler(param: H5Param)
    }

    @JavascriptInterface
    fun goAddress(msg: String) {
        // Parsing happens on the bridge thread before posting. If Gson rejects the JSON it throws
        // here, and lotterySelectAddress is not called. Only the id field is passed on.
        val param = parseJson(msg)
        context.runOnUiThread {
            listener?.lotterySelectAddress(param.id)
        }
    }

    @JavascriptInterface
    fun goOrderhandsel(msg: String) {
        // The message is ignored and never parsed, so nothing is logged for this call.
        context.runOnUiThread {
            listener?.lotteryOrder()
        }
    }

    @JavascriptInterface
    fun goSharehandsel(msg: String) {
        parseJson(msg)
        context.runOnUiThread {
            listener?.lotteryShare()
        }
    }

    @JavascriptInterface
    fun goBrowsehandsel(msg: String) {
        // Like goOrderhandsel, this ignores its argument.
        context.runOnUiThread {
            listener?.lotteryView()
        }
    }

    @JavascriptInterface
    fun scrollToComment(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            listener?.scrollToComment(param)
        }
    }
    @JavascriptInterface
    fun goCarImgs(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            listener?.goCarImgAndVideo(param)
        }
    }

    @JavascriptInterface
    fun buyNow(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            listener?.buyNow(param)
        }
    }

    @JavascriptInterface
    fun callMobileNative(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            listener?.lookGoodsEvaluate(param)
        }
    }

    @JavascriptInterface
    fun forFloorPrice(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            listener?.forFloorPrice(param)
        }
    }

    @JavascriptInterface
    fun creditsStoreHandler(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            listener?.beans1(param)
        }
    }

    @JavascriptInterface
    fun goIntegralDetailHandler(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            listener?.beans2(param)
        }
    }

    @JavascriptInterface
    fun goIntegralRulePageHandler(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            listener?.beans3(param)
        }
    }

    @JavascriptInterface
    fun jumpHandler(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            // Only the type string is forwarded, so beans gets no other field of the parsed
            // object.
            listener?.beans(param.type)
        }
    }

    @JavascriptInterface
    fun copyNumber(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            // Both receivers get the same H5Param object, listener first. Either one may be null
            // and is then skipped.
            listener?.copyNumber(param)
            listenerActivity?.copyNumber(param)
        }
    }

    @JavascriptInterface
    fun goConfiguration(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            listener?.goConfiguration(param)
        }
    }

    @JavascriptInterface
    fun applyRefundHandler(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            listener?.applyRefundHandler(param)
        }
    }

    @JavascriptInterface
    fun goRefundDetailHandler(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            listener?.goRefundDetailHandler(param)
        }
    }

    @JavascriptInterface
    fun chooseSkuName(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            listener?.chooseSkuName(param)
        }
    }

    @JavascriptInterface
    fun chooseStoreName(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            listener?.chooseStoreName(param)
        }
    }

    @JavascriptInterface
    fun replyHandler(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            listener?.onReplyClick(param)
        }
    }

    @JavascriptInterface
    fun toUserCenterHandler(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            listener?.actionUserCenter(param)
        }
    }

    @JavascriptInterface
    fun reportHandler(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            listener?.onReportClick(param)
        }
    }

    @JavascriptInterface
    fun reportCommentHandler(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            listener?.onReportCommentHandler(param)
        }
    }

    @JavascriptInterface
    fun callHandler(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            listener?.onCallClick(param)
        }
    }

    @JavascriptInterface
    fun toDealer(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            listener?.actionDealerCenter(param)
        }
    }

    @JavascriptInterface
    fun toTopic(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            // This overwrites any index from the page. toTopic sets 1 and toClub sets 2, so
            // actionTopicCenter tells the two entry points apart by index.
            param.index = 1
            listener?.actionTopicCenter(param)
        }
    }

    // Accepted from the page but nothing is done with it.
    @JavascriptInterface
    fun resize(msg: String) {
        context.runOnUiThread {
        }
    }

    @JavascriptInterface
    fun toClub(msg: String) {
        val param = parseJson(msg)
        context.runOnUiThread {
            // Same callback as toTopic, told apart only by this value 2.
            param.index = 2
            listener?.actionTopicCenter(param)
        }
    }

    /**
     * Expects the payload wrapped in an object with a parameters field. For example,
     * {"parameters":{"id":"5"}} returns the inner H5Param with id "5". Any outer fields other than
     * those H5ParamParent maps are left out of the result.
     */
    private fun parseJson(json: String): H5Param {
        // Logs each raw payload at info level before parsing, so a payload that Gson later rejects
        // still shows in the log.
        Log.i("JavaScript", json)
        return parse.fromJson(json, H5ParamParent::class.java).parameters
    }
}
