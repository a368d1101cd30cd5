/*
 * Runs requests in viewModelScope and reports loading through the defUI events, which the page
 * observes. A request call first fires showDialog, then launches a coroutine whose handleException
 * runs the block and sends its BaseResponse to the success step. It turns any failure into an
 * AppException for the error step and always ends with the completion step. SingleLiveEvent
 * carries these signals, so each one reaches an observer once and is not replayed when an observer
 * subscribes again.
 */
package lbj.mvvm.app

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import lbj.mvvm.network.AppException
import lbj.mvvm.network.BaseResponse
import lbj.mvvm.network.ExceptionHandle
import java.util.concurrent.atomic.AtomicBoolean

open class BaseViewModel : ViewModel() {

    val defUI: UIChange by lazy { UIChange() }

    /**
     * 界面通知：显示 / 隐藏 Loading 框（BaseVmDbFragment、BaseVmDbActivity 观察）
     */
    inner class UIChange {
        val showDialog by lazy { SingleLiveEvent<String?>() }
        val dismissDialog by lazy { SingleLiveEvent<Void?>() }
    }

    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { launchUIBlock(block) }

    /**
     * 请求在 IO 线程执行，业务成功时把 data 交给 succeed，失败交给 error，结束后关闭 Loading
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> launchRequestVM(
        block: suspend CoroutineScope.() -> BaseResponse<T>,
        error: (AppException) -> Unit = DefaultErrorCall,
        succeed: (T) -> Unit = {}
    ) {
        // call() sets a LiveData value, so launchRequestVM has to be called on the main thread.
        defUI.showDialog.call()
        launchUI {
            handleException(
                RequestIoDispatch(block),
                { _, res -> executeResponse(res) { _, data -> succeed(data as T) } },
                { _, e -> launchResultErrorHandler(e, error) },
                { launchResultDismiss(this@BaseViewModel) }
            )
        }
    }

    /**
     * 同 launchRequestVM，成功时另带返回码与提示
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> launchRequestVMMsg(
        block: suspend CoroutineScope.() -> BaseResponse<T>,
        error: (AppException) -> Unit = DefaultErrorCall,
        success: (T, Int, String) -> Unit
    ) {
        defUI.showDialog.call()
        launchUI {
            handleException(
                RequestIoDispatch(block),
                RequestSuccessHandler(this@BaseViewModel, success as (Any?, Int, String) -> Unit),
                RequestErrorHandler(error),
                RequestDismissHandler(this@BaseViewModel)
            )
        }
    }

    private suspend fun handleException(
        block: suspend (CoroutineScope) -> Any?,
        success: suspend (CoroutineScope, BaseResponse<*>) -> Unit,
        error: suspend (CoroutineScope, AppException) -> Unit,
        complete: suspend (CoroutineScope) -> Unit
    ) {
        coroutineScope {
            try {
                // In launchRequestVM a response that fails isSuccess makes executeResponse throw
                // inside success, so it is caught here too: returnCode 500 with msg "busy" becomes
                // AppException(500, "busy"), which ExceptionHandle passes on unchanged to error.
                success(this, block(this) as BaseResponse<*>)
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine ends as cancelled rather than
                // reporting an error; the finally block still runs complete in that case.
                if (e is CancellationException) throw e
                error(this, ExceptionHandle.handleException(e))
            } finally {
                complete(this)
            }
        }
    }

    /**
     * 业务成功（isSuccess）时把 data 交给 success，否则按返回码抛出 AppException
     */
    suspend fun executeResponse(response: BaseResponse<*>, success: suspend (CoroutineScope, Any?) -> Unit) {
        coroutineScope {
            if (response.isSuccess()) success(this, response.data)
            else throw AppException(response.returnCode, response.msg ?: "")
        }
    }

    /**
     * 不检查返回码，直接把数据交给 success
     */
    suspend fun executeResponseNoCheck(data: Any?, success: suspend (CoroutineScope, Any?) -> Unit) {
        coroutineScope { success(this, data) }
    }
}

/**
 * 只通知一次的 LiveData：每个值只交给一个观察者一次，call() 发出一个空事件
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Each observer is wrapped, and a wrapper delivers only if it can clear pending. With two
        // observers, the first one called takes the value and the second finds pending false. An
        // observer added later gets nothing, even though LiveData replays the last value to it.
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) observer.onChanged(t)
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // pending is set before super.setValue so that the wrappers, called from inside it, find
        // it true.
        pending.set(true)
        super.setValue(value)
    }

    @MainThread
    fun call() {
        // Setting null still counts as a new value, so each call makes one delivery, and the
        // observer receives null.
        value = null
    }
}
