/*
 * Helpers for pages built on BaseViewModel. getVmClazz finds a page's ViewModel class, and
 * launchRequest runs a request and posts its outcome into a ViewState LiveData. The parseState
 * family unpacks that ViewState into success and error callbacks; the page variants close the
 * loading box first.
 */
package lbj.mvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lbj.mvvm.app.BaseViewModel
import lbj.mvvm.app.BaseVmDbActivity
import lbj.mvvm.app.BaseVmDbFragment
import lbj.mvvm.ext.util.paresException
import lbj.mvvm.ext.util.paresResult
import lbj.mvvm.network.AppException
import lbj.mvvm.network.BaseResponse
import lbj.mvvm.state.ViewState
import java.lang.reflect.ParameterizedType

/**
 * 取泛型父类的第一个类型参数：即页面的 ViewModel 类
 */
fun getVmClazz(obj: Any): Class<*> {
    var type = obj.javaClass.genericSuperclass
    // Walks up the superclasses until one is parameterized with a concrete class as its first
    // argument, skipping type variables. For Sub : Mid() with Mid : BaseVmDbActivity<LoginVm,
    // LoginBinding>, Sub's superclass Mid is a plain Class, so the walk moves to Mid's superclass
    // and returns LoginVm. Past Object the superclass is null and the cast throws.
    while (type !is ParameterizedType || type.actualTypeArguments[0] !is Class<*>) {
        type = (if (type is ParameterizedType) type.rawType as Class<*> else type as Class<*>).genericSuperclass
    }
    return type.actualTypeArguments[0] as Class<*>
}

/**
 * 发起请求，把结果（业务成功 / 失败 / 异常）放进 viewState；结果交出前关闭页面的 Loading 框
 */
fun <T> BaseViewModel.launchRequest(
    request: suspend () -> BaseResponse<T>,
    viewState: MutableLiveData<ViewState<T>>
): Job = viewModelScope.launch {
    // The loading box is closed before the result is posted, on success and failure alike; a
    // cancelled request is rethrown without closing it.
    try {
        val response = request()
        defUI.dismissDialog.call()
        viewState.paresResult(response)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        defUI.dismissDialog.call()
        viewState.paresException(e)
    }
}

/**
 * 解析请求结果：成功交给 onSuccess，失败交给 onError（页面的形式先关闭 Loading 框）
 */
@Suppress("UNCHECKED_CAST")
fun <T> ViewState<T>.parseState(onSuccess: (T) -> Unit, onError: ((AppException) -> Unit)? = null) {
    when (this) {
        is ViewState.Success -> onSuccess(data as T)
        is ViewState.Error -> onError?.invoke(error)
    }
}

/**
 * 同 parseState，成功时另带返回码与提示
 */
@Suppress("UNCHECKED_CAST")
fun <T> ViewState<T>.parseStateMsg(onSuccess: (T, Int, String) -> Unit, onError: ((AppException) -> Unit)? = null) {
    when (this) {
        is ViewState.Success -> onSuccess(data as T, code, msg)
        is ViewState.Error -> onError?.invoke(error)
    }
}

fun <T> BaseVmDbFragment<*, *>.parseState(
    state: ViewState<T>, onSuccess: (T) -> Unit, onError: ((AppException) -> Unit)? = null
) {
    dismissLoading()
    state.parseState(onSuccess, onError)
}

fun <T> BaseVmDbActivity<*, *>.parseState(
    state: ViewState<T>, onSuccess: (T) -> Unit, onError: ((AppException) -> Unit)? = null
) {
    dismissLoading()
    state.parseState(onSuccess, onError)
}

/**
 * Without this name, the top-level function would compile to the same JVM signature as the
 * parseState extension on BaseVmDbFragment, whose receiver becomes the first parameter, and the
 * two would clash.
 */
@JvmName("parseStateOf")
fun <T> parseState(
    owner: BaseVmDbFragment<*, *>, state: ViewState<T>, onSuccess: (T) -> Unit, onError: ((AppException) -> Unit)? = null
) = owner.parseState(state, onSuccess, onError)

fun <T> BaseVmDbFragment<*, *>.parseStateMsg(
    state: ViewState<T>, onSuccess: (T, Int, String) -> Unit, onError: ((AppException) -> Unit)? = null
) {
    dismissLoading()
    state.parseStateMsg(onSuccess, onError)
}

fun <T> BaseVmDbActivity<*, *>.parseStateMsg(
    state: ViewState<T>, onSuccess: (T, Int, String) -> Unit, onError: ((AppException) -> Unit)? = null
) {
    dismissLoading()
    state.parseStateMsg(onSuccess, onError)
}

/**
 * Renamed for the same signature clash as parseStateOf.
 */
@JvmName("parseStateMsgOf")
fun <T> parseStateMsg(
    owner: BaseVmDbFragment<*, *>, state: ViewState<T>, onSuccess: (T, Int, String) -> Unit, onError: ((AppException) -> Unit)? = null
) = owner.parseStateMsg(state, onSuccess, onError)
