/*
 * A custom RelativeLayout that inflates view_partner_code into itself and fills it from results
 * passed in: setData writes the avatar and text fields, setQrImg loads a code image, and
 * setShareBg loads a background. Each setter looks up its child by id on every call, so after
 * construction they can run in any order.
 */
package com.fennoto.haima.ui.partner.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.allen.library.CircleImageView
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.loadList
import com.fennoto.haima.app.ext.loadUser
import com.fennoto.haima.data.bean.PageResult
import com.fennoto.haima.data.bean.PartnerCardResult

class PartnerCardView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    init {
        addView(LayoutInflater.from(context).inflate(R.layout.view_partner_code, this, false))
    }

    fun setData(result: PartnerCardResult) {
        findViewById<CircleImageView>(R.id.civ_user_photo).loadUser(result.avatar)
        findViewById<TextView>(R.id.tv_name).text = "马帮合伙人：${result.partnerName}"
        findViewById<TextView>(R.id.tv_no).text = "NO:${result.partnerNo}"
        findViewById<TextView>(R.id.tv_phone).text = result.phone
    }

    fun setQrImg(qrCode: String) {
        val ivCode = findViewById<ImageView>(R.id.iv_code)
        ivCode.loadList(qrCode)
    }

    fun setShareBg(result: PageResult) {
        // Only the first photo is shown; a null or empty list leaves the current background in
        // place.
        if (!result.photoArr.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.iv_background).loadList(result.photoArr[0])
        }
    }

}
