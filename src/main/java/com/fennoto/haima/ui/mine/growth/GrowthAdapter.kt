/*
 * Pages a ViewPager through membership levels, with one page per Level in the list. Each page is
 * inflated from adapter_growth and holds three labels and a grid RecyclerView. instantiateItem
 * caches the labels of pages 0 to 4 in per-position fields and binds every page's grid to one
 * shared SuperAdapter backed by mList. setCurrentPostion then relabels the page at the chosen
 * position with its neighbouring tier names and refills mList from that level's detail. It must
 * run only after the page at that position has been instantiated.
 */
package com.fennoto.haima.ui.mine.growth

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.ext.setGridAdapter
import com.fennoto.haima.data.bean.user.Level

@SuppressLint("InflateParams")
class GrowthAdapter(
    private val context: Activity,
    private val list: ArrayList<Level>
) : PagerAdapter() {

    /**
     * Holds the rows for the selected level only and is rebuilt in setCurrentPostion. Because one
     * adapter serves all pages, every page's grid shows this same list.
     */
    private val mList = ArrayList<SuperMultiItem>()
    private val adapter by lazy {
        SuperAdapter(context, mList)
    }
    /**
     * Reassigned on each instantiateItem, so it refers to the grid of the page created most
     * recently.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Label fields are filled only by instantiateItem for positions 0 to 4. Reading one before its
     * page is created throws UninitializedPropertyAccessException.
     */
    private lateinit var tvLeft0: TextView
    private lateinit var tvRight0: TextView
    private lateinit var tvCenter0: TextView

    private lateinit var tvLeft1: TextView
    private lateinit var tvRight1: TextView
    private lateinit var tvCenter1: TextView

    private lateinit var tvLeft2: TextView
    private lateinit var tvRight2: TextView
    private lateinit var tvCenter2: TextView

    private lateinit var tvLeft3: TextView
    private lateinit var tvRight3: TextView
    private lateinit var tvCenter3: TextView

    private lateinit var tvLeft4: TextView
    private lateinit var tvRight4: TextView
    private lateinit var tvCenter4: TextView

    private var currentPosition: Int = 0


    override fun getCount(): Int = list.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent, which is why InflateParams is suppressed. The view is
        // attached by addView below and returned as the page key that isViewFromObject compares.
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_growth, null)
        // Positions above 4 get no cached labels, but their grid below is still bound.
        when (position) {
            0 -> {
                tvLeft0 = view.findViewById(R.id.tv_left)
                tvRight0 = view.findViewById(R.id.tv_right)
                tvCenter0 = view.findViewById(R.id.tv_center)
            }
            1 -> {
                tvLeft1 = view.findViewById(R.id.tv_left)
                tvRight1 = view.findViewById(R.id.tv_right)
                tvCenter1 = view.findViewById(R.id.tv_center)
            }
            2 -> {
                tvLeft2 = view.findViewById(R.id.tv_left)
                tvRight2 = view.findViewById(R.id.tv_right)
                tvCenter2 = view.findViewById(R.id.tv_center)
            }
            3 -> {
                tvLeft3 = view.findViewById(R.id.tv_left)
                tvRight3 = view.findViewById(R.id.tv_right)
                tvCenter3 = view.findViewById(R.id.tv_center)
            }
            4 -> {
                tvLeft4 = view.findViewById(R.id.tv_left)
                tvRight4 = view.findViewById(R.id.tv_right)
                tvCenter4 = view.findViewById(R.id.tv_center)
            }
        }
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.setGridAdapter(context, adapter)
        container.addView(view)
        return view
    }

    /**
     * Only records the position; no labels or rows change.
     */
    fun setCurrent(position: Int) {
        currentPosition = position
    }

    fun setCurrentPostion(position: Int) {
        currentPosition = position
        // Throws IndexOutOfBoundsException when position is outside list.
        val level = list[currentPosition]
        // Each page shows the previous tier on the left, its own tier in the centre and the next
        // tier on the right. For example, position 2 shows 白银会员, 黄金会员 and 铂金会员. Pages 0 and 4 hide
        // the missing neighbour with INVISIBLE, which keeps its layout space.
        when (currentPosition) {
            0 -> {
                tvLeft0.visibility = View.INVISIBLE
                tvRight0.visibility = View.VISIBLE
                tvRight0.text = "白银会员"
                tvCenter0.text = "青铜会员"
            }
            1 -> {
                tvLeft1.visibility = View.VISIBLE
                tvRight1.visibility = View.VISIBLE
                tvLeft1.text = "青铜会员"
                tvCenter1.text = "白银会员"
                tvRight1.text = "黄金会员"
            }
            2 -> {
                tvLeft2.visibility = View.VISIBLE
                tvRight2.visibility = View.VISIBLE
                tvLeft2.text = "白银会员"
                tvCenter2.text = "黄金会员"
                tvRight2.text = "铂金会员"
            }
            3 -> {
                tvLeft3.visibility = View.VISIBLE
                tvRight3.visibility = View.VISIBLE
                tvLeft3.text = "黄金会员"
                tvCenter3.text = "铂金会员"
                tvRight3.text = "钻石会员"
            }
            4 -> {
                tvLeft4.visibility = View.VISIBLE
                tvLeft4.text = "铂金会员"
                tvCenter4.text = "钻石会员"
                tvRight4.visibility = View.INVISIBLE
            }
        }

        mList.clear()
        level.detail.forEach {
            // Each detail entry is wrapped with the fixed item type 68.
            mList.add(SuperMultiItem(68, it))
        }
        // A full refresh is used because the whole list was replaced.
        adapter.notifyDataSetChanged()
    }


}
