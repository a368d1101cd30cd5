package com.fennoto.haima.app.base

import lbj.mvvm.ext.util.IToast
import lbj.mvvm.network.AppException

/**
 * Error callback: shows the error message as a toast.
 */
val SetComplaintError = { it: AppException ->
    IToast.show(it.errorMsg)
}
