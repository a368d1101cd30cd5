/*
 * Car configuration screen for one car. The ViewModel holds the car id, the display name and the
 * fetched option result, and every step reads them from there. initData requests the options and,
 * on the first successful result, fills the model tabs and pager, the price line and the parameter
 * list. Page changes update the price and send timed analytics events through uploadBottom. The
 * next button builds an ActionCar from the current page and the selected options and navigates on.
 * isBack, mLastIndex and isCurrentRequest decide which events are sent and whether a result is
 * handled again.
 */
package com.fennoto.haima.ui.shop.buy

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.TimeFragment
import com.fennoto.haima.app.ext.bindVPScroll
import com.fennoto.haima.app.ext.getRealText
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.data.bean.car.CarOptionResult
import com.fennoto.haima.data.bean.car.OptionConfigure
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint.Car
import com.fennoto.haima.data.bean.data.DataPoint.Type
import com.fennoto.haima.data.bean.other.ActionCar
import com.fennoto.haima.databinding.FragmentCarSkuBinding
import com.fennoto.haima.widget.dialog.Tip2Dialog
import kotlinx.android.synthetic.main.fragment_car_sku.*
import lbj.mvvm.ext.parseState

//车辆详情
class CarSkuFragment : TimeFragment<CarSkuVM, FragmentCarSkuBinding>() {

    private val args : CarSkuFragmentArgs by navArgs()
    private val titleList = arrayListOf<String>()
    /**
     * Index of the model page last reported to analytics; it starts at 0, so the first
     * uploadBottom(0) only sets the price.
     */
    private var mLastIndex = 0

    override val refreshView = false

    override fun layoutId(): Int = R.layout.fragment_car_sku

    override fun initArguments() {
        mViewModel.carId = args.carId
        // Makes sure the title begins with the brand: "" becomes "海马汽车", "A1" becomes "海马A1", and
        // a name already starting with "海马" is kept.
        mViewModel.carName = if (args.carName.isEmpty()) "海马汽车" else if (args.carName.startsWith("海马")) args.carName else "海马${args.carName}"
    }

    override fun initTitle() {
        setBack(rl_back){
            // carId must be a decimal integer string, or Integer.parseInt throws
            // NumberFormatException.
            val id = Integer.parseInt(mViewModel.carId)
            val data = DataChild(mark_point = Car.CLICK_CAR_ODER_BACK.id, id = id)
            mViewModel.uploadData(data)
        }
        tv_title.text = mViewModel.carName
    }

    override fun initView() {
        // The flag lives in the ViewModel, so the view event is sent once per ViewModel, not on
        // every view rebuild.
        if (mViewModel.isFirstRequest){
            mViewModel.isFirstRequest = false
            val data = DataChild(
                point_type = Type.VIEW.type,
                mark_point = Car.VIEW_CAR_ODER.id,
                id = Integer.parseInt(mViewModel.carId)
            )
            mViewModel.uploadData(data)
        }
    }

    override fun initListener() {
        // Any button on the tip dialog leaves the screen.
        mTipDialog.setListener(object : Tip2Dialog.OnClickListener{
            override fun onClick(index: Int) {
                findNavController().navigateUp()
            }
        })
        vp_pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) = uploadBottom(position)
        })


        tv_action_next.setClickNoRepeat {
            // With no result or no option groups there is nothing to configure, so the button just
            // goes back.
            if (mViewModel.result==null || mViewModel.result?.configure?.isEmpty()==true){
                findNavController().navigateUp()
                return@setClickNoRepeat
            }
            // Set before navigating so onStop skips the back event when leaving forward.
            isBack = true
            val action = CarSkuFragmentDirections.actionCarSkuFragmentToCarSkuInfoFragment( setActionParam() )
            findNavController().navigate(action)
        }
    }

    //车型与底部信息初始化
    override fun initData() {
        mViewModel.getCarOption()
        mViewModel.carOptionMLD.observe(this) {
            parseState(it,{
                // LiveData delivers its last value again when observed anew, and this guard keeps
                // tabs and list items from being appended twice.
                if (!isCurrentRequest) return@parseState
                mViewModel.result = it
                // isCurrentRequest stays true here, so a later result can still be handled.
                if (it.configure.isEmpty()) {
                    mTipDialog.show(7, false)
                    return@parseState
                }


                // mLastIndex is still 0 at this point, so this call only shows the first model's
                // price.
                uploadBottom(0)

                uploadChild(it)

                uploadParam(it.configure)


                isCurrentRequest = false
            }, {
                handlerRequestError(tv_title, it)
            })
        }
    }

    //自选车型
    private fun uploadChild(result: CarOptionResult){

        //title
        result.carModel.forEach {
            titleList.add(it.title)
            // Called on each pass with the growing list, so only the last call sees every title.
            indicator.bindVPScroll(vp_pager,titleList)
        }
        vp_pager.adapter = CarSkuVPAdapter(requireContext(),result.carModel)
    }

    //车辆参数
    private val list = arrayListOf<SuperMultiItem>()
    private val adapter by lazy { SuperAdapter(requireActivity(),list) }
    private fun uploadParam(result: List<OptionConfigure>){
        result.forEach {
            // Every option group gets the same item type in the shared adapter.
            val multiItem = SuperMultiItem(13002,it)
            list.add(multiItem)
        }
        rvParam.setLinearAdapter(requireContext(), adapter)
        adapter.notifyDataSetChanged()
    }

    //底部信息更新
    private fun uploadBottom(position: Int){
        // For example, moving from page 0 to page 2 shows model 2's price, sends its id with the
        // seconds since the last restart, restarts the timer and stores 2.
        val model = mViewModel.result?.carModel?.get(position)
        tvMoney.text = String.format(getString(R.string.rmb_s), model?.price)
        if (position == mLastIndex) return
        val data = DataChild(
            mark_point = Car.CLICK_CAR_ODER_CONFIG.id,
            id = Integer.parseInt(model?.id ?: "0"),
            time = secondTime
        )
        mViewModel.uploadData(data)
        restartTime()
        mLastIndex = position
    }

    //封装选车的参数
    private fun setActionParam()  : ActionCar {
        val actionCar = ActionCar()
        actionCar.carId = mViewModel.carId

        mViewModel.result?.run {
            // The model on the visible page is the one ordered.
            val carModel = carModel[vp_pager.currentItem]
            actionCar.carModelId = carModel.id

            actionCar.carPrice = carModel.price
            actionCar.deposit = carModel.deposit
            actionCar.carName = mViewModel.carName + "  " +  carModel.title
            actionCar.intro = carModel.intro

            val infoIds = arrayListOf<String>()
            val infoVal = arrayListOf<String>()
            configure.map {
                it.child.map {
                    if (it.isSelect){
                        infoIds.add(it.id)
                        infoVal.add(it.title)
                        // Each selected child overwrites carBg, so the last selected child in
                        // group order wins, and a null photo gives "".
                        actionCar.carBg = it.carPhotoVal ?: ""
                    }
                }
            }
            actionCar.carInfoId = infoIds.getRealText()
            // Selected titles are joined with " | ".
            actionCar.carInfoValue = infoVal.getRealText(" | ")
        }

        return actionCar
    }

    override fun onStop() {
        super.onStop()
        // Leaving any way other than the next button counts as a back event.
        if (!isBack){
            val data = DataChild(mark_point = Car.CLICK_CAR_ODER_BACK.id, id = Integer.parseInt(mViewModel.carId))
            mViewModel.uploadData(data)
        }
        // A config back event is sent only if the last reported page is not the first one.
        if (mLastIndex != 0) {
            val id = mViewModel.result?.carModel?.get(mLastIndex)?.id
            val data = DataChild(mark_point = Car.CLICK_CAR_ODER_CONFIG_BACK.id, id = Integer.parseInt(id ?: "0"))
            mViewModel.uploadData(data)
        }
    }

    /**
     * Lazy, so the dialog is built only once a context is attached.
     */
    private val mTipDialog by lazy { Tip2Dialog(requireContext()) }
    private var isBack = false

    //只请求第一次的数据
    private var isCurrentRequest = true

}
