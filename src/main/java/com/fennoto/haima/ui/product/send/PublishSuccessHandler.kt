/*
 * Handles a successful publish: it clears the shared send data and records the submit data point
 * as "success". It then either leaves the screen or shows the reward dialog.
 */
package com.fennoto.haima.ui.product.send

import androidx.navigation.fragment.findNavController

import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint
import com.fennoto.haima.data.bean.user.MineBirth

import lbj.mvvm.ext.util.IToast

class PublishSuccessHandler(
    private val fragment: SendDynamicFragment
) : (MineBirth) -> Unit{

    override fun invoke(it: MineBirth) {
        // Cleared before branching, so the draft data is gone on either path below.
        fragment.appVM.sendD.clear()
        fragment.mViewModel.uploadData(
            DataChild(
                mark_point = DataPoint.Add.CLICK_FIND_SHOWNOW_SUBMIT.id,
                result = "success"
            )
        )
        // With integral and growth both 0, there is nothing to award, so the dynamic list is
        // flagged for refresh and display, a toast is shown and navigation goes up. Any non-zero
        // value, e.g. integral 5 with growth 0, opens haveDialog with this result and index 3
        // instead.
        if (it.integral == 0 && it.growth == 0) {
            fragment.appVM.dynamicRefresh = true
            IToast.show("发布成功")
            fragment.appVM.actionShowDynamicList = true
                fragment.findNavController().navigateUp()
        } else {
            fragment.haveDialog.show(
                birth = it,
                index = 3
            )
        }
    }
}
