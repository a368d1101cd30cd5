/*
 * A function object that accepts an AppException and ignores it.
 */
package lbj.mvvm.app

import lbj.mvvm.network.AppException

/**
 * 默认错误处理空实现
 */
internal object DefaultErrorCall : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}
