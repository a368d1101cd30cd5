package com.fennoto.haima.app.base

import com.fennoto.haima.data.bean.EmptyResult
import lbj.mvvm.ext.util.IToast

/**
 * Success callback: shows the returned message as a toast.
 */
val SetComplaintSuccess = { _: EmptyResult, _: Int, msg: String ->
    IToast.show(msg)
}
