/*
 * Shows the stores that accept a card, lets the user switch city with a two-level province and
 * city picker, and on a tap either returns the chosen store to the previous screen or opens a map
 * dialog. initData starts the store and province requests. The province result starts a city
 * request for the first province, and each city result refills the picker. Picking a city sets the
 * view model's city id, flags the next result as a first request and reloads the stores.
 */
package com.fennoto.haima.ui.mine.card.store

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.setBack
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setColor
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.getCityId
import com.fennoto.haima.app.helper.getCityName
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.car.StoreInfoResult
import com.fennoto.haima.data.bean.dialog.AddressResult
import com.fennoto.haima.databinding.FragmentCardStoreListBinding
import com.fennoto.haima.widget.dialog.MapDialog
import kotlinx.android.synthetic.main.fragment_card_store_list.*
import lbj.mvvm.ext.parseState

class CardStoreListFragment : BaseFragment<CardStoreVM, FragmentCardStoreListBinding>() {

    private val args: CardStoreListFragmentArgs by navArgs()

    override fun layoutId() = R.layout.fragment_card_store_list

    override fun initTitle() {
        tv_title.text = "适用门店"
        rl_back.setBack()
    }

    override fun initArguments() {
        // Arguments go into the view model here so that getCardStoreList in initData can use the
        // card id and city id.
        mViewModel.cardId = args.cardId
        mViewModel.isBack = args.isBack
        mViewModel.cityId = getCityId()
    }

    val adapter by lazy { SuperAdapter(requireActivity(), mViewModel.mList) }

    lateinit var addressOption: OptionsPickerView<AddressResult>
    val provinceList = mutableListOf<AddressResult>()
    val cityList = mutableListOf<AddressResult>()
    var lastSelectIndex = 0

    override fun initView() {
        recyclerView.setLinearAdapter(requireContext(),adapter)
        tv_city.text = getCityName()
    }

    override fun initListener() {
        tv_switch.setClickNoRepeat {
            addressOption.show()
        }
        // addressOption is only read inside the tv_switch click lambda, so the lateinit is already
        // built by the time a click can happen.
        addressOption = OptionsPickerBuilder(requireContext()) { options1, options2, options3, v ->
            mViewModel.cityId = cityList[options2].id
            tv_city.text = cityList[options2].fullName
            mViewModel.isFirstRequest = true
            mViewModel.getCardStoreList()
        }.setOptionsSelectChangeListener { options1, optionsfrom, options2Item ->
            //省份切换
            if (lastSelectIndex != options1) {
                showLoading()
                lastSelectIndex = options1
                mViewModel.getCityList(provinceList[options1].id)
            }
        }.setColor(requireContext()).build()
        adapter.setListener(object : SimpleSuperListener() {

            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                (item.data as StoreInfoResult).apply {
                    // When other is 1, the store id and title go to the shared appVM and the
                    // screen pops back. Any other value opens the map at the store's lat and lng.
                    if(other == 1){
                        appVM.setGoodsDetailStoreId(id)
                        appVM.setGoodsDetailStoreName(title)
                        findNavController().navigateUp()
                    }else{
                        mMapDialog.show(lat,lng)
                    }
                }
            }
        })
    }

    override fun initData() {
        mViewModel.getCardStoreList()
        mViewModel.getProvinceList()

        mViewModel.cardStoreMLD.observe(this, Observer { viewState ->
            parseState(viewState,{
                // The list is replaced only while isFirstRequest is true. Resetting it means later
                // results that arrive without the flag leave the list as it is.
                if(mViewModel.isFirstRequest){
                    mViewModel.isFirstRequest = false
                    mViewModel.mList.clear()
                    it.list.forEach {
                        mViewModel.mList.add(SuperMultiItem(13005,it))
                    }
                    adapter.notifyDataSetChanged()
                }
            },{
                handlerRequestError(tv_title,it)
            })
        })

        mViewModel.provinceListLiveData.observe(this, Observer { viewState ->
            parseState(viewState,{
                provinceList.addAll(it)
                // This assumes the province result has at least one entry, so that the first
                // province's cities can be loaded.
                mViewModel.getCityList(provinceList[0].id)
            },{
                handlerRequestError(tv_title,it)
            })
        })

        mViewModel.cityListLiveData.observe(this, Observer { viewState ->
            parseState(viewState,{
                cityList.addAllAndClear(it)
                // A null third list leaves the picker with two wheels, province and city.
                addressOption.setNPicker(provinceList,cityList,null)
                // The wheels are reset after new data, so the province wheel is kept on
                // lastSelectIndex and the city wheel goes back to its first entry.
                addressOption.setSelectOptions(lastSelectIndex,0)
            },{
                handlerRequestError(tv_title,it)
            })
        })
    }

    /**
     * The dialog is made lazily on the first map tap, once the fragment has a context.
     */
    private val mMapDialog: MapDialog by lazy {
        MapDialog(requireContext())
    }

}
