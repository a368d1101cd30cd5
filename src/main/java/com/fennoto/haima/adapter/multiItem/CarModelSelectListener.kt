/*
 * Row listener for a car-model list that keeps a single choice. A click marks only the clicked
 * item as selected and redraws the inner adapter. It then reports the click to the owner with the
 * fixed code -100.
 */
package com.fennoto.haima.adapter.multiItem

import com.fennoto.haima.adapter.SuperMultiItem
import com.fennoto.haima.app.simple.SimpleSuperListener
import com.fennoto.haima.data.bean.car.OptionModel

class CarModelSelectListener(
    private val list: ArrayList<SuperMultiItem>,
    private val adapter: SuperAdapter,
    private val owner: SuperAdapter
) : SimpleSuperListener() {

    override fun onCommonClick(item: SuperMultiItem, position: Int, other: Int) {
        // Each item's data must be an OptionModel for this cast to succeed.
        list.map { (it.data as OptionModel).isSelect = (it == item) }
        adapter.notifyDataSetChanged()
        owner.listener?.onCommonClick(item, position, -100)
    }
}
