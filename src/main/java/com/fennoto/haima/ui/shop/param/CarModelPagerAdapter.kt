/*
 * Pages a list of store entries in a ViewPager, inflating one view per position that shows the car
 * title, the title and the cover image. instantiateItem returns the page view itself as the page
 * key. That is why isViewFromObject compares the view with the key and destroyItem casts the key
 * back to a View to detach it. A null list yields zero pages.
 */
package com.fennoto.haima.ui.shop.param

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.data.bean.car.StoreInfoResult

class CarModelPagerAdapter(private val context: Context, private val list: List<StoreInfoResult>?) :
    PagerAdapter() {

    override fun getCount(): Int {
        return list?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated without a parent, so it is attached to the container by hand below.
        val view = LayoutInflater.from(context).inflate(R.layout.common_car_param_top_child, null)

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvIntro = view.findViewById<TextView>(R.id.tv_intro)
        val ivCar = view.findViewById<ImageView>(R.id.iv_car_photo)

        // The !! holds only because getCount reports a positive size solely when list is non-null.
        val stInfo = list!![position]
        tvTitle.text = stInfo.carTitle
        tvIntro.text = stInfo.title
        ivCar.loadEmpty(stInfo.coverVal)

        container.addView(view)
        return view
    }

}
