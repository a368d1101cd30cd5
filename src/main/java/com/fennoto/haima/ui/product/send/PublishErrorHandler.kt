/*
 * Handles a failed publish by recording the submit data point as "fail" with the error message,
 * then showing the error through the shared helper with the title view.
 */
package com.fennoto.haima.ui.product.send

import com.fennoto.haima.R
import com.fennoto.haima.app.helper.handlerRequestError
import com.fennoto.haima.data.bean.data.DataChild
import com.fennoto.haima.data.bean.data.DataPoint

import lbj.mvvm.network.AppException

class PublishErrorHandler(
    private val fragment: SendDynamicFragment
) : (AppException) -> Unit{

    override fun invoke(it: AppException) {
        fragment.mViewModel.uploadData(
            DataChild(
                mark_point = DataPoint.Add.CLICK_FIND_SHOWNOW_SUBMIT.id,
                result = "fail",
                resultvalue = it.errorMsg
            )
        )
        handlerRequestError(fragment.view?.findViewById(R.id.tv_title), it)
    }
}
