/*
 * Row listener for a car-configuration list that keeps a single choice. A click marks only the
 * clicked item as selected and redraws the inner adapter. It then reports the click to the owning
 * adapter's listener, tagged with this configuration's id as an Int. Car background uploads pass
 * straight through to that owner.
 */
package com.fennoto.haima.adapter.multiItem

import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.car.OptionCar
import com.fennoto.haima.data.bean.car.OptionConfigure

class CarConfigSelectListener(
    private val list: ArrayList<SuperMultiItem>,
    private val adapter: SuperAdapter,
    private val owner: SuperAdapter,
    private val result: OptionConfigure
) : SimpleSuperListener() {

    override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
        // Every item's data must be an OptionCar or the cast throws; clicking the second of three
        // gives false, true, false.
        list.map { (it.data as OptionCar).isSelect = (it == item) }
        adapter.notifyDataSetChanged()
        owner.listener?.onCommonClick(item, position, result.id.toInt())
    }

    override fun uploadCarBg(carImgUrl: String) {
        owner.listener?.uploadCarBg(carImgUrl)
    }
}
