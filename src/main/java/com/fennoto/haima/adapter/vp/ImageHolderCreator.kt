/*
 * Builds each banner page view: inflates the image layout, loads the item's picture and sets a
 * click that opens an info detail or runs the banner action. The label passed at construction
 * fixes which item type every page is cast to.
 */
package com.fennoto.haima.adapter.vp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.actionBanner
import com.fennoto.haima.app.helper.actionInfoDetail
import com.fennoto.haima.data.bean.BannerResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.to.aboomy.banner.HolderCreator

class ImageHolderCreator(private val label: Int = 0) : HolderCreator {
    override fun createView(context: Context?, index: Int, any: Any): View {
        val view = LayoutInflater.from(context).inflate(R.layout.banner_image_180, null)
        val ivBg = view.findViewById<ImageView>(R.id.iv_bg)
        // Label 1 treats items as TargetInfoResult; any other value, including the default 0,
        // casts to BannerResult, so an item of the other type throws ClassCastException.
        if (label == 1) {
            val result = any as TargetInfoResult
            ivBg.loadEmpty(result.coverVal)
            ivBg.setClickNoRepeat {
                actionInfoDetail(it, result.id)
            }
        } else {
            val result = any as BannerResult
            ivBg.loadEmpty(result.photoVal)
            ivBg.setClickNoRepeat {
                actionBanner(it, result)
            }
        }
        return view
    }
}
