/*
 * Holds an empty three-level list of AddressResult and an empty setList.
 */
package com.fennoto.haima.widget

import com.fennoto.haima.data.bean.dialog.AddressResult

class Test {
    private val list: List<List<List<AddressResult>>> = ArrayList()


    private fun setList() {
    }
}
