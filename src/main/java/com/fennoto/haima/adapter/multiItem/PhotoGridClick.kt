/*
 * Click handler that calls showImage with the adapter's activity, a mutable copy of the result's
 * photos and a fixed third argument.
 */
package com.fennoto.haima.adapter.multiItem

import android.view.View

import com.fennoto.haima.app.ext.showImage
import com.fennoto.haima.data.bean.home.TargetInfoResult

internal class PhotoGridClick(private val result: TargetInfoResult, private val adapter: SuperAdapter) : (View) -> Unit {
    override fun invoke(v: View) {
        // With exactly four photos the argument is 2, and any other count, zero included, gives 3.
        if (result.photoArr.size == 4){
            v.showImage(adapter.activity,result.photoArr.toMutableList(),2)
        }else{
            v.showImage(adapter.activity,result.photoArr.toMutableList(),3)
        }
    }

}
