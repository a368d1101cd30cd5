/*
 * Fires the view model's defUI.dismissDialog event when invoked, ignoring the scope argument.
 */
package lbj.mvvm.app

import kotlinx.coroutines.CoroutineScope

/**
 * 关闭对话框包装类
 */
internal class RequestDismissHandler(
    private val viewModel: BaseViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.defUI.dismissDialog.call()
    }
}
