/*
 * Shows an app-update prompt built from an AppVersion. setData fills in the version label and
 * description, stores the download URL and chooses forced or optional mode. Either submit button
 * dismisses the dialog and starts DownAPKService with the URL as the "apk_url" extra. In forced
 * mode the cancel row is hidden, touching outside does not cancel, and pressing back ends the
 * process. setData has to run before a submit tap, or the extra carries a null URL.
 */
package com.fennoto.haima.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.data.bean.other.AppVersion
import com.fennoto.haima.ui.activity.DownAPKService
import kotlin.system.exitProcess

/**
 * 版本更新
 */
class VersionDialog(context: Context) : BaseDialog(context, R.style.dialog_style) {
    override fun getLayout(): Int =R.layout.dialog_version
    /**
     * The views are nullable and are only used through safe calls, so a view that was not found is
     * just skipped.
     */
    private var tv_desc: TextView? = null
    private var tv_cancel: TextView? = null
    private var tv_submit: TextView? = null
    private var tv_name:TextView?=null
    private var tvSubmit2:TextView?=null
    private var ll_cancel: LinearLayout? = null
    /**
     * Stays null until setData assigns it.
     */
    private var apkUrl:String?=null
    override fun initView() {
    tv_desc= findViewById(R.id.tv_desc)
    tv_cancel= findViewById(R.id.tv_cancel)
    tv_submit= findViewById(R.id.tv_submit_1)
    tv_name=findViewById(R.id.tv_name)
    tvSubmit2=findViewById(R.id.tv_submit_2)
        ll_cancel = findViewById(R.id.ll_cancel)
    }

    override fun initData() {
        setWindow4To5(Gravity.CENTER)
    }

    override fun setListener() {
        tv_cancel?.setClickNoRepeat{
            dismiss()
        }

        // Both submit buttons start the same download. In optional mode setData hides tvSubmit2.
        tv_submit?.setClickNoRepeat{
            dismiss()
            Intent(context, DownAPKService::class.java)
                .run {
                    putExtra("apk_url",apkUrl)
                    context.startService(this)
                }
        }
        tvSubmit2?.setClickNoRepeat{
            dismiss()
            Intent(context, DownAPKService::class.java)
                .run {
                    putExtra("apk_url",apkUrl)
                    context.startService(this)
                }
        }
    }

    /**
     * The dialog is dismissed before the default back handling runs. In forced mode exitProcess(0)
     * then ends the whole app.
     */
    override fun onBackPressed() {
        dismiss()
        super.onBackPressed()
        if(isExitApp){
            exitProcess(0)
        }
    }


    /**
     * Defaults to false, so pressing back only closes the dialog until setData marks the update as
     * forced.
     */
    private var isExitApp=false

    @SuppressLint("SetTextI18n")
    fun setData(result: AppVersion) {
        tv_desc?.text=result.description
        apkUrl=result.apkUrl
        tv_name?.text="有新版本啦（${result.version}）"
        // Only forceUpdate == 1 counts as forced. With 1, the cancel row disappears and back exits
        // the app. With 0 or any other value, tvSubmit2 is hidden instead.
        isExitApp= 1 == result.forceUpdate
        if (isExitApp){
            ll_cancel?.visibility = View.GONE
            setCanceledOnTouchOutside(false)
        }else{
            tvSubmit2?.visibility = View.GONE
        }
    }

}
