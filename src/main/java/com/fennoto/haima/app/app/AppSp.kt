/*
 * Keeps the city chosen on the home screen in Hawk storage under one key, and clears that key
 * together with a second one.
 */
package com.fennoto.haima.app.app

import com.fennoto.haima.data.bean.dialog.AddressResult
import com.orhanobut.hawk.Hawk

class AppSp {
    companion object {
        /**
         * 保存服务主页所选城市
         */
        fun saveHomeActivityCity(address: AddressResult) {
            Hawk.put("saveHomeActivityCity", address)
        }

        /**
         * Returns null when nothing has been saved yet or after clean().
         */
        fun getHomeActivityCityName(): AddressResult? {
            val addressResult: AddressResult? = Hawk.get<AddressResult>("saveHomeActivityCity")
            return addressResult
        }

        fun clean() {
            Hawk.delete("saveHomeActivityCity")
            Hawk.delete("saveSendDynamicSelectTopicKeyword")
        }
    }
}
