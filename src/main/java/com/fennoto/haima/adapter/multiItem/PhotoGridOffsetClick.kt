/*
 * Works like PhotoGridClick but passes a third argument to showImage that is one higher in both
 * cases.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View

import com.fennoto.haima.app.ext.showImage
import com.fennoto.haima.data.bean.home.TargetInfoResult

internal class PhotoGridOffsetClick(
    private val result: TargetInfoResult,
    private val adapter: SuperAdapter
) : (View) -> Unit {
    override fun invoke(v: View) {
        // With exactly four photos the argument is 3, and any other count, zero included, gives 4.
        if (result.photoArr.size == 4){
            v.showImage(adapter.activity,result.photoArr.toMutableList(),3)
        }else{
            v.showImage(adapter.activity,result.photoArr.toMutableList(),4)
        }
    }

}
