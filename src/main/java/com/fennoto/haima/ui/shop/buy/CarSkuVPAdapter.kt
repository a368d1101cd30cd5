/*
 * Shows a list of OptionModel entries as ViewPager pages, with one inflated card per entry showing
 * its title, its price after a yuan sign, and its intro. Each page's View is both added to the
 * container and returned as the page key, and isViewFromObject and destroyItem depend on that.
 */
package com.fennoto.haima.ui.shop.buy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.fennoto.haima.R
import com.fennoto.haima.data.bean.car.OptionModel

class CarSkuVPAdapter(context: Context, val list: List<OptionModel>) : PagerAdapter() {
    private var inflater: LayoutInflater = LayoutInflater.from(context)
    override fun getCount() = list.size
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = list[position]
        // The view is inflated unattached, so inflate returns the card itself, which addView below
        // then adds exactly once.
        val view = inflater.inflate(R.layout.adapter_car_sku_vp, container, false)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvPrice = view.findViewById<TextView>(R.id.tvPrice)
        val tvDesc = view.findViewById<TextView>(R.id.tvDesc)
        tvTitle.text = item.title
        tvPrice.text = "¥${item.price}"
        tvDesc.text = item.intro
        container.addView(view)
        return view
    }
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key is cast back to View, which holds because instantiateItem returns the view.
        container.removeView(`object` as View)
    }
}
