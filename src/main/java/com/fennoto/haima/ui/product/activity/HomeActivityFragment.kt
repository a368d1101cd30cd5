/*
 * A fragment that holds four HomeActivityItemFragment pages in a ViewPager2 with a tab indicator,
 * plus a two-column province/city picker. Provinces are requested once per view model, and each
 * province result triggers a city request for its first entry. Each city result refills the
 * picker. Turning the province wheel to a new index reloads cities for that province. Confirming a
 * city shows it, saves it through AppSp and asks the current page to refreshCityId, which page
 * switches also do. provinceList, cityList, lastSelectIndex and vpCurrentIndex are shared between
 * the picker callbacks, the observers and the page callback.
 */
package com.fennoto.haima.ui.product.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.fennoto.haima.R
import com.fennoto.haima.app.app.AppSp
import com.fennoto.haima.app.base.BaseFragment
import com.fennoto.haima.app.ext.activityTitleList
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.bindViewPager2
import com.fennoto.haima.app.ext.init
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setColor
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.data.bean.dialog.AddressResult
import com.fennoto.haima.databinding.FragmentHomeActivityBinding
import kotlinx.android.synthetic.main.fragment_home_activity.*
import lbj.mvvm.ext.parseState

class HomeActivityFragment :
    BaseFragment<HomeActivityVM, FragmentHomeActivityBinding>() {
    private val fragments = arrayListOf<Fragment>(
        HomeActivityItemFragment.newInstance(0),
        HomeActivityItemFragment.newInstance(1),
        HomeActivityItemFragment.newInstance(2),
        HomeActivityItemFragment.newInstance(3)
    )

    //省份列表
    val provinceList = ArrayList<AddressResult>()
    //城市列表
    val cityList = ArrayList<AddressResult>()
    lateinit var addressOption: OptionsPickerView<AddressResult>
    override fun layoutId() = R.layout.fragment_home_activity
    /**
     * Starts at 0 to match the first city load in initData, which uses the first province.
     */
    var lastSelectIndex: Int = 0 //上一次选中的位置

    override fun initView() {

        vp2_pager.init(this, fragments, false)
        // The limit of 10 is above the four pages, so every page is kept alive once created.
        vp2_pager.offscreenPageLimit=10
        indicator.bindViewPager2(vp2_pager, activityTitleList, from = 100)
        val homeActivityCityName = AppSp.getHomeActivityCityName()
        // With no saved city, the label falls back to Beijing.
        if (homeActivityCityName == null) {
            tv_city.text = "北京"
        } else {
            tv_city.text = homeActivityCityName.fullName
        }
        addressOption =
            OptionsPickerBuilder(requireContext(), OnOptionsSelectListener { options1, option2, options3, v ->
                tv_city.text = cityList[option2].fullName.replace("市", "")
                AppSp.saveHomeActivityCity(cityList[option2])
                (fragments[vpCurrentIndex] as HomeActivityItemFragment).refreshCityId()
            }).setOptionsSelectChangeListener { options, option2, options3 ->
                if (lastSelectIndex != options) {//不相同就重新加载
                    lastSelectIndex = options
                    showLoading()
                    mViewModel.getCityList(provinceList[lastSelectIndex].id)
                }
            }.setColor(requireContext()).build()
    }

    override fun initListener() {
        rl_city.setClickNoRepeat {
            // The picker has no data until the province list arrives, so taps before then do
            // nothing.
            if (provinceList.size > 0) {
                addressOption.show()
            }
        }
        vp2_pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                vpCurrentIndex = position
                (fragments[vpCurrentIndex] as HomeActivityItemFragment).refreshCityId()
            }

        })
    }

    /**
     * Set by the page callback and read when a city is confirmed, so only the visible page is
     * refreshed.
     */
    private var vpCurrentIndex = 0
    override fun initData() {
        // The flag lives on the view model, so recreating the view does not refetch provinces,
        // while the observers below are registered every time.
        if (mViewModel.firstInPage) {
            mViewModel.firstInPage = false
            mViewModel.getProvinceList()
        }
        mViewModel.provinceListLiveData.observe(this) { state ->
            parseState(state, { data ->
                provinceList.addAllAndClear(data)
                // Loads the cities of the first province so the picker has a second column before
                // the user touches it.
                mViewModel.getCityList(data[0].id)
            }, { errorMsg ->
                handlerRequestError(vp2_pager, errorMsg)
            })
        }
        mViewModel.cityListLiveData.observe(this) { state ->
            parseState(state, { data ->
                cityList.addAllAndClear(data)
                // Provinces and cities are set as independent columns, and the null third list
                // leaves only two wheels.
                addressOption.setNPicker(provinceList, cityList, null)
                // Keeps the province wheel where the user left it and moves the city wheel back to
                // the first city of the new list.
                addressOption.setSelectOptions(lastSelectIndex, 0)
            }, { error ->
                handlerRequestError(vp2_pager, error)
            })
        }
    }

}
