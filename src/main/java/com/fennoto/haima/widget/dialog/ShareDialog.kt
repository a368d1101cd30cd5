/*
 * Presents a bottom-styled share dialog that sends content through the Umeng share SDK to WeChat
 * chat, WeChat Moments, QQ or QZone. Callers pass the content to show, which stores it in fields
 * that the button handlers read later. Each handler checks that the target app is installed,
 * records the platform in mShareMedia and then picks a sharing path. A non-empty localPath sends
 * that file as an image. Otherwise WeChat chat can go out as a mini program when wxIsXCX is set,
 * and every other case shares a web link. Results come back through shareListener to the optional
 * OnShareListener.
 */
package com.fennoto.haima.widget.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.fennoto.haima.R
import com.fennoto.haima.app.ext.isQQClientAvailable
import com.fennoto.haima.app.ext.isWeixinAvilible
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb

import java.io.File

import lbj.mvvm.ext.util.IToast

/**
 * @description 分享弹窗
 */
class ShareDialog(val activity: Activity) :
    BaseDialog(activity, R.style.dialog_bottom_style) {
    companion object {
        const val WX = 10001
        const val QQ = 10002
        const val PY = 10003
    }

    private lateinit var tvShareWX: TextView
    private lateinit var tvShareQQ: TextView
    private lateinit var tvSharePY: TextView
    private lateinit var tvShareKJ: TextView
    private lateinit var ivClose: View
    override fun getLayout(): Int = R.layout.common_dialog_share
    /**
     * Called on both success and cancel, always with the default index 0.
     */
    private var onShareListener: OnShareListener? = null

    /**
     * Each button handler sets this just before calling a share method, so it matches the last
     * tapped target.
     */
    private var mShareMedia: SHARE_MEDIA = SHARE_MEDIA.WEIXIN
    private val SHARE_TITLE: String = "马帮合伙人"
    private var thumb: String = ""
    private var link: String = ""
    private var title: String = ""
    private var desc: String = ""
    private var xcxLink: String = "" //小程序path
    private var xcxId: String = "" //小程序id
    /**
     * Only the WeChat chat button reads this flag; the Moments, QQ and QZone buttons never take
     * the mini program path.
     */
    private var wxIsXCX: Boolean = true
    private var localPath = ""
    /**
     * setNoDismiss clears this flag. The WeChat chat button ignores it and always dismisses the
     * dialog.
     */
    private var isDismiss: Boolean = true

    override fun initView() {
        tvShareWX = findViewById(R.id.tv_share_wx)
        tvShareQQ = findViewById(R.id.tv_share_qq)
        tvSharePY = findViewById(R.id.tv_share_py)
        tvShareKJ = findViewById(R.id.tv_share_kj)
        ivClose = findViewById(R.id.iv_close)
    }

    override fun initData() {
        setWindowWidthMax(80)
    }

    override fun setListener() {
        ivClose.setClickNoRepeat {
            dismiss()
        }
        tvShareWX.setClickNoRepeat {
            if (context.isWeixinAvilible()) {
                dismiss()
                mShareMedia = SHARE_MEDIA.WEIXIN
                when {
                    // An empty localPath means there is no local file to send, so the content goes
                    // out as a mini program or a link. A file path takes priority over both.
                    localPath.isNullOrEmpty() -> {
                        when {
                            wxIsXCX -> shareXCX()
                            else -> shareLink()
                        }
                    }
                    else -> shareImage()
                }
            } else IToast.show("您还没有安装微信")
        }
        tvShareKJ.setClickNoRepeat {
            if (context.isQQClientAvailable()) {
                if (isDismiss) dismiss()
                mShareMedia = SHARE_MEDIA.QZONE
                when {
                    localPath.isNullOrEmpty() -> shareLink()
                    else -> shareImage()
                }
            } else IToast.show("您还没有安装QQ")
        }
        tvSharePY.setClickNoRepeat {
            if (context.isWeixinAvilible()) {
                if (isDismiss) dismiss()
                mShareMedia = SHARE_MEDIA.WEIXIN_CIRCLE
                when {
                    localPath.isNullOrEmpty() -> shareLink()
                    else -> shareImage()
                }
            } else IToast.show("您还没有安装微信")
        }
        tvShareQQ.setClickNoRepeat {
            if (context.isQQClientAvailable()) {
                if (isDismiss) dismiss()
                mShareMedia = SHARE_MEDIA.QQ
                when {
                    localPath.isNullOrEmpty() -> shareLink()
                    else -> shareImage()
                }
            } else IToast.show("您还没有安装QQ")
        }
    }

    /**
     * Keeps the dialog open after a Moments, QQ or QZone tap. No call in this class sets the flag
     * back to true.
     */
    fun setNoDismiss() {
        isDismiss = false
    }

    /**
     * 分享为小程序  QQ空间，微信朋友圈，QQ使用链接分享内容
     */
    fun show(
        isXCX: Boolean = false,//是否分享小程序
        wxIsXCX: Boolean = true,//微信是否微小程序
        localPath: String = "",//本地路径，是否为截屏
        xcxLink: String = "",//小程序path
        xcxId: String = "",//小程序id
        thumb: String = "",//分享图片
        link: String = "",//点击跳转
        title: String = "马帮合伙人",//标题
        desc: String = "马帮合伙人"//内容
    ) {
        // The dialog is shown before the fields are stored. This order works because the handlers
        // read the fields only on a later tap. Every field receives either the argument or its
        // default, so values from an earlier show never carry over.
        super.show()
        this.xcxLink = xcxLink
        this.xcxId = xcxId
        this.thumb = thumb
        this.link = link
        this.title = title
        this.desc = desc
        this.wxIsXCX = wxIsXCX
        this.localPath = localPath
        // INVISIBLE keeps each button's layout space, and nothing in this class makes these
        // buttons visible again.
        if (isXCX) {
            tvShareKJ.visibility = View.INVISIBLE
            tvSharePY.visibility = View.INVISIBLE
            tvShareQQ.visibility = View.INVISIBLE
        }
    }

    fun setOnShareListener(onShareListener: OnShareListener) {
        this.onShareListener = onShareListener
    }

    interface OnShareListener {
        fun onShareSuccess(index: Int = 0)
    }

    /**
     * A cancel is reported the same way as a success. An error only shows a toast, and the
     * listener is not called.
     */
    private val shareListener = object : UMShareListener {
        override fun onResult(platform: SHARE_MEDIA) {
            onShareListener?.onShareSuccess()
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            onShareListener?.onShareSuccess()
        }

        override fun onStart(platform: SHARE_MEDIA) {
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            IToast.show("分享失败")
        }

    }

    private fun shareXCX() {
        // An empty thumb falls back to the app launcher icon; the same rule applies in shareLink.
        val image = when {
            thumb.isNullOrEmpty() ->
                UMImage(context, R.mipmap.app_ic_launcher)
            else ->
                UMImage(context, thumb)
        }
        val min = UMMin(SHARE_TITLE)
        min.setTitle(title)
        min.setDescription(desc)
        min.setUserName("YOUR_MINI_PROGRAM_USER_NAME")
        min.setThumb(image)
        // When xcxId is given, xcxLink is used as a format pattern. For example,
        // "pages/detail?id=%s" with xcxId "42" gives "pages/detail?id=42". Without an id, the path
        // is used as it stands.
        min.setPath(
            when {
                xcxId.isNullOrEmpty() -> xcxLink
                else -> String.format(xcxLink, xcxId)
            }
        )
        ShareAction(activity)
            .setPlatform(mShareMedia)
            .withMedia(min)
            .setCallback(shareListener).share()
    }

    private fun shareLink() {
        val image = when {
            thumb.isNullOrEmpty() ->
                UMImage(context, R.mipmap.app_ic_launcher)
            else -> UMImage(context, thumb)
        }
        val web = UMWeb(link)
        web.title = title
        // This overwrites the field itself, so later link shares from the same show also use the
        // title as the description.
        if (desc.isNullOrEmpty()) desc = title
        web.description = desc
        web.setThumb(image)
        val action = ShareAction(activity)
        action.setPlatform(mShareMedia)
        action.withMedia(web)
        action.setCallback(shareListener)
        action.share()
        action.close()
    }

    private fun shareImage() {
        // Repeats the callers' check, so a direct call with no path does nothing.
        if (localPath.isNullOrEmpty()) return
        val file = File(localPath)
        val image = UMImage(context, file)
        ShareAction(activity)
            .setPlatform(mShareMedia)
            .withMedia(image)
            .setCallback(shareListener).share()
    }
}
