/*
 * Only returnCode 200 counts as success, unless a subclass overrides isSuccess.
 */
package lbj.mvvm.network

/**
 * 服务器返回数据的基类：data、returnCode、msg 三个字段
 */
open class BaseResponse<out T>(val data: T?, val returnCode: Int, val msg: String?) {

    open fun isSuccess(): Boolean = returnCode == 200
}
