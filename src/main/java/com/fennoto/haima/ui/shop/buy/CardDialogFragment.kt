/*
 * Builds two SkuDialogFragment pages from the same coupon data, labels each tab with its count,
 * and links the pager to the indicator. onStart then fixes the window to the bottom edge at full
 * width and 60% of screen height. A coupon click in the first page dismisses the dialog and
 * forwards the coupon to the listener given through setListener.
 */
package com.fennoto.haima.ui.shop.buy

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.bindViewPager
import com.fennoto.haima.app.ext.init
import com.fennoto.haima.app.helper.getScreenHeight
import com.fennoto.haima.data.bean.car.CarCouponsChoose
import com.fennoto.haima.data.bean.car.CarCouponsLabel
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Bottom dialog with two coupon tabs. Index 0 lists available coupons and index 1 lists
 * unavailable ones. The coupons come in the arguments, so the fragment manager can recreate the
 * dialog (after a rotation) with the no-argument constructor.
 */
class CardDialogFragment : DialogFragment() {
    /**
     * This is lazy, so the arguments are read on first use in onCreateView. A dialog with no
     * arguments or no "choose" entry throws here, from requireArguments or from the cast.
     */
    private val carChoose by lazy { requireArguments().getSerializable("choose") as CarCouponsChoose }
    private lateinit var indicator: MagicIndicator
    private lateinit var vpPager: ViewPager
    private val titleList = ArrayList<String>()
    private val fragmentList = ArrayList<Fragment>()
    private var height = 0
    /**
     * The listener lives only in memory. While it is null, a coupon click still dismisses the
     * dialog but reaches no one.
     */
    private var listener: OnCouponsListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The height is computed here and applied in onStart, which runs later; a screen height of
        // 2000 gives 1200.
        height = (getScreenHeight() * 0.6).toInt()
        val view = inflater.inflate(R.layout.dialog_car_card, container, false)
        indicator = view.findViewById(R.id.indicator)
        vpPager = view.findViewById(R.id.vp_pager)
        // Each title carries its list's size; for example, three available coupons give 可用优惠券(3).
        titleList.add("可用优惠券(${carChoose.available.size})")
        titleList.add("不可用优惠券(${carChoose.unAvailable.size})")
        val fragment = SkuDialogFragment.getInstance(0, carChoose)
        fragmentList.add(fragment)
        fragmentList.add(SkuDialogFragment.getInstance(1, carChoose))
        // Only the index-0 page receives a listener from this dialog; the index-1 page gets none.
        fragment.setListener(object : SkuDialogFragment.OnCouponsListener {
            override fun onCouponsClick(coupons: CarCouponsLabel) {
                // The dialog is dismissed before the listener is notified, so the caller's handler
                // runs while the dialog is already closing.
                dismiss()
                listener?.onCouponsClick(coupons)
            }
        })
        // The pages use childFragmentManager, so they belong to this dialog rather than to the
        // host activity.
        vpPager.init(childFragmentManager, fragmentList)
        indicator.bindViewPager(vpPager, titleList)
        return view
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Both dialog and its window are nullable, so sizing is skipped when either is missing.
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.white)))
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = height
            window.attributes = lp
        }
    }

    fun show(manager: FragmentManager) {
        // Every show uses the same tag, so a lookup by tag cannot tell two open instances apart.
        super.show(manager, "tag")
    }

    fun setListener(listener: OnCouponsListener) {
        this.listener = listener
    }

    companion object {
        fun showDialog(fragmentM: FragmentManager, carChoose: CarCouponsChoose): CardDialogFragment {
            // putSerializable needs CarCouponsChoose to be Serializable for the coupons to travel
            // in the arguments.
            val dialog = CardDialogFragment().apply { arguments = Bundle().apply { putSerializable("choose", carChoose) } }
            dialog.show(fragmentM)
            // The dialog is returned so the caller can attach a listener right after showing it.
            return dialog
        }
    }

    interface OnCouponsListener {
        fun onCouponsClick(coupons: CarCouponsLabel)
    }
}
