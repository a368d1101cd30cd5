/*
 * Booking form for a maintenance or repair visit, with `args.actionKeep` as the shared form state
 * that the pickers, store selection, loaded order detail and submit button all read and write. A
 * non-empty orderId loads the existing order through KeepVM, fills the form from it, and later
 * sends it with setKeepUpdate; otherwise the header comes from the arguments and submit calls
 * setKeep. Time slots are fetched only after `mViewModel.stationId` is set, either from the
 * store-selection result or from the loaded detail. Both submit paths lead to the same result
 * screen.
 */
package com.fennoto.haima.ui.service.keep

import android.content.Intent
import android.text.TextUtils
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.getResultText
import com.fennoto.haima.app.ext.hideSoftKeyboard
import com.fennoto.haima.app.ext.isNoPhone
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.parseDateToYMD
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setColor
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.helper.user.UserInfoHelper
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.databinding.FragmentKeepInfoBinding
import com.fennoto.haima.ui.root.StoreSelectActivity
import java.util.Calendar
import kotlinx.android.synthetic.main.fragment_keep_info.*
import lbj.mvvm.ext.parseState
import lbj.mvvm.ext.parseStateMsg
import lbj.mvvm.ext.util.IToast

class KeepInfoFragment : BaseFragment<KeepVM, FragmentKeepInfoBinding>() {

    /**
     * The passed actionKeep object is mutated in place throughout the screen, so values chosen
     * here are the ones submitted and read in onDestroy.
     */
    val args by navArgs<KeepInfoFragmentArgs>()
    /**
     * Holds the slots from the last station-time response; the picker callback reads it by the
     * selected index, so it must match what setPicker was given.
     */
    private val hourList = arrayListOf<String>()

    private lateinit var timeOption: TimePickerView
    lateinit var hourOption: OptionsPickerView<String>

    override fun layoutId(): Int = R.layout.fragment_keep_info

    override fun initTitle() {
        tv_keep_title.text = "信息填写"
        setBack(rl_keep_back, requireActivity())
    }

    override fun initView() {
        val actionKeep = args.actionKeep

        // With no orderId the header is filled now from the arguments; otherwise it is filled by
        // the serverOrderDetailLiveData observer once the request answers.
        if (TextUtils.isEmpty(actionKeep.orderId)) {
            if (TextUtils.isEmpty(actionKeep.carPlate)) {
                tv_car_place.text = "暂无车牌"
            } else {
                tv_car_place.text = "车牌号：" + actionKeep.carPlate
            }

            iv_car_bg.loadEmpty(actionKeep.carPhoto)
        } else {
            showLoading()
            mViewModel.getServerOrderDetail(actionKeep.orderId)
        }

        // Selectable range runs from tomorrow to three months from now, so opened on day D the
        // earliest date is D+1.
        val sDate = Calendar.getInstance()
        val eDate = Calendar.getInstance()
        sDate.add(Calendar.DAY_OF_YEAR, 1)
        eDate.add(Calendar.MONTH, 3)

        // Only year, month and day are enabled, and the same formatted string goes to the label
        // and to arriveDate.
        timeOption = TimePickerBuilder(requireContext()) { date, _ ->
            tv_select_day.text = date.parseDateToYMD()
            args.actionKeep.arriveDate = date.parseDateToYMD()
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setRangDate(sDate, eDate)
            .setColor(requireContext()).build()

        // Only the first option level is used; the selected slot string is stored as arriveTime.
        hourOption = OptionsPickerBuilder(requireContext()) { options1, _, _, _ ->
            tv_select_hour.text = hourList[options1]
            args.actionKeep.arriveTime = hourList[options1]
        }.setColor(requireContext()).build()

        // Prefilled from the stored user; for an existing order the detail observer overwrites
        // these fields.
        et_input_name.setText(UserInfoHelper.getUserName())
        et_input_phone.setText(UserInfoHelper.getUserPhone())
    }

    override fun initListener() {
        tv_select_store.setClickNoRepeat {
            val intent = Intent()
            intent.setClass(requireActivity(), StoreSelectActivity::class.java)
            intent.putExtra("params_1", args.actionKeep.orderType)
            intent.putExtra("params_2", 1)
            // onActivityResult checks neither this request code nor the result code, only that
            // data is non-null.
            startActivityForResult(intent, 1)
        }

        tv_select_day.setClickNoRepeat {
            hideSoftKeyboard(requireActivity())
            timeOption.show()
        }

        tv_select_hour.setClickNoRepeat {
            // Slots are loaded per station, so the hour picker stays blocked until a dealer is
            // chosen.
            if (TextUtils.isEmpty(args.actionKeep.stationId)) {
                IToast.show("请先选择经销商")
                return@setClickNoRepeat
            }
            hourOption.show()
        }

        tv_submit.setClickNoRepeat {
            // Checks run in order and only the first failing one is toasted; nothing is written to
            // actionKeep unless all pass.
            val distance = et_input_distance.getResultText()
            val name = et_input_name.getResultText()
            val phone = et_input_phone.getResultText()
            val content = etRemark.getResultText()

            if (args.actionKeep.stationId.isEmpty()) {
                IToast.show("请选择经销商")
            } else if (args.actionKeep.arriveDate.isEmpty()) {
                IToast.show("请选择时间")
            } else if (args.actionKeep.arriveTime.isEmpty()) {
                IToast.show("请选择时间段")
            } else if (distance.isEmpty()) {
                IToast.show("请输入里程")
            } else if (name.isEmpty()) {
                IToast.show("请输入姓名")
            } else if (phone.isNoPhone()) {
                IToast.show("请输入正确的手机号")
            } else {
                args.actionKeep.miles = distance
                args.actionKeep.name = name
                args.actionKeep.phone = phone
                args.actionKeep.remark = content
                showLoading()
                // The same orderId test as in initView picks create versus update.
                if (TextUtils.isEmpty(args.actionKeep.orderId)) {
                    mViewModel.setKeep(args.actionKeep)
                } else {
                    mViewModel.setKeepUpdate(args.actionKeep)
                }
            }
        }
    }

    override fun initData() {
        // Station-time success replaces the picker's slots; any error here and below is shown
        // through handlerRequestError on the submit button.
        mViewModel.stationTimeLiveData.observe(this) {
            parseState(it, { data ->
                hourList.addAllAndClear(data)
                hourOption.setPicker(hourList)
            }, { error ->
                tv_submit.handlerRequestError(error)
            })
        }

        mViewModel.keepResultLiveData.observe(this) {
            parseStateMsg(it, { _, _, msg ->
                IToast.show(msg)

                // Create and update success both toast the server message and go to the result
                // screen with argument 3.
                val directions =
                    KeepInfoFragmentDirections.actionKeepInfoFragmentToCarPayResultFragment(3)
                findNavController().navigate(directions)
            }, { error ->
                tv_submit.handlerRequestError(error)
            })
        }

        mViewModel.keepUpdateLiveData.observe(this) {
            parseStateMsg(it, { _, _, msg ->
                IToast.show(msg)
                val directions =
                    KeepInfoFragmentDirections.actionKeepInfoFragmentToCarPayResultFragment(3)
                findNavController().navigate(directions)
            }, { error ->
                tv_submit.handlerRequestError(error)
            })
        }

        mViewModel.serverOrderDetailLiveData.observe(this) {
            parseState(it, { detail ->
                args.actionKeep.orderType = detail.orderType
                args.actionKeep.stationId = detail.stationId
                args.actionKeep.arriveDate = detail.arriveDate
                args.actionKeep.arriveTime = detail.arriveTime

                if (TextUtils.isEmpty(detail.carInfo.carPlate)) {
                    tv_car_place.text = "暂无车牌"
                } else {
                    tv_car_place.text = "车牌号：" + detail.carInfo.carPlate
                }

                iv_car_bg.loadEmpty(detail.carInfo.carPhoto)

                tv_select_store.text = detail.stationName
                tv_select_day.text = detail.arriveDate
                tv_select_hour.text = detail.arriveTime
                et_input_distance.setText(detail.miles)
                et_input_name.setText(detail.realname)
                et_input_phone.setText(detail.phone)


                // Setting stationId before getStationTime makes the slot list load for the order's
                // dealer so the hour picker can be reopened.
                mViewModel.stationId = detail.stationId
                mViewModel.getStationTime()
            }, { error ->
                tv_submit.handlerRequestError(error)
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result leaves the current dealer and slots unchanged.
        if (data != null) {
            args.actionKeep.stationId = data.getStringExtra("params_1") ?: ""
            tv_select_store.text = data.getStringExtra("params_2")

            showLoading()
            // The same extra feeds both actionKeep and the view model, with an empty string when
            // absent.
            mViewModel.stationId = data.getStringExtra("params_1") ?: ""
            mViewModel.getStationTime()
        }
    }

    override fun onDestroy() {
        // On leaving, a tracking point is uploaded: orderType 2 uses the maintain mark and any
        // other value the repair mark; id is the station id as an Int, or 0 when none was chosen.
        mViewModel.uploadData(
            DataChild(
                mark_point = if (args.actionKeep.orderType == 2)
                    DataPoint.Help.CLICK_SERVE_MAINTAIN_INFO_LEAVE.id
                else DataPoint.Help.CLICK_SERVE_REPAIR_INFO_LEAVE.id,
                id = if (TextUtils.isEmpty(args.actionKeep.stationId))
                    0 else
                    args.actionKeep.stationId.toInt()
            )
        )
        super.onDestroy()
    }
}
