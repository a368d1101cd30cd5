/*
 * Shows the stores of one city in a list and returns the tapped store to the caller as an activity
 * result. Launch extras set the store type, the source and the starting city. The source decides
 * whether a store count or the city selector is shown. The view model is asked for the store list
 * and the province list together. The province response requests the cities of the first province,
 * and each city response refills the two-column picker; picking a city reloads the store list for
 * that city.
 */
package com.fennoto.haima.ui.root

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.fennoto.haima.R
import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.adapter.multiItem.SuperAdapter
import com.fennoto.haima.app.base.BaseActivity
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.app.ext.addAllAndClear
import com.fennoto.haima.app.ext.hideSoftKeyboard
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.ext.setColor
import com.fennoto.haima.app.ext.setLinearAdapter
import com.fennoto.haima.app.helper.cityId as addressCityId
import com.fennoto.haima.app.helper.cityName
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.car.StoreInfoResult
import com.fennoto.haima.data.bean.dialog.AddressResult
import com.fennoto.haima.databinding.ActivityStoreSelectBinding
import lbj.mvvm.ext.parseState
import androidx.recyclerview.widget.RecyclerView

/**
 *     desc   : 门店选择
 */
class StoreSelectActivity : BaseActivity<HaiMaViewModel, ActivityStoreSelectBinding>() {

    /**
     * Lazy, so mList (declared below) already exists when initView first touches the adapter; the
     * adapter and the store observer share this one list instance, which is cleared and refilled
     * in place.
     */
    private val mAdapter: SuperAdapter by lazy { SuperAdapter(this, mList) }
    private val mList = ArrayList<SuperMultiItem>()
    lateinit var addressOption: OptionsPickerView<AddressResult>
    val provinceList: MutableList<AddressResult> = ArrayList()
    val cityList: MutableList<AddressResult> = ArrayList()
    private var cityId: String = ""
    /**
     * Province column index whose cities are loaded in cityList; each picker scroll compares
     * against it so cities are requested only when the province really changes, and each city
     * response restores the picker to it.
     */
    var lastSelectIndex = 0
    private var type = 0

    var source: Int = 0

    override fun layoutId(): Int {
        return R.layout.activity_store_select
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "门店选择"

        findViewById<RelativeLayout>(R.id.rl_back).setClickNoRepeat {
            finish()
        }
        findViewById<TextView>(R.id.tv_city).text = cityName
        type = intent.getIntExtra("params_1", 1)
        source = intent.getIntExtra("params_2", 0)
        // Without a third extra the city id falls back to the address helper, the same helper that
        // supplied the city name shown above.
        cityId = intent.getStringExtra("params_3") ?: addressCityId
        // Source 2 shows the store count and hides the city selector; 3 and every other value do
        // the reverse.
        when (source) {
            2 -> {
                findViewById<TextView>(R.id.tv_num).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.ll_select).visibility = View.GONE
            }
            3 -> {
                findViewById<TextView>(R.id.tv_num).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.ll_select).visibility = View.VISIBLE
            }
            else -> {
                findViewById<TextView>(R.id.tv_num).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.ll_select).visibility = View.VISIBLE
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).setLinearAdapter(this, mAdapter)
        // addressOption is read only when the tap happens, by which time the builder below has
        // assigned it.
        findViewById<TextView>(R.id.tv_select_city).setClickNoRepeat {
            hideSoftKeyboard()
            addressOption.show()
        }

        //选城市
        addressOption = OptionsPickerBuilder(this, OnOptionsSelectListener { _, options2, _, _ ->
            findViewById<TextView>(R.id.tv_city).text = cityList[options2].fullName.replace("市", "")
            // options2 is the city column index, so the label and the reload both index cityList;
            // a full name ending in 市 is shown without that character.
            mViewModel.getStoreList(cityList[options2].id, type, source = source)
        }).setOptionsSelectChangeListener { options1, _, _ ->
            if (lastSelectIndex != options1) {
                showLoading(this, "")
                lastSelectIndex = options1
                // Loads the cities of the newly scrolled province; the reply arrives in
                // cityListLiveData, which rebuilds the picker columns.
                mViewModel.getCityList(provinceList[lastSelectIndex].id)
            }
        }.setColor(this.baseContext).build()

        mAdapter.setListener(object : SimpleSuperListener() {
            override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
                val data = item.data as StoreInfoResult
                // Taps reported with other equal to 1 are ignored; any other tap returns the store
                // id, title and address under the same params_1 to params_3 keys used for launch
                // extras, then closes.
                if (other != 1) {
                    val intent = Intent()
                    intent.putExtra("params_1", data.id)
                    intent.putExtra("params_2", data.title)
                    intent.putExtra("params_3", data.address)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        })
        mViewModel.getStoreList(cityId, type, source = source)
        mViewModel.getProvinceList()
        mViewModel.run {
            storeListLiveData.observe(this@StoreSelectActivity) {
                parseState(it, {
                    // Only source 2 updates the count, matching the visibility chosen earlier.
                    if (source == 2) {
                        findViewById<TextView>(R.id.tv_num).text = "共${it.size}家门店"
                    }
                    this@StoreSelectActivity.mList.clear()
                    it.map {
                        // Each store becomes a list item of view type 34 holding the store object,
                        // which the click listener casts back to StoreInfoResult.
                        this@StoreSelectActivity.mList.add(SuperMultiItem(34, it))
                    }
                    mAdapter.notifyDataSetChanged()
                }, {
                    handlerRequestError(findViewById<TextView>(R.id.tv_title), it)
                })
            }
            provinceListLiveData.observe(this@StoreSelectActivity) {
                parseState(it, {
                    provinceList.addAllAndClear(it)
                    // Cities are fetched for the first province, matching lastSelectIndex's
                    // starting value of 0.
                    mViewModel.getCityList(provinceList[0].id)
                }, {
                    handlerRequestError(findViewById<TextView>(R.id.tv_title), it)
                })
            }
            cityListLiveData.observe(this@StoreSelectActivity) {
                parseState(it, {
                    cityList.addAllAndClear(it)
                    addressOption.setNPicker(provinceList, cityList, null)
                    // Keeps the province column where the user scrolled and resets the city column
                    // to its first entry, since the earlier city index may not exist in the new
                    // list.
                    addressOption.setSelectOptions(lastSelectIndex, 0)
                }, {
                    handlerRequestError(findViewById<TextView>(R.id.tv_title), it)
                })
            }

        }
    }


}
