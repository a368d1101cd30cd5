/*
 * Shows a full-width drop-down pop-up for filtering partner income by date range and by one of
 * three statuses, and reports the choice to a Listener when the user submits. The init block
 * inflates the layout, builds the pop-up and one shared date picker, and wires the click handlers.
 * Start and end times are held in milliseconds, with 0 meaning "not chosen". The picker callback
 * writes into the start or end field depending on which label last opened it.
 */
package com.fennoto.haima.ui.partner.imcome

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setColor
import com.fennoto.haima.app.ext.setDialogSelect
import com.fennoto.haima.app.ext.setTimeYMDDotL
import com.fennoto.haima.app.helper.getScreenWidth
import com.fennoto.haima.widget.dialog.CustomPopWindow
import lbj.mvvm.ext.util.IToast

class PartnerIncomeDialog constructor(private val mContext: Context) {

    private var mPop: CustomPopWindow? = null
    private var listener: Listener? = null
    /**
     * Chooses which bound the shared picker callback fills: true for the start time, false for the
     * end time.
     */
    private var isStart: Boolean = false
    private lateinit var pickerView: TimePickerView
    private var isTimeFix = false
    /**
     * Milliseconds from the picked date, or 0 when unset; the same rule holds for timelineEnd.
     */
    private var timelineStart: Long = 0
    private var timelineEnd: Long = 0
    private var isTimeAll = false
    /**
     * Index of the highlighted status tab: 0, 1 or 2 for tvStatus1 to tvStatus3.
     */
    private var status = 0

    private lateinit var tvTimeAll: TextView
    private var tvTimeStart: TextView? = null
    private var tvTimeEnd: TextView? = null

    private lateinit var tvStatus1: TextView
    private lateinit var tvStatus2: TextView
    private lateinit var tvStatus3: TextView
    private lateinit var tvSubmit: TextView


    init {
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_partner_income, null)
        view.findViewById<View>(R.id.hide).setClickNoRepeat {
            mPop?.dismiss()
        }
        // Clears both bounds and their labels, just as the all-time label does; the chosen status
        // and tab highlights stay as they are.
        view.findViewById<View>(R.id.tv_cancel).setClickNoRepeat {
            timelineStart = 0
            timelineEnd = 0
            tvTimeStart?.text = ""
            tvTimeEnd?.text = ""
            isTimeFix = false
            isTimeAll = true
        }
        tvTimeAll = view.findViewById(R.id.tv_time_all)
        tvTimeStart = view.findViewById(R.id.tv_time_start)
        tvTimeEnd = view.findViewById(R.id.tv_time_end)
        tvStatus1 = view.findViewById(R.id.tv_status_1)
        tvStatus2 = view.findViewById(R.id.tv_status_2)
        tvStatus3 = view.findViewById(R.id.tv_status_3)
        tvSubmit = view.findViewById(R.id.tv_submit)

        mPop = CustomPopWindow.PopupWindowBuilder(mContext)
            .setView(view)
            .setWidth(getScreenWidth())
            .setClippingEnable(false)
            .create()
        // Must run before any click can fire, because pickerView is lateinit and the start and end
        // handlers call show on it.
        initTimeDialog()
        tvTimeAll.setDialogSelect(true)

        tvTimeAll.setClickNoRepeat {
            timelineStart = 0
            timelineEnd = 0
            tvTimeStart?.text = ""
            tvTimeEnd?.text = ""
            isTimeFix = false
            isTimeAll = true
        }
        tvTimeStart?.setClickNoRepeat {
            // Set before showing the picker so that the shared callback writes into timelineStart.
            isStart = true
            pickerView.setTitleText("选择起始时间")
            pickerView.show()
        }
        tvTimeEnd?.setClickNoRepeat {
            isStart = false
            pickerView.setTitleText("选择结束时间")
            pickerView.show()
        }
        tvStatus1.setClickNoRepeat {
            status = 0
            tvStatus1.setDialogSelect(true)
            tvStatus2.setDialogSelect(false)
            tvStatus3.setDialogSelect(false)
        }
        tvStatus2.setClickNoRepeat {
            status = 1
            tvStatus1.setDialogSelect(false)
            tvStatus2.setDialogSelect(true)
            tvStatus3.setDialogSelect(false)
        }

        tvStatus3.setClickNoRepeat {
            status = 2
            tvStatus1.setDialogSelect(false)
            tvStatus2.setDialogSelect(false)
            tvStatus3.setDialogSelect(true)
        }

        // Both bounds at 0 submits as all-time, and both set submits as a fixed range. If only one
        // is set, a toast appears and the pop-up stays open with no callback. For example, a start
        // of 1700000000000 ms with no end stops at the second toast.
        tvSubmit.setClickNoRepeat {
            if (timelineStart == 0L) {
                if (timelineEnd == 0L) {
                    isTimeAll = true
                    isTimeFix = false
                } else {
                    IToast.show("请选择开始时间")
                    return@setClickNoRepeat
                }
            } else {
                if (timelineEnd == 0L) {
                    IToast.show("请选择结束时间")
                    return@setClickNoRepeat
                } else {
                    isTimeAll = false
                    isTimeFix = true
                }
            }
            // Dismisses first, then reports; the millisecond values are divided by 1000, so
            // 1700000000000 becomes 1700000000.
            mPop?.dismiss()
            // times are passed on in seconds
            listener?.onTime(isTimeAll, timelineStart / 1000, timelineEnd / 1000, isTimeFix, status)
        }

        isStart = true
    }

    private fun initTimeDialog() {
        // Stores the picked date's milliseconds into the bound chosen by isStart. If both bounds
        // are set and the end falls before the start, only the value just picked is reset to 0 and
        // a toast is shown, while the other bound and both labels are left as they were.
        val dialog = TimePickerBuilder(mContext) { date, _ ->
            if (isStart) {
                timelineStart = date.time
                if (timelineStart != 0L && timelineEnd != 0L && timelineEnd < timelineStart) {
                    timelineStart = 0
                    IToast.show("开始时间不能大于结束时间")
                    return@TimePickerBuilder
                }
                tvTimeStart?.setTimeYMDDotL(timelineStart.toString())
            } else {
                timelineEnd = date.time
                if (timelineStart != 0L && timelineEnd != 0L && timelineEnd < timelineStart) {
                    timelineEnd = 0
                    IToast.show("开始时间不能大于结束时间")
                    return@TimePickerBuilder
                }
                tvTimeEnd?.setTimeYMDDotL(timelineEnd.toString())
            }
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTitleText(if (isStart) "选择起始时间" else "选择结束时间")
            .isDialog(true)
        pickerView = dialog.setColor(mContext)
            .build()
    }

    /**
     * Opens the pop-up anchored below the given view.
     */
    fun show(root: View?) {
        mPop?.showAsDropDown(root)
    }


    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Receives seconds; after a successful submit, exactly one of isTimeAll and isTimeFix is true.
     */
    interface Listener {
        fun onTime(
            isTimeAll: Boolean,
            startTime: Long,
            endTime: Long,
            isTimeFix: Boolean,
            status: Int
        )

    }
}
