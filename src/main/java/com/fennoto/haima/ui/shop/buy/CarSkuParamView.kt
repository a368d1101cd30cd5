/*
 * A LinearLayout that inflates its own item layout and shows one OptionCar as a round cover image,
 * a title and a selected state. setData is the one public entry point: it loads the cover, sets
 * the title, then applies selection. A selected item shows the background and takes the
 * blue_center title colour. Otherwise the background is hidden and the title takes haima_666.
 */
package com.fennoto.haima.ui.shop.buy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.allen.library.CircleImageView
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.load
import com.fennoto.haima.data.bean.car.OptionCar

/**
 * desc   : 车辆规格试图Item
 */

class CarSkuParamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var ivBg: ImageView
    private lateinit var civImg: CircleImageView
    private lateinit var tvTitle: TextView

    private var select = false

    init {

        // Inflating with this view as root attaches the layout directly, so the findViewById
        // lookups below find the children inside this view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_car_sku_param, this)
        ivBg = view.findViewById(R.id.iv_bg)
        civImg = view.findViewById(R.id.civ_img)
        tvTitle = view.findViewById(R.id.tv_title)
    }

    fun setData(car: OptionCar) {
        civImg.load(car.coverVal)
        tvTitle.text = car.title
        setSelect(car.isSelect)
    }

    private fun setSelect(select: Boolean) {
        this.select = select
        if (select) {
            ivBg.visibility = View.VISIBLE
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.blue_center))
        } else {
            // INVISIBLE rather than GONE keeps the background's space, so the item's size does not
            // change when selection toggles.
            ivBg.visibility = View.INVISIBLE
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.haima_666))
        }
    }
}
