/*
 * A callable that takes an AppException and silently discards it.
 */
package lbj.mvvm.app

import lbj.mvvm.network.AppException

/**
 * 无检查错误处理空实现
 */
internal object NoCheckErrorCall : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}
