package com.fennoto.haima.adapter.vp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.loadList
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.actionInfoDetail
import com.fennoto.haima.data.bean.home.TargetInfoResult

class ImageVPAdapter(private val mContext: Context, private val mList: List<TargetInfoResult>) : PagerAdapter() {

    private val inflater: LayoutInflater
    private val count: Int

    init {
        inflater = LayoutInflater.from(mContext)
        // count is taken once, when the adapter is built. Later changes to mList are not picked
        // up, and an empty list reports no pages.
        count = mList.size
    }

    override fun getCount(): Int {
        // Unless the list is empty, the reported size is effectively unlimited so paging never
        // reaches an end. Each page is mapped back into mList with position % count.
        return if (count == 0) 0 else Int.MAX_VALUE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself, so a reference check is enough here.
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        //根据上面建立的List集合来设置item图片
        val view = inflater.inflate(R.layout.page_padding_20, container, false)
        view.findViewById<ImageView>(R.id.iv_bg).loadList(mList[position % count].coverVal)//避免越界
        view.findViewById<View>(R.id.card_view).setClickNoRepeat {
            actionInfoDetail(it, mList[position % count].id)
        }

        // The page has to be attached to the container before it is returned, or it never shows.
        container.addView(view)
        return view
    }
}
