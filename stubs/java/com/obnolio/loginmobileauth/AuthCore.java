// Stand-in for the carrier one-tap sign-in SDK classes this package imports but which exist nowhere.
package com.obnolio.loginmobileauth;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.obnolio.loginmobileauth.Utils.ConstUtils;
import com.obnolio.loginmobileauth.Utils.ResultCode;

/**
 * No operator SDK is present, so initialising succeeds (reported 0) and every sign-in request is
 * answered with a failure through MergeAuthHelper: an unknown operator when the SIM's operator is
 * none of the three, else a failure inside the (absent) operator SDK. No sign-in screen is shown.
 */
public class AuthCore {
    private boolean initialized;
    private String packageName;

    public AuthCore(Context context, String appId, String appKey) {
        init(context, appId, appKey);
    }

    public void init(Context context, String appId, String appKey) {
        initialized = true;
        MergeAuthHelper.getInstance().initResult(ResultCode.CODE_SUCCESS);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void reset() {
        initialized = false;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    private static TelephonyManager telephony(Context context) {
        return context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** "1" China Mobile, "2" China Telecom, "3" China Unicom (by the SIM's MCC+MNC), else "". */
    public String getOperatorType(Context context) {
        TelephonyManager telephony = telephony(context);
        String operator = telephony == null ? null : telephony.getSimOperator();
        if (operator == null) return "";
        switch (operator) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return ConstUtils.OPERATOR_TYPE_CMCC;
            case "46003": case "46005": case "46011":
                return ConstUtils.OPERATOR_TYPE_CTCC;
            case "46001": case "46006": case "46009":
                return ConstUtils.OPERATOR_TYPE_CUCC;
            default:
                return "";
        }
    }

    /** 1 when a SIM is ready, else 0. */
    public int getSimCardNumber(Context context) {
        TelephonyManager telephony = telephony(context);
        return telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY ? 1 : 0;
    }

    private void fail(Context context) {
        MergeAuthHelper helper = MergeAuthHelper.getInstance();
        String operator = getOperatorType(context);
        helper.authResult(operator.isEmpty() ? ResultCode.CODE_ERROR_UNKNOW_OPERATOR : ResultCode.CODE_ERROR_IN_OPERATOR_SDK,
                null, operator.isEmpty() ? null : operator);
    }

    public void preLogin(Context context, MergeAuthInterface.TokenListener listener) {
        fail(context);
    }

    public void getLoginToken(Context context, MergeAuthInterface.TokenListener listener) {
        fail(context);
    }

    public void login(Context context, MergeAuthInterface.TokenListener listener) {
        fail(context);
    }

    public void mobileVerify(Context context, MergeAuthInterface.TokenListener listener) {
        fail(context);
    }

    /** No sign-in screen is ever opened, so there is none to close. */
    public void quitAuthActivity() {
    }

    public void quitSmsActivity() {
    }
}
