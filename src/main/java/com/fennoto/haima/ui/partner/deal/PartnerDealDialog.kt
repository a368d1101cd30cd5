/*
 * Builds a popup filter for partner deals that offers all time or a fixed start-to-end date range,
 * plus one of two deal statuses, and reports the choice through Listener. The init block inflates
 * the layout into a screen-width CustomPopWindow, builds one date-only picker shared by the start
 * and end fields, and wires every click. isStart tells the shared picker callback which bound it
 * is setting, and the callback rejects any pair where the end is earlier than the start. Callers
 * construct it, call setListener, then call show with an anchor view.
 */
package com.fennoto.haima.ui.partner.deal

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

//合作中介业绩成交时间dialog
class PartnerDealDialog(private val mContext: Context) {

    private val tvTimeAll: TextView
    private val tvTimeStart: TextView
    private val tvTimeEnd: TextView
    private val tvTimeSubmit: TextView
    private val tvStatus1: TextView
    private val tvStatus2: TextView
    private val tvSubmit: TextView

    private var listener: Listener? = null

    /**
     * isTimeAll and isTimeFix are set opposite to each other by the two time buttons; both stay
     * false until one is tapped.
     */
    private var isTimeAll = false
    private var isTimeFix = false
    private var isStart = false

    /**
     * Milliseconds from the picker's Date, where 0 means not chosen; the time-submit check and the
     * picker's order check both rely on that.
     */
    private var timelineStart = 0L
    private var timelineEnd = 0L
    /**
     * 0 for the first status button and 1 for the second, passed unchanged to the listener.
     */
    private var status = 0

    private var mPop: CustomPopWindow? = null

    private lateinit var pickerView: TimePickerView

    init {
        // Inflated with no parent because the view is handed to the popup window rather than
        // attached to a layout.
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_partner_income, null)
        view.findViewById<View>(R.id.hide).setClickNoRepeat {
            mPop?.dismiss()
        }
        view.findViewById<View>(R.id.tv_cancel).setClickNoRepeat {
            mPop?.dismiss()
        }
        tvTimeAll = view.findViewById(R.id.tv_time_all)
        tvTimeStart = view.findViewById(R.id.tv_time_start)
        tvTimeEnd = view.findViewById(R.id.tv_time_end)
        tvTimeSubmit = view.findViewById(R.id.tv_time_submit)
        tvStatus1 = view.findViewById(R.id.tv_status_1)
        tvStatus2 = view.findViewById(R.id.tv_status_2)
        tvSubmit = view.findViewById(R.id.tv_submit)

        mPop = CustomPopWindow.PopupWindowBuilder(mContext)
            .setView(view)
            .setWidth(getScreenWidth())
            .setClippingEnable(false)
            .create()

        // Builds pickerView while isStart is still false, so its initial title is the end-time
        // one; the start and end handlers overwrite the title before every show.
        initTimeDialog()

        tvTimeAll.setClickNoRepeat {
            isTimeAll = true
            isTimeFix = false
            tvTimeAll.setDialogSelect(true)
            tvTimeSubmit.setDialogSelect(false)
        }
        // Setting isStart before show makes the shared callback store the picked date as the start
        // bound.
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
        // Requires both bounds but does not compare them, since the picker callback already clears
        // a bound that would put the end before the start.
        tvTimeSubmit.setClickNoRepeat {
            if (timelineStart == 0L) {
                IToast.show("请选择开始时间")
                return@setClickNoRepeat
            } else if (timelineEnd == 0L) {
                IToast.show("请选择结束时间")
                return@setClickNoRepeat
            }
            isTimeFix = true
            isTimeAll = false
            tvTimeAll.setDialogSelect(false)
            tvTimeSubmit.setDialogSelect(true)
        }
        tvStatus1.setClickNoRepeat {
            status = 0
            tvStatus1.setDialogSelect(true)
            tvStatus2.setDialogSelect(false)
        }
        tvStatus2.setClickNoRepeat {
            status = 1
            tvStatus1.setDialogSelect(false)
            tvStatus2.setDialogSelect(true)
        }

        tvSubmit.setClickNoRepeat {
            mPop?.dismiss()
            // Dividing by 1000 turns milliseconds into seconds; an unset bound arrives as 0, and
            // both flags arrive false if neither time button was tapped.
            listener?.onTime(isTimeAll, timelineStart / 1000, timelineEnd / 1000, isTimeFix, status)
        }

        // Every start or end click sets isStart again before showing the picker, so this value
        // only covers the time before the first click.
        isStart = true
    }

    private fun initTimeDialog() {
        pickerView = TimePickerBuilder(mContext) { date, _ ->
            if (isStart) {
                timelineStart = date.time
                //如果结束时间不为空 校验结束时间大于开始时间 是才确定
                if (timelineStart != 0L && timelineEnd != 0L) {
                    if (timelineEnd < timelineStart) {
                        timelineStart = 0L
                        IToast.show("开始时间不能大于结束时间")
                        return@TimePickerBuilder
                    }
                }
                tvTimeStart.setTimeYMDDotL(timelineStart.toString())
            } else {
                // Mirrors the start branch, but a rejected pick clears the end bound instead, so
                // the bound that was already valid is kept.
                timelineEnd = date.time
                //如果开始时间不为空 校验结束时间大于开始时间 是才确定
                if (timelineStart != 0L && timelineEnd != 0L) {
                    if (timelineEnd < timelineStart) {
                        timelineEnd = 0L
                        IToast.show("开始时间不能大于结束时间")
                        return@TimePickerBuilder
                    }
                }
                tvTimeEnd.setTimeYMDDotL(timelineEnd.toString())
            }
        }.setType(
            booleanArrayOf(
                true,
                true,
                true,
                false,
                false,
                false
            )
        )//分别对应年月日时分秒

            .setTitleText(if (isStart) "选择起始时间" else "选择结束时间")
            .isDialog(true)

            .setColor(mContext)
            .build()
    }

    //显示选择日期dialog
    fun show(root: View?) {
        // The popup opens below the given anchor view.
        mPop?.showAsDropDown(root)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * startTime and endTime arrive in seconds and are 0 when not chosen; status is 0 or 1.
     */
    interface Listener {
        /**
         * 时间选择回调
         * @param isTimeAll 是否全部时间
         * @param startTime 开始时间 秒
         * @param endTime 结束时间 秒
         * @param isTimeFix 是否固定时间
         * @param status 成交状态
         */
        fun onTime(isTimeAll: Boolean, startTime: Long, endTime: Long, isTimeFix: Boolean, status: Int)
    }
}
