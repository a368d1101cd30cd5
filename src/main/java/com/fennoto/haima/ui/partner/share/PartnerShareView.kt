/*
 * A share card layout that inflates view_partner_share into itself; the fragment calls its setters
 * as each request finishes, with setBackground drawing the first page photo and setQrCode loading
 * the code image URL.
 */
package com.fennoto.haima.ui.partner.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.loadList
import com.fennoto.haima.data.bean.PageResult
import com.fennoto.haima.data.bean.QrCodeResult

class PartnerShareView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    init {
        addView(LayoutInflater.from(context).inflate(R.layout.view_partner_share, this, false))
    }

    fun setBackground(result: PageResult) {
        // An empty photo list keeps the current background.
        if (result.photoArr.isNotEmpty()) {
            findViewById<ImageView>(R.id.iv_bg).loadList(result.photoArr[0])
        }
    }

    fun setQrCode(result: QrCodeResult) {
        findViewById<ImageView>(R.id.iv_code).loadList(result.url)
    }
}
