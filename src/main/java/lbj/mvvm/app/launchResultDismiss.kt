/*
 * Fires the ViewModel's defUI.dismissDialog event so observing fragments call dismissLoading.
 */
package lbj.mvvm.app

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.launchResultDismiss(viewModel: BaseViewModel) {
    viewModel.defUI.dismissDialog.call()
}
