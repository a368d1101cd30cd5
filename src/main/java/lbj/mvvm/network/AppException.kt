package lbj.mvvm.network

/**
 * 请求或业务出错时携带错误码与提示
 */
class AppException(val errCode: Int, val errorMsg: String, cause: Throwable? = null) :
    Exception(errorMsg, cause)
