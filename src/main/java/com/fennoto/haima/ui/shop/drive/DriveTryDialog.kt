/*
 * Shows a centered dialog with a store's phone number and address, and opens a map dialog at that
 * store's coordinates when the location row is tapped. The views are looked up in initView and the
 * click handlers are attached in setListener. show(result) calls super.show() first, then keeps
 * the result and writes its fields into the text views, so the map tap uses the store passed by
 * the latest show.
 */
package com.fennoto.haima.ui.shop.drive

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.data.bean.car.StoreInfoResult
import com.fennoto.haima.widget.dialog.BaseDialog
import com.fennoto.haima.widget.dialog.MapDialog

class DriveTryDialog(context: Context) : BaseDialog(context, R.style.dialog_style) {
    override fun getLayout(): Int = R.layout.dialog_drive_type
    /**
     * The map dialog is created only on the first tap on the location row, and that one instance
     * is reused afterwards.
     */
    private val navigationDialog by lazy { MapDialog(context) }
    private lateinit var tvPhone: TextView
    private lateinit var tvAddress: TextView
    private lateinit var rlLocation: RelativeLayout
    private lateinit var ivClose: ImageView
    /**
     * Stays null until show(result) runs, so a tap before that passes null coordinates to the map
     * dialog.
     */
    private var result: StoreInfoResult? = null
    override fun initView() {
        tvPhone = findViewById(R.id.tv1)
        tvAddress = findViewById(R.id.tv2)
        rlLocation = findViewById(R.id.rl_location)
        ivClose = findViewById(R.id.iv_close)
    }

    override fun initData() {
        setWindow3To4(Gravity.CENTER)
    }

    override fun setListener() {
        ivClose.setClickNoRepeat { dismiss() }
        rlLocation.setClickNoRepeat { navigationDialog.show(result?.lat,result?.lng) }
    }

    fun show(result: StoreInfoResult) {
        super.show()
        this.result = result
        tvPhone.text = result.telphone
        tvAddress.text = result.address
    }
}
