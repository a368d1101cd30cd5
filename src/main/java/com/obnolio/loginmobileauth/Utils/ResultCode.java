/*
 * Lists the integer result codes reported for SDK outcomes; success is 0 and every failure or
 * user-action code is a six-digit number starting with 900.
 */
package com.obnolio.loginmobileauth.Utils;

/**
 * 错误码参考：
 */

public class ResultCode {
    /**
     * SDK 初始化失败
     */
    public static final int CODE_ERROR_INIT_FAILED = 900002;

    /**
     * 无SIM卡
     */
    public static final int CODE_ERROR_NO_SIM = 900003;
    /**
     * 未知运营商
     */
    public static final int CODE_ERROR_UNKNOW_OPERATOR = 900004;

    /**
     * 无网络环境
     */
    public static final int CODE_ERROR_NO_NETWORK = 900005;

    /**
     * 网络环境中，取号失败
     */
    public static final int CODE_ERROR_IN_NETWORK = 900006;
    /**
     * 未开启数据
     */
    public static final int CODE_ERROR_NOT_OPEN_MOBILE_DATA = 900007;

    /**
     * 未初始化
     */
    public static final int CODE_ERROR_NOT_INIT = 900001;

    /**
     * 成功
     */
    public static final int CODE_SUCCESS = 0;


    /**
     * 用户点击切换按钮
     */
    public static final int CODE_SWITCH_LOGIN = 900017;

    /**
     * 移动取号失败
     */
    public static final int CODE_ERROR_CMCC_TOKEN_FAILED = 900008;

    /**
     * 联通取号失败
     */
    public static final int CODE_ERROR_CUCC_TOKEN_FAILED = 900009;

    /**
     * 用户未订购联通一键登录业务
     */
    public static final int CODE_ERROR_NO_CAPABILITY_IN_CUCC = 900012;

    /**
     * 电信取号失败
     */
    public static final int CODE_ERROR_CTCC_TOKEN_FAILED = 900010;
    /**
     * 用户未订购移动一键登录业务
     */
    public static final int CODE_ERROR_NO_CAPABILITY_IN_CMCC = 900011;
    /**
     * 用户未订购电信一键登录业务
     */
    public static final int CODE_ERROR_NO_CAPABILITY_IN_CTCC = 900013;
    /**
     * 一键登录取消
     */
    public static final int CODE_CANCEL_LOGIN = 900014;
    /**
     * 切换到短信登录
     */
    public static final int CODE_ERROR_SWITCH_TO_SMS = 900015;

    /**
     * Codes 900001 to 900017 form one consecutive block declared out of numeric order, so check
     * the whole list, not just the neighbours, before adding a value.
     */
    public static final int CODE_ERROR_NO_ACCESS_TOKEN = 900016;


    /**
     * 900100 starts a separate group away from the 900001 to 900017 block, so any code above
     * 900099 cannot be mistaken for one of those.
     */
    public static final int CODE_ERROR_IN_OPERATOR_SDK = 900100;
    /**
     * 未授予读取手机状态权限
     */
    public static final int CODE_ERROR_NO_PERMISSION_READ_PHONE_STATE = 900300;

    /**
     * 页面正在加载
     */
    public static final int CODE_ERROR_IN_UI_LOADING = 900301;

    /**
     * Belongs to the 900300 group with CODE_ERROR_NO_PERMISSION_READ_PHONE_STATE and
     * CODE_ERROR_IN_UI_LOADING, numbered one after the other.
     */
    public static final int CODE_ERROR_IN_UI_UNKNOWCONTEXT = 900302;
}
