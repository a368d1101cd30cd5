/*
 * Bottom-style dialog that inflates dialog_car_card and binds a MagicIndicator and a ViewPager2 to
 * be driven by two coupon tabs, available and unavailable.
 */
package com.fennoto.haima.ui.shop.buy

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.fennoto.haima.R
import com.fennoto.haima.widget.dialog.BaseDialog
import net.lucode.hackware.magicindicator.MagicIndicator

class CarCardDialog(context: Context, private val fragmentM: FragmentManager) : BaseDialog(context, R.style.dialog_bottom_style) {
    private val layout = R.layout.dialog_car_card

    /**
     * Tab titles with fixed counts in the text, meant for the indicator above the pager.
     */
    private val titleList = arrayListOf("可用优惠券(5)", "不可用优惠券(10)")
    /**
     * Pages for vp2Pager, one per entry in titleList.
     */
    private val fragmentList = arrayListOf<Fragment>()
    private lateinit var indicator : MagicIndicator
    private lateinit var vp2Pager : ViewPager2

    override fun getLayout() = layout

    override fun initView() {
        indicator = findViewById<MagicIndicator>(R.id.indicator)
        vp2Pager = findViewById<ViewPager2>(R.id.vp2_pager)
    }

    override fun initData() {
    }

    override fun setListener() {
    }
}
