/*
 * Starts from the car id and name in the arguments, then loads the car list and fills the picker
 * with it. A pick puts the chosen car's title in tvSelect and its id in the shared selection
 * value. A failed list request is reported against tvSelect.
 */
package com.fennoto.haima.ui.shop.car_image

import androidx.fragment.app.Fragment
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.fennoto.haima.R
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.bindViewPager
import com.fennoto.haima.app.ext.init
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setColor
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.data.bean.car.StoreInfoResult
import com.fennoto.haima.databinding.FragmentCarProductsRootBinding
import lbj.mvvm.ext.parseState

/**
 * 车型图片与视频 (args carId, carName): the photos and videos pages of one car; the car picker
 * switches both pages through appVM.carProductsRootSelectCarId.
 */
class CarProductsRootFragment : BaseFragment<CarProductsVM, FragmentCarProductsRootBinding>() {

    /**
     * lateinit: the picker must be built in initListener before the car list arrives, since the
     * observer calls setPicker on it and an unset value throws.
     */
    private lateinit var carOption: OptionsPickerView<StoreInfoResult>

    override fun layoutId() = R.layout.fragment_car_products_root

    override fun initView() {
        mBinding.tvSelect.text = requireArguments().getString("carName")
        // The pages are in fixed order, images then videos, matching the labels given to the
        // indicator on the next line.
        mBinding.vpPager.init(childFragmentManager, arrayListOf<Fragment>(CarProductsImageFragment(), CarProductsVideoFragment()))
        mBinding.indicator.bindViewPager(mBinding.vpPager, arrayListOf("图片", "视频"))
        // Sets the initial selection from the arguments before any pick is made.
        appVM.carProductsRootSelectCarId.value = requireArguments().getString("carId")
    }

    override fun initListener() {
        carOption = OptionsPickerBuilder(requireContext()) { options1, _, _, _ ->
            mBinding.tvSelect.text = mViewModel.carList_2[options1].title
            appVM.carProductsRootSelectCarId.value = mViewModel.carList_2[options1].id
        }.setColor(requireContext()).build()
        mBinding.tvSelect.setClickNoRepeat { carOption.show() }
    }

    override fun initData() {
        mViewModel.getCarList()
        mViewModel.carListLiveData.observe(viewLifecycleOwner) {
            parseState(it, { list ->
                mViewModel.carList_2.addAllAndClear(list)
                carOption.setPicker(mViewModel.carList_2)
            }, { error ->
                mBinding.tvSelect.handlerRequestError(error)
            })
        }
    }
}
