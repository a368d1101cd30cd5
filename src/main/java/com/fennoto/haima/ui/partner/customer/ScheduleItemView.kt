/*
 * Shows one entry of a customer's log timeline by inflating a row layout into this RelativeLayout
 * and filling it from a CustomerLog. setInitData stores the log and immediately writes the date,
 * time, title, optional content and a status icon. setFirst hides the connecting line, and setLast
 * turns the title blue and sets isLast. The blue icon variants for statuses 1 to 4 depend on
 * isLast at the moment setInitData runs, so setLast has to be called first for the icon to change;
 * the title color changes in either order.
 */
package com.fennoto.haima.ui.partner.customer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.setTimeHM
import com.fennoto.haima.app.ext.setTimeYMD
import com.fennoto.haima.data.bean.CustomerLog

class ScheduleItemView(context: Context) : RelativeLayout(context) {

    private lateinit var ivLeft: ImageView
    private lateinit var tvTimeYear: TextView
    private lateinit var tvTimeHour: TextView
    private lateinit var tvStatusText: TextView
    private lateinit var tvStatusContent: TextView
    private lateinit var line: View
    private lateinit var mLog: CustomerLog
    /**
     * Read only inside setStatus, so it affects the icon only if it is set before setInitData.
     */
    private var isLast = false

    init {
        // Inflated with attachToRoot false and then added through addView, so the layout's root
        // becomes the single child of this view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_schedule_item, this, false)
        ivLeft = view.findViewById(R.id.iv_left)
        line = view.findViewById(R.id.line)
        tvTimeYear = view.findViewById(R.id.tv_time_year)
        tvTimeHour = view.findViewById(R.id.tv_time_hour)
        tvStatusText = view.findViewById(R.id.tv_status_text)
        tvStatusContent = view.findViewById(R.id.tv_status_content)
        addView(view)
    }

    fun setInitData(log: CustomerLog) {
        this.mLog = log
        setStatus()
    }

    fun setFirst() {
        line.visibility = View.GONE
    }

    fun setLast() {
        isLast = true
        tvStatusText.setTextColor(ContextCompat.getColor(context, R.color.blue_end))
    }

    private fun setStatus() {
        // The same timeline value, as a string, feeds both the year-month-day field and the
        // hour-minute field.
        tvTimeYear.setTimeYMD(mLog.timeline.toString())
        tvTimeHour.setTimeHM(mLog.timeline.toString())
        tvStatusText.text = mLog.title
        // An empty content string makes the text INVISIBLE rather than GONE, so the row keeps the
        // space for it.
        if (mLog.content.isEmpty()) {
            tvStatusContent.visibility = View.INVISIBLE
        } else {
            tvStatusContent.visibility = View.VISIBLE
            tvStatusContent.text = mLog.content
        }
        // Status icon; statuses 1-4 use the blue variant on the last entry
        when (mLog.status) {
            1 -> if (isLast) ivLeft.setBackgroundResource(R.drawable.customer_detail_1_blue) else ivLeft.setBackgroundResource(
                R.drawable.customer_detail_1
            )
            2 -> if (isLast) ivLeft.setBackgroundResource(R.drawable.customer_detail_2_blue) else ivLeft.setBackgroundResource(
                R.drawable.customer_detail_2
            )
            3 -> if (isLast) ivLeft.setBackgroundResource(R.drawable.customer_detail_3_blue) else ivLeft.setBackgroundResource(
                R.drawable.customer_detail_3
            )
            4 -> if (isLast) ivLeft.setBackgroundResource(R.drawable.customer_detail_4_blue) else ivLeft.setBackgroundResource(
                R.drawable.customer_detail_4
            )
            // Statuses 5 and 20 ignore isLast, and any other status leaves the icon's background
            // as the layout defined it.
            5 -> ivLeft.setBackgroundResource(R.drawable.customer_detail_5)
            20 -> ivLeft.setBackgroundResource(R.drawable.customer_detail_close_blue)
        }
    }
}
