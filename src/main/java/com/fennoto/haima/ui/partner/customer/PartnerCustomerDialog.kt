/*
 * Provides a drop-down filter panel that collects a date range, a status code and a source code,
 * then passes them to a listener when the user submits. The constructor inflates the layout, wraps
 * it in a screen-wide popup, builds one shared date picker, and wires click handlers that update
 * private fields and option highlighting. The picker callback fills either the start or the end,
 * depending on the isStart flag set by whichever time field was tapped. It rejects a range whose
 * end is before its start. Callers attach a listener with setListener and open the panel with
 * show.
 */
package com.fennoto.haima.ui.partner.customer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setColor
import com.fennoto.haima.app.ext.setDialogSelect
import com.fennoto.haima.app.ext.setTimeYMDDotL
import com.fennoto.haima.app.helper.getScreenWidth
import com.fennoto.haima.widget.dialog.CustomPopWindow
import lbj.mvvm.ext.util.IToast

class PartnerCustomerDialog(private val mContext: Context) {

    interface Listener {
        /**
         * startTime and endTime arrive in seconds, because submit divides the stored milliseconds
         * by 1000, and are 0 when unchosen; status is 0 to 5 or 20, and source is 0 to 2.
         */
        fun onTime(isTimeAll: Boolean, startTime: Long, endTime: Long, isTimeFix: Boolean, status: Int, source: Int)
    }
    private var listener: Listener? = null
    /**
     * Epoch milliseconds from the picker; 0 means not yet chosen, which both the range check and
     * the fixed-range handler test for.
     */
    private var timelineStart = 0L
    private var timelineEnd = 0L
    /**
     * 0 stands for the "all" option; the sixth option sets 20 instead of 6.
     */
    private var status = 0
    private var source = 0
    /**
     * The two time handlers set these flags as opposites, but both start false, so a submit
     * without tapping either reports both false.
     */
    private var isTimeAll = false
    private var isTimeFix = false
    /**
     * Assigned by initTimeDialog during init, before any click handler can run.
     */
    private lateinit var pickerView: TimePickerView

    private var tvTimeAll: TextView
    private var tvTimeStart: TextView
    private var tvTimeEnd: TextView
    private var tvTimeSubmit: TextView
    private var tvStatusAll: TextView
    private var tvStatus1: TextView
    private var tvStatus2: TextView
    private var tvStatus3: TextView
    private var tvStatus4: TextView
    private var tvStatus5: TextView
    private var tvStatus6: TextView
    private var tvSourceAll: TextView
    private var tvSource1: TextView
    private var tvSource2: TextView
    private var tvSubmit: TextView
    private var mPop: CustomPopWindow? = null
    /**
     * Its order must match the indices passed to setStatusBg, so index 0 is the "all" option and
     * index 6 is the last option.
     */
    private val statusTextList: ArrayList<TextView>

    /**
     * Lets the single shared picker callback know which end of the range to fill.
     */
    private var isStart = false

    // Highlights only the status option at the given index.
    private fun setStatusBg(select: Int) {
        // Clears every other status option, so exactly one stays highlighted after each tap.
        for (i in statusTextList.indices) {
            statusTextList[i].setDialogSelect(select == i)
        }
    }

    init {
        val mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_partner_customer, null)
        mView.findViewById<View>(R.id.hide).setClickNoRepeat { mPop?.dismiss() }
        mView.findViewById<View>(R.id.tv_cancel).setClickNoRepeat { mPop?.dismiss() }

        tvTimeAll = mView.findViewById(R.id.tv_time_all)
        tvTimeStart = mView.findViewById(R.id.tv_time_start)
        tvTimeEnd = mView.findViewById(R.id.tv_time_end)
        tvTimeSubmit = mView.findViewById(R.id.tv_time_submit)

        tvStatusAll = mView.findViewById(R.id.tv_status_all)
        tvStatus1 = mView.findViewById(R.id.tv_status_1)
        tvStatus2 = mView.findViewById(R.id.tv_status_2)
        tvStatus3 = mView.findViewById(R.id.tv_status_3)
        tvStatus4 = mView.findViewById(R.id.tv_status_4)
        tvStatus5 = mView.findViewById(R.id.tv_status_5)
        tvStatus6 = mView.findViewById(R.id.tv_status_6)

        tvSourceAll = mView.findViewById(R.id.tv_source_all)
        tvSource1 = mView.findViewById(R.id.tv_source_1)
        tvSource2 = mView.findViewById(R.id.tv_source_2)

        tvSubmit = mView.findViewById(R.id.tv_submit)

        mPop = CustomPopWindow.PopupWindowBuilder(mContext).setView(mView).setWidth(getScreenWidth()).setClippingEnable(false).create()
        // Must run in init because the start and end handlers call pickerView, which is lateinit.
        initTimeDialog()
        tvTimeAll.setClickNoRepeat {
            isTimeAll = true
            isTimeFix = false
            tvTimeAll.setDialogSelect(true)
            tvTimeSubmit.setDialogSelect(false)
        }
        tvTimeStart.setClickNoRepeat {
            isStart = true
            pickerView.setTitleText("选择起始时间")
            pickerView.show()
        }
        tvTimeEnd.setClickNoRepeat {
            isStart = false
            pickerView.setTitleText("选择结束时间")
            pickerView.show()
        }
        tvTimeSubmit.setClickNoRepeat {
            // A fixed range can only be selected once both ends are set; otherwise a toast appears
            // and both flags stay unchanged.
            if (timelineStart == 0L) {
                IToast.show("请选择开始时间")
                return@setClickNoRepeat
            }
            if (timelineEnd == 0L) {
                IToast.show("请选择结束时间")
                return@setClickNoRepeat
            }
            isTimeFix = true
            isTimeAll = false
            tvTimeAll.setDialogSelect(false)
            tvTimeSubmit.setDialogSelect(true)
        }
        tvStatusAll.setClickNoRepeat {
            status = 0
            setStatusBg(0)
        }
        tvStatus1.setClickNoRepeat {
            status = 1
            setStatusBg(1)
        }
        tvStatus2.setClickNoRepeat {
            status = 2
            setStatusBg(2)
        }
        tvStatus3.setClickNoRepeat {
            status = 3
            setStatusBg(3)
        }
        tvStatus4.setClickNoRepeat {
            status = 4
            setStatusBg(4)
        }
        tvStatus5.setClickNoRepeat {
            status = 5
            setStatusBg(5)
        }
        tvStatus6.setClickNoRepeat {
            // The status code sent is 20, while the highlight index stays 6 to match the position
            // in statusTextList.
            status = 20
            setStatusBg(6)
        }
        tvSourceAll.setClickNoRepeat {
            source = 0
            tvSourceAll.setDialogSelect(true)
            tvSource1.setDialogSelect(false)
            tvSource2.setDialogSelect(false)
        }
        tvSource1.setClickNoRepeat {
            source = 1
            tvSourceAll.setDialogSelect(false)
            tvSource1.setDialogSelect(true)
            tvSource2.setDialogSelect(false)
        }
        tvSource2.setClickNoRepeat {
            source = 2
            tvSourceAll.setDialogSelect(false)
            tvSource1.setDialogSelect(false)
            tvSource2.setDialogSelect(true)
        }
        tvSubmit.setClickNoRepeat {
            mPop?.dismiss()
            // Converts milliseconds to seconds, e.g. 1700000000123 becomes 1700000000; the times
            // are sent even when isTimeAll is true, and nothing is sent if no listener is set.
            listener?.apply { onTime(isTimeAll, timelineStart / 1000, timelineEnd / 1000, isTimeFix, status, source) }
        }
        statusTextList = arrayListOf(tvStatusAll, tvStatus1, tvStatus2, tvStatus3, tvStatus4, tvStatus5, tvStatus6)
        // Runs after initTimeDialog, so the title baked into the builder was chosen while isStart
        // was still false; each tap on a time field overwrites that title before showing the
        // picker.
        isStart = true
    }

    private fun initTimeDialog() {
        val builder = TimePickerBuilder(mContext, OnTimeSelectListener { date, _ ->
            if (isStart) {
                timelineStart = date.time
                // The order is checked only when both ends are set, e.g. end 1000 with a new start
                // of 2000 resets the start to 0 and leaves its label unchanged.
                if (timelineStart != 0L && timelineEnd != 0L && timelineEnd < timelineStart) {
                    timelineStart = 0
                    IToast.show("开始时间不能大于结束时间")
                    return@OnTimeSelectListener
                }
                tvTimeStart.setTimeYMDDotL(timelineStart.toString())
            } else {
                timelineEnd = date.time
                // The same rule applies to the end: a new end earlier than the start is cleared to
                // 0.
                if (timelineStart != 0L && timelineEnd != 0L && timelineEnd < timelineStart) {
                    timelineEnd = 0
                    IToast.show("开始时间不能大于结束时间")
                    return@OnTimeSelectListener
                }
                tvTimeEnd.setTimeYMDDotL(timelineEnd.toString())
            }
        })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTitleText(if (isStart) "选择起始时间" else "选择结束时间")
            .isDialog(true)
        pickerView = builder.setColor(mContext).build()
    }

    fun show(root: View?) {
        // Anchors the popup below root; mPop is always assigned by init before this can be called.
        mPop?.showAsDropDown(root)
    }

    /**
     * Replaces any earlier listener; passing null stops submit from reporting.
     */
    fun setListener(listener: Listener?) {
        this.listener = listener
    }
}
