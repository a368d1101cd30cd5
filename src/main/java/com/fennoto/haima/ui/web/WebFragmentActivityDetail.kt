/*
 * Callback that stores an activity detail result on the fragment, sets the submit button state
 * from buttonVal, and shows the tip dialog when buttonVal is "6".
 */
package com.fennoto.haima.ui.web

import com.fennoto.haima.app.ext.setActivityDetailStatus
import com.fennoto.haima.data.bean.activity.ActivityDetailResult

class WebFragmentActivityDetail(private val fragment: WebFragment) : (ActivityDetailResult) -> Unit {
    override fun invoke(it: ActivityDetailResult) {
        fragment.mActivityDetailResult = it
        fragment.tvActivitySubmit?.setActivityDetailStatus(it.buttonVal)
        if("6" == it.buttonVal){
            fragment.mTipDialog.show(2, it.remark)
        }
    }
}
