package com.fennoto.haima.adapter.multiItem

import android.view.View
import com.fennoto.haima.app.helper.actionServerOrderDetail
import com.fennoto.haima.data.bean.server.ServiceOrderResult
import kotlin.Unit

internal class ServiceOrderDetailClick(
    private val result: ServiceOrderResult
) : (View) -> Unit {

    override fun invoke(it: View) {
        // Opens the service order detail screen for this order's id.
        actionServerOrderDetail(it, result.id)
    }
}
